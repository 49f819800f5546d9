package com.yy.mobile.util.javascript.apiModule;

/**
 * A module of calls that a web page can make into the app.
 */
public interface IApiModule {

    /**
     * The callback through which a web page waits for the answer to its call.
     */
    interface IJSCallback {
    }
}
