/*
 * Null-tolerant checks in which a null argument counts as empty, so empty returns true and size
 * returns 0 for null.
 */
package com.yy.mobile.util;

import java.util.Collection;
import java.util.Map;

/**
 * Null-safe size and emptiness of strings, collections and maps.
 */
public class FP {

    public static boolean empty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean empty(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    public static boolean empty(Map<?, ?> m) {
        return m == null || m.isEmpty();
    }

    public static int size(Collection<?> c) {
        return c == null ? 0 : c.size();
    }
}
