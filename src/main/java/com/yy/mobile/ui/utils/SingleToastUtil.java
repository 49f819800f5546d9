package com.yy.mobile.ui.utils;

import android.content.Context;
import android.widget.Toast;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.util.log.MLog;

/**
 * Shows toasts one at a time: a new toast replaces the one still on screen.
 */
public class SingleToastUtil {

    private static final String TAG = "SingleToastUtil";
    private static Toast sToast;

    /**
     * Shows a short toast in the app context set in {@link BasicConfig}.
     */
    public static void showToast(String msg) {
        Context context = BasicConfig.getInstance().getAppContext();
        // Without an app context no toast can be made, so the message only goes to the log.
        if (context == null) {
            MLog.warn(TAG, "no app context for toast: %s", msg);
            return;
        }
        if (sToast != null) {
            // Cancelling the previous toast lets the new one show at once instead of queuing
            // behind it.
            sToast.cancel();
        }
        sToast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        sToast.show();
    }
}
