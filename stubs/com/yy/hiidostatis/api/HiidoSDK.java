/*
 * Stand-in for the analytics SDK's entry point (com.yy.hiidostatis.api.HiidoSDK), which cannot be
 * had from a public repository. Only the device id (hdid) is provided: a random id made on first
 * use and kept in the app's preferences, so it is the same on every call and across restarts.
 */
package com.yy.hiidostatis.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class HiidoSDK {
    private static final String PREF_NAME = "hiido_sdk";
    private static final String KEY_HDID = "hdid";
    private static final HiidoSDK INSTANCE = new HiidoSDK();

    public static HiidoSDK instance() {
        return INSTANCE;
    }

    /** This device's id, made once and then read back. */
    public synchronized String getHdid(Context context) {
        SharedPreferences prefs = context.getApplicationContext()
                .getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        String hdid = prefs.getString(KEY_HDID, null);
        if (hdid == null) {
            hdid = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_HDID, hdid).commit();
        }
        return hdid;
    }
}
