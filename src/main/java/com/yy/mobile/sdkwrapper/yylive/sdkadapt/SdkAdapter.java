package com.yy.mobile.sdkwrapper.yylive.sdkadapt;

import com.garvato.baseapi.BuildConfig;

/**
 * Values the library hands to the live SDK.
 */
public class SdkAdapter {
    /** The app id the live SDK and its services know this app by. */
    public static final String YY_APP_ID = BuildConfig.APP_ID;
}
