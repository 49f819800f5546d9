package com.yy.mobile.util;

/**
 * String helpers.
 */
public class StringUtils {

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /** The number the text holds, or 0 when it holds none. */
    public static int safeParseInt(String s) {
        try {
            // Surrounding spaces are allowed, so " 42 " gives 42. Null text, non-numbers and
            // out-of-range values all give 0; safeParseLong does the same.
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** The number the text holds, or 0 when it holds none. */
    public static long safeParseLong(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (RuntimeException e) {
            return 0L;
        }
    }
}
