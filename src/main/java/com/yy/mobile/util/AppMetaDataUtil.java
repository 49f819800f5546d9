package com.yy.mobile.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.yy.mobile.util.log.MLog;

/**
 * Values the app's manifest declares as meta-data.
 */
public class AppMetaDataUtil {
    private static final String TAG = "AppMetaDataUtil";
    /** The meta-data name of the channel the app was published through. */
    public static final String CHANNEL_ID = "CHANNEL_ID";

    /** The app's publishing channel, or "" when the manifest names none. */
    public static String getChannelID(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // metaData is null when the manifest declares no meta-data at all.
            Object channel = metaData == null ? null : metaData.get(CHANNEL_ID);
            // String.valueOf, because a numeric value in the manifest comes back as an Integer.
            return channel == null ? "" : String.valueOf(channel);
        } catch (PackageManager.NameNotFoundException e) {
            // Logged, and answered with "" like a missing channel.
            MLog.error(TAG, "getChannelID error", e);
            return "";
        }
    }
}
