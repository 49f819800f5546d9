package com.yy.mobile.ylink.bridge.coreapi;

/**
 * Share statistics; the app implements it and registers it with
 * {@link com.yy.mobile.ylink.bridge.CoreApiManager#registerApi}.
 */
public abstract class BaseShareComponentApi extends BaseApi {

    /** A share of the given style was chosen in the component with this id. */
    public abstract void shareTypeStatic(String shareStyle, int componentid);

    /** A share of the given style from the component with this id succeeded. */
    public abstract void shareSuccessStatic(String shareStyle, int componentid);
}
