package com.yy.mobile.ylink.bridge.coreapi;

/**
 * The settings a web-view fragment from {@link WebViewFragmentApi} may take after it is created.
 */
public interface IWebViewFragmentInterface {
    void setEnablePullRefresh(boolean enable);

    /**
     * Takes the extended listener, which also answers calls from the page.
     */
    void setWebViewEventLister(IWebViewEventExtListener listener);
}
