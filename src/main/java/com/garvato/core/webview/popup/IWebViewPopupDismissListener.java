package com.garvato.core.webview.popup;

/**
 * Told by the app's {@link IWebViewPopupCore} when a popup it showed goes away.
 */
public interface IWebViewPopupDismissListener {
}
