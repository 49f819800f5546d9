package com.yy.mobile.util;

import android.util.DisplayMetrics;

import com.yy.mobile.config.BasicConfig;

/**
 * Screen sizes of the app context that {@link BasicConfig} holds.
 */
public class ScreenUtil {
    private static final ScreenUtil INSTANCE = new ScreenUtil();

    public static ScreenUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Read on every call rather than cached, so later changes to the metrics are seen.
     */
    private DisplayMetrics metrics() {
        return BasicConfig.getInstance().getAppContext().getResources().getDisplayMetrics();
    }

    /** The screen's width in pixels. */
    public int getWidthPixels() {
        return metrics().widthPixels;
    }

    /** The length in pixels of the given density-independent length, rounded. */
    public int dip2px(float dipValue) {
        // Adding 0.5 rounds positive lengths to nearest: 10dp at density 2.75 is 27.5, giving 28.
        return (int) (dipValue * metrics().density + 0.5f);
    }
}
