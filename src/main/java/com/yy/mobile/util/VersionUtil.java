package com.yy.mobile.util;

import android.content.Context;
import android.content.pm.PackageManager;

import com.yy.mobile.util.log.MLog;

/**
 * The app's own version.
 */
public class VersionUtil {
    private static final String TAG = "VersionUtil";
    private static final String SNAPSHOT = "-SNAPSHOT";

    /** A version name as the app's package declares it. */
    public static class Ver {
        private final String mVersionName;

        Ver(String versionName) {
            // Null becomes "", so the methods never see a null name.
            mVersionName = versionName == null ? "" : versionName;
        }

        /** The version name without a "-SNAPSHOT" suffix, e.g. "7.2.0" for "7.2.0-SNAPSHOT". */
        public String getVersionNameWithoutSnapshot() {
            // Only a trailing suffix is removed; "1.0-SNAPSHOT-2" stays as it is.
            return mVersionName.endsWith(SNAPSHOT)
                    ? mVersionName.substring(0, mVersionName.length() - SNAPSHOT.length()) : mVersionName;
        }
    }

    /** The installed version of the app; its name is "" when the package cannot be read. */
    public static Ver getLocalVer(Context context) {
        try {
            // versionName is null when the manifest sets none; Ver turns it into "".
            return new Ver(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            MLog.error(TAG, "getLocalVer error", e);
            return new Ver(null);
        }
    }
}
