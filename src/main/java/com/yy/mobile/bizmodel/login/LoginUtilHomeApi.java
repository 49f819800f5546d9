package com.yy.mobile.bizmodel.login;

/**
 * The home module's view of the signed-in user; the same answers as {@link LoginUtil}.
 */
public class LoginUtilHomeApi {

    /**
     * Passes straight through to LoginUtil, so both always agree.
     */
    public static boolean isLogined() {
        return LoginUtil.isLogined();
    }

    /** The signed-in user's id, or 0 when nobody is signed in. */
    public static long getUid() {
        return LoginUtil.getUid();
    }
}
