package com.yy.mobile.ylink.bridge.coreapi;

import android.content.Context;

import com.yy.mobile.util.javascript.apiModule.IApiModule;

/**
 * A web-view listener that also answers the calls the web page makes into the app.
 */
public interface IWebViewEventExtListener extends IWebViewEventListener {
    /**
     * A call from the page.
     *
     * @param module     the module the page calls
     * @param method     the method in that module
     * @param params     the call's parameters, as the page sent them
     * @param jsCallback the callback the page waits on, if any
     * @param context    the context of the web view
     * @return the answer handed back to the page
     */
    String invokeFromWebPage(String module, String method, String params, IApiModule.IJSCallback jsCallback, Context context);
}
