package com.mivorio.dev230101.app313947;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

/** Screen helpers for ColumnGridLayoutManager. */
public class da {
    /** True when the screen is in landscape. */
    public static boolean c(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /** The screen's width in pixels when held upright: the smaller of its width and height. */
    public static int e(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return Math.min(metrics.widthPixels, metrics.heightPixels);
    }
}
