package com.garvato.core.webview.popup;

/**
 * The listener handed to the app's {@link IWebViewPopupCore} with the popup, through
 * {@code WebViewPopupBuilder.setDismissListener}.
 */
public interface IWebViewPopupDismissListener {
}
