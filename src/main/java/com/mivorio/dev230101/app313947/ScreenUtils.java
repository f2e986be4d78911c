package com.mivorio.dev230101.app313947;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

/** Screen helpers for ColumnGridLayoutManager. */
public class ScreenUtils {
    /** True when the screen is in landscape. */
    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /** The screen's width in pixels when held upright: the smaller of its width and height. */
    public static int uprightWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Taking the smaller side keeps the value the same after rotation: a 470 by 320 screen in
        // landscape gives 320, just as it does upright.
        return Math.min(metrics.widthPixels, metrics.heightPixels);
    }
}
