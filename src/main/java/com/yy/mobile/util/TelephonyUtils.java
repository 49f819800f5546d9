package com.yy.mobile.util;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.yy.mobile.util.log.MLog;

/**
 * The device's phone identity.
 */
public class TelephonyUtils {
    private static final String TAG = "TelephonyUtils";

    /**
     * The device id (IMEI) where the app may read it, else the Android id, else "".
     */
    @SuppressWarnings({"deprecation", "HardwareIds", "MissingPermission"})
    public static String getImei(Context context) {
        String id = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            id = tm == null ? null : tm.getDeviceId();
        } catch (RuntimeException e) {
            // Android 10 and later refuse the IMEI to ordinary apps.
            MLog.info(TAG, "device id not readable: %s", e.toString());
        }
        // A null or empty device id, as on devices without telephony, falls back to ANDROID_ID.
        if (StringUtils.isEmpty(id)) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        // Settings.Secure.getString may return null, which becomes "".
        return id == null ? "" : id;
    }
}
