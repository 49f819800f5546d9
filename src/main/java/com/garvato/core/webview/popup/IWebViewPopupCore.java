package com.garvato.core.webview.popup;

import android.support.v4.app.FragmentActivity;

import com.yy.mobile.ui.basicchanneltemplate.component.PopupComponent;

/**
 * The app's core that shows web popups, registered with
 * {@link com.garvato.core.ICoreManagerBase#addCore}. {@link WebViewPopupBuilder} hands it what
 * was set.
 */
public interface IWebViewPopupCore {
    /**
     * Shows a popup as the param describes.
     *
     * @return a handle on the popup shown, or null when none was
     */
    IWebViewPopupWrapperInterface showWebViewPopupComponent(FragmentActivity activity, WebViewPopupParam param,
            IWebViewPopupDismissListener dismissListener);

    /**
     * Same as the other overload, with the popup hosted in an instance of cls.
     */
    IWebViewPopupWrapperInterface showWebViewPopupComponent(FragmentActivity activity,
            Class<? extends PopupComponent> cls, WebViewPopupParam param,
            IWebViewPopupDismissListener dismissListener);
}
