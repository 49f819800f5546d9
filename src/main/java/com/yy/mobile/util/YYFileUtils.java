package com.yy.mobile.util;

import android.graphics.Bitmap;

import com.yy.mobile.util.log.MLog;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * File helpers.
 */
public class YYFileUtils {
    private static final String TAG = "YYFileUtils";

    /** Writes the bitmap to the file in the format and quality given; true when it was written. */
    public static boolean saveBitmap(Bitmap bitmap, String path, Bitmap.CompressFormat format, int quality) {
        // The stream is closed even when compress fails or throws. A path that can't be opened
        // throws FileNotFoundException and gives false.
        try (FileOutputStream out = new FileOutputStream(path)) {
            return bitmap.compress(format, quality, out);
        } catch (IOException e) {
            MLog.error(TAG, "saveBitmap error", e);
            return false;
        }
    }
}
