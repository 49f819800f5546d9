package com.yy.mobile.util.valid;

/**
 * Blank checks for input values.
 */
public class BlankUtil {

    /**
     * True for null, empty, or text made only of whitespace.
     */
    public static boolean isBlank(String s) {
        // trim strips only characters up to U+0020, so other Unicode spaces count as text.
        return s == null || s.trim().length() == 0;
    }
}
