package com.yy.mobile.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import com.yy.mobile.util.log.MLog;

/**
 * The device's network: its type, its mobile operator and its Wi-Fi MAC address.
 */
public class NetworkUtils {
    private static final String TAG = "NetworkUtils";

    /**
     * The values getNetworkType returns.
     */
    public static final int NET_NONE = 0;
    public static final int NET_WIFI = 1;
    public static final int NET_MOBILE = 2;

    /**
     * The active network: {@link #NET_WIFI} for Wi-Fi or Ethernet, {@link #NET_MOBILE} on a mobile
     * network, and {@link #NET_NONE} when not connected.
     */
    @SuppressWarnings("deprecation")
    public static int getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing manager, no active network, or a network still connecting all count as not
        // connected.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NET_NONE;
        }
        // Every connected type other than TYPE_MOBILE, Ethernet among them, reports NET_WIFI.
        return info.getType() == ConnectivityManager.TYPE_MOBILE ? NET_MOBILE : NET_WIFI;
    }

    /**
     * The SIM's operator: "CMCC", "UNICOM" or "CTL" for the three Chinese operators, the raw
     * MCC+MNC code for any other, and "" without a SIM.
     */
    public static String getOperator(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String code = tm == null ? null : tm.getSimOperator();
        // Null only without a telephony service. A SIM that isn't ready gives an empty code, which
        // the default case returns as it is.
        if (code == null) {
            return "";
        }
        // Several codes map to one operator name; any code not listed is passed through unchanged.
        switch (code) {
            case "46000":
            case "46002":
            case "46004":
            case "46007":
            case "46008":
                return "CMCC";
            case "46001":
            case "46006":
            case "46009":
                return "UNICOM";
            case "46003":
            case "46005":
            case "46011":
                return "CTL";
            default:
                return code;
        }
    }

    /** The Wi-Fi MAC address as the system reports it, or "" when it cannot be read. */
    public static String getMac(Context context) {
        try {
            // Taken from the application context, because a WifiManager obtained through an
            // Activity context can keep that Activity alive.
            WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wm == null ? null : wm.getConnectionInfo();
            String mac = info == null ? null : info.getMacAddress();
            return mac == null ? "" : mac;
        } catch (RuntimeException e) {
            MLog.error(TAG, "getMac error", e);
            return "";
        }
    }
}
