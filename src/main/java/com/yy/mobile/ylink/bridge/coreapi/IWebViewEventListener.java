package com.yy.mobile.ylink.bridge.coreapi;

import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.Animation;
import android.webkit.WebView;

/**
 * What a web-view fragment reports about its page and its view to the code that hosts it.
 */
public interface IWebViewEventListener {
    /**
     * Returns nothing: it reports the url and does not decide whether it loads.
     */
    void shouldOverrideUrlLoading(WebView view, String url);

    void onPageFinished(WebView view, String url);

    void onReceivedError(WebView view, int errorCode, String description, String failingUrl);

    void onPageStarted(WebView view, String url, Bitmap favicon);

    void onViewCreated(View view);

    void onActWebData(String jsonData);

    void handleBackAction();

    void onReceivedTitle(WebView view, String title);

    /** The animation for the fragment's transition, or null for the default one. */
    Animation createAnim(int transit, boolean enter, int nextAnim);

    void changeHeight(int newh);
}
