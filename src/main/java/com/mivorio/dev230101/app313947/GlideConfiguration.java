package com.mivorio.dev230101.app313947;

import com.bumptech.glide.d.a;
import com.bumptech.glide.f_2;

public class GlideConfiguration implements a {
    @Override
    public final void a(f_2 builder) {
        // Makes Glide prefer ARGB_8888 decoding.
        builder.g = com.bumptech.glide.load.a_2.PREFER_ARGB_8888;
    }
}
