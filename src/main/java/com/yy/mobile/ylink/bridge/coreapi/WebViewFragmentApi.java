package com.yy.mobile.ylink.bridge.coreapi;

import com.yy.mobile.ui.BaseLinkFragment;

/**
 * Creates the app's web-view fragments; the app registers it with
 * {@link com.yy.mobile.ylink.bridge.CoreApiManager#registerApi}.
 */
public abstract class WebViewFragmentApi extends BaseApi {
    /**
     * A new fragment that loads the url and reports to the listener.
     *
     * @param url          the page to load
     * @param embedded     whether the fragment is embedded in another view rather than a page of
     *                     its own
     * @param listener     what the fragment reports to; may be null
     * @param withTitleBar whether the fragment shows its own title bar
     */
    public abstract BaseLinkFragment createWebViewFragment(String url, boolean embedded,
            IWebViewEventListener listener, boolean withTitleBar);
}
