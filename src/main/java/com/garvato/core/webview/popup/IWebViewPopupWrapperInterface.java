package com.garvato.core.webview.popup;

/**
 * A handle on a web popup that the app's {@link IWebViewPopupCore} has shown.
 */
public interface IWebViewPopupWrapperInterface {
}
