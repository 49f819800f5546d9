package com.yy.mobile.bizmodel.login;

import android.app.Activity;
import android.app.AlertDialog;

import com.garvato.baseapi.R;
import com.garvato.core.ICoreManagerBase;
import com.garvato.core.user.IUserCore;
import com.garvato.core.user.UserInfo;

/**
 * The signed-in user as the {@link IUserCore} registered by the app knows it: with no user core
 * or no cached user, nobody is signed in and the uid is 0.
 */
public class LoginUtil {

    public static boolean isLogined() {
        return loginUser() != null;
    }

    /** The signed-in user's id, or 0 when nobody is signed in. */
    public static long getUid() {
        UserInfo user = loginUser();
        // Signed out reads as 0, so callers test the id against 0, not null.
        return user == null ? 0 : user.userId;
    }

    /** Shows a one-line dialog asking the user to sign in; does nothing without an activity. */
    public static void showLoginDialog(Activity activity) {
        // A finishing activity's window is going away and may not take a dialog, so nothing is
        // shown.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(R.string.login_dialog_message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    private static UserInfo loginUser() {
        IUserCore userCore = ICoreManagerBase.getUserCore();
        // A missing user core counts as signed out, so callers never see a null core.
        return userCore == null ? null : userCore.getCacheLoginUserInfo();
    }
}
