package com.yy.mobile.util;

import android.graphics.Bitmap;

import com.yy.mobile.util.log.MLog;

/**
 * Bitmap helpers.
 */
public class YYImageUtils {
    private static final String TAG = "YYImageUtils";

    /**
     * A copy of the bitmap scaled by the factor on both sides (at least 1 pixel each), or null
     * when memory runs out.
     */
    public static Bitmap resize(Bitmap source, float scale) {
        // Each side is at least 1, because createScaledBitmap rejects a zero size. For example,
        // width 3 at scale 0.1 rounds to 0 and becomes 1.
        int width = Math.max(1, Math.round(source.getWidth() * scale));
        int height = Math.max(1, Math.round(source.getHeight() * scale));
        try {
            return Bitmap.createScaledBitmap(source, width, height, true);
        } catch (OutOfMemoryError e) {
            MLog.error(TAG, "resize out of memory");
            return null;
        }
    }
}
