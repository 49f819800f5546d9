package com.yy.mobile.ui.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * Converts between dimension units of the screen.
 */
public class DimensUtils {

    /**
     * Density-independent pixels to pixels, rounded to the nearest pixel.
     */
    public static int dip2pixel(Context context, float dip) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds: 3 dip at density 1.5 is 4.5 + 0.5, so 5 px.
        return (int) (dip * density + 0.5f);
    }

    /**
     * Height of the system status bar in pixels, 0 when the system does not define it.
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when no such resource exists.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
