package com.yy.mobile.util;

import android.content.Context;

/**
 * Device helpers used by the UI.
 */
public class CommonUtils {

    /** The device's id, as {@link TelephonyUtils#getImei} gives it. */
    public static String getImei(Context context) {
        // Any fallback and the "" result come from TelephonyUtils.
        return TelephonyUtils.getImei(context);
    }
}
