/*
 * Shows a web page inside a dialog fragment, anchored bottom-center unless another gravity is
 * given. Callers chain setters for URL, size, gravity, dimming, transparency and outside-touch
 * cancel. onCreateDialog then reads the window settings, and onCreateView creates or reuses a
 * child web fragment inside webview_layout. The page can close the popup by calling method
 * dismissHWWebDialog of module "ui" through the JS bridge. A close-task bus event also dismisses
 * it, and that event is delivered only between onEventBind and onEventUnBind.
 */
package com.garvato.core.paosao;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import com.yy.android.sniper.annotation.inject.BusEvent;
import com.yy.android.sniper.api.event.EventBinder;
import com.yy.android.sniper.api.event.EventCompat;
import com.yy.mobile.plugin.main.events.IWebViewClient_onCloseTaskWebDialog_EventArgs;
import com.yy.mobile.ui.BaseLinkFragment;
import com.yy.mobile.ui.basicchanneltemplate.component.PopupComponent;
import com.yy.mobile.util.javascript.ResultData;
import com.yy.mobile.util.javascript.apiModule.IApiModule;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.taskexecutor.YYTaskExecutor;
import com.yy.mobile.ylink.bridge.CoreApiManager;
import com.yy.mobile.ylink.bridge.coreapi.IWebViewEventExtListener;
import com.yy.mobile.ylink.bridge.coreapi.IWebViewEventListener;
import com.yy.mobile.ylink.bridge.coreapi.IWebViewFragmentInterface;
import com.yy.mobile.ylink.bridge.coreapi.WebViewFragmentApi;
import com.garvato.baseapi.R;

/**
 * Fields are read only in onCreateDialog and onCreateView, so setter calls made after those run
 * don't change the shown window or its page.
 */
public class WHWebPopupComponent extends PopupComponent implements EventCompat {
    private String url;
    /**
     * Zero height or width means use the default, WRAP_CONTENT for height and MATCH_PARENT for
     * width, filled in by onCreateDialog.
     */
    private int height;
    private int width;
    /**
     * Zero gravity means Gravity.BOTTOM | Gravity.CENTER.
     */
    private int gravity;
    private IWebViewEventListener webViewEventListener;
    /**
     * When true, the window behind the dialog is dimmed to half.
     */
    private boolean backgroundGray = true;
    /**
     * Applied as the final outside-touch cancel setting in onCreateDialog.
     */
    private boolean isEnableCloseOutside = true;

    /**
     * Each setter returns this so calls can be chained before the popup is shown.
     */
    public WHWebPopupComponent setUrl(String url) {
        this.url = url;
        return this;
    }

    public WHWebPopupComponent setWidth(int width) {
        this.width = width;
        return this;
    }

    public WHWebPopupComponent setHeight(int height) {
        this.height = height;
        return this;
    }

    public WHWebPopupComponent setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public WHWebPopupComponent setWebViewEventListener(IWebViewEventListener webViewEventListener) {
        this.webViewEventListener = webViewEventListener;
        return this;
    }

    /**
     * When true, onCreateView clears the background of the web container.
     */
    private boolean isTransparent = true;

    public WHWebPopupComponent setBackgroundTransparent(boolean isTransparent) {
        this.isTransparent = isTransparent;
        return this;
    }

    public WHWebPopupComponent setBackgroundGray( boolean isGray ) {
        this.backgroundGray = isGray;
        return this;
    }

    /**
     * @param enabled whether it is can cancel the dialog when the touch out side
     * @return this PopupComponent
     */
    public WHWebPopupComponent setCanceledOnTouchOutside( boolean enabled ) {
        this.isEnableCloseOutside = enabled;
        return this;
    }

    @Override
    public void onCreate( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        // Starts from a full-screen theme with no title bar, and onCreateDialog then shrinks the
        // window to the configured size.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public Dialog onCreateDialog( Bundle savedInstanceState ) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setWindowAnimations(R.style.DialogAnimation);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Example: setGravity never called leaves gravity 0, so the window goes to Gravity.BOTTOM
        // | Gravity.CENTER.
        dialog.getWindow().setGravity(gravity != 0 ? gravity : Gravity.BOTTOM | Gravity.CENTER);
        // This call sets the final value, replacing the true set a few lines above.
        dialog.setCanceledOnTouchOutside(isEnableCloseOutside);
        // The defaults are written back into the fields, so a recreated dialog keeps them.
        // Example: no setWidth call leaves width 0, which becomes MATCH_PARENT (-1), and height 0
        // becomes WRAP_CONTENT (-2).
        if (width == 0) {
            width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        if (height == 0) {
            height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        dialog.getWindow().setLayout(width, height);
        // dimAmount takes effect only together with FLAG_DIM_BEHIND, so both are set.
        if (backgroundGray) {
            WindowManager.LayoutParams attr = dialog.getWindow().getAttributes();
            attr.dimAmount = 0.5f;
            dialog.getWindow().setAttributes(attr);
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        return dialog;
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {
        View layout = inflater.inflate(R.layout.layout_wh_pop_popcomponnent, container, false);
        RelativeLayout web = (RelativeLayout) layout.findViewById(R.id.webview_layout);
        if (isTransparent) {
            web.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        }
        // A restored child fragment is reused here, so the transaction below either re-attaches it
        // or adds a new one.
        BaseLinkFragment webViewFragment = getOrCreatWebViewFragment(url, createWebEventListener());
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        // A detached fragment is re-attached, and one not yet added goes into webview_layout. An
        // added, attached fragment needs no commit. commitAllowingStateLoss avoids an exception if
        // state was already saved.
        if (webViewFragment.isDetached()) {
            ft.attach(webViewFragment);
            ft.commitAllowingStateLoss();
        } else if (!webViewFragment.isAdded()) {
            ft.add(R.id.webview_layout, webViewFragment);
            ft.commitAllowingStateLoss();
        }
        return layout;
    }

    /**
     * Logs page finish and load errors and answers JS bridge calls, while its other callbacks do
     * nothing.
     */
    private IWebViewEventExtListener createWebEventListener() {
        return new IWebViewEventExtListener() {
            @Override
            public void shouldOverrideUrlLoading( WebView view, String url ) {

            }

            @Override
            public void onPageFinished( WebView view, String url ) {
                MLog.info(TAG, "onPageFinished " + url);
            }

            @Override
            public void onReceivedError( WebView view, int errorCode, String description, String failingUrl ) {
                MLog.error(TAG, "onReceivedError " + errorCode + ",d=" + description + ",fu=" + failingUrl);
            }

            @Override
            public void onPageStarted( WebView view, String url, Bitmap favicon ) {

            }

            @Override
            public void onViewCreated( View view ) {

            }

            @Override
            public void onActWebData( String jsonData ) {

            }

            @Override
            public void handleBackAction() {

            }

            @Override
            public void onReceivedTitle( WebView view, String title ) {

            }

            @Override
            public Animation createAnim( int transit, boolean enter, int nextAnim ) {
                return null;
            }

            @Override
            public void changeHeight( int newh ) {

            }

            @Override
            public String invokeFromWebPage( String module, String method, String params, IApiModule.IJSCallback jsCallback, Context context ) {

                MLog.info(TAG, module + "," + method + "," + params);

                // Only module "ui" is handled, and every other module gets an empty string.
                if (module.equals("ui")) {
                    try {
                        // Other "ui" methods also get an empty string.
                        if (!method.equals("dismissHWWebDialog")) {
                            return "";
                        }
                        ResultData resultData = new ResultData();
                        // Dismissal is posted to the main thread instead of run inline, so it runs
                        // on the UI thread whichever thread the bridge calls from.
                        YYTaskExecutor.postToMainThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissAllowingStateLoss();
                            }
                        });
                        // The empty ResultData goes back as JSON at once, before the posted
                        // dismissal runs.
                        return JsonParser.toJson(resultData);
                    } catch (Throwable e) {
                        MLog.error(TAG, "invokeFromWebPage " + e + ",m=" + method);
                        return "";
                    }
                }

                return "";
            }
        };
    }

    /**
     * Always creates a new fragment with no reuse lookup and no extended listener. When no
     * listener was set, it stores a no-op WebViewEventListener in the field, which later creations
     * then also use.
     */
    public BaseLinkFragment getOrCreatWebViewFragment( String url ) {
        if (webViewEventListener == null) {
            webViewEventListener = new WebViewEventListener();
        }
        return CoreApiManager.getInstance().getApi(WebViewFragmentApi.class).
                createWebViewFragment(url, true, webViewEventListener, false);
    }

    private BaseLinkFragment getOrCreatWebViewFragment( String url, IWebViewEventExtListener extListener ) {
        // A web fragment the child fragment manager restored is reused. Otherwise a new one is
        // created with the base listener field, which can be null if none was set. The extended
        // listener is set separately, after creation.
        Fragment restored = getChildFragmentManager().findFragmentById(R.id.webview_layout);
        BaseLinkFragment wvFragment = restored instanceof BaseLinkFragment ? (BaseLinkFragment) restored
                : CoreApiManager.getInstance().getApi(WebViewFragmentApi.class).
                createWebViewFragment(url, true, webViewEventListener, false);
        // Only fragments implementing IWebViewFragmentInterface get pull-refresh disabled and the
        // extended listener, and others keep just the base listener.
        if (wvFragment instanceof IWebViewFragmentInterface) {
            ((IWebViewFragmentInterface) wvFragment).setEnablePullRefresh(false);
            ((IWebViewFragmentInterface) wvFragment).setWebViewEventLister(extListener);
        }
        return wvFragment;
    }

    /**
     * A no-op listener for every callback, with createAnim returning null, used as the default
     * base listener.
     */
    public class WebViewEventListener implements IWebViewEventListener {

        @Override
        public void shouldOverrideUrlLoading( WebView view, String url ) {

        }

        @Override
        public void onPageFinished( WebView view, String url ) {

        }

        @Override
        public void onReceivedError( WebView view, int errorCode, String description, String failingUrl ) {

        }

        @Override
        public void onPageStarted( WebView view, String url, Bitmap favicon ) {

        }

        @Override
        public void onViewCreated( View view ) {

        }

        @Override
        public void onActWebData( String jsonData ) {

        }

        @Override
        public void handleBackAction() {

        }

        @Override
        public void onReceivedTitle( WebView view, String title ) {

        }

        @Override
        public Animation createAnim( int transit, boolean enter, int nextAnim ) {
            return null;
        }

        @Override
        public void changeHeight( int newh ) {

        }
    }

    /**
     * Dismisses on any close-task event, whatever the payload.
     */
    @BusEvent
    public void onCloseTaskWebDialog( IWebViewClient_onCloseTaskWebDialog_EventArgs eventArgs ) {
        dismissAllowingStateLoss();
    }

    private EventBinder mWHWebPopupComponentSniperEventBinder;

    @Override
    public void onEventBind() {
        super.onEventBind();
        // The binder is created once and reused across later rebinds.
        if (mWHWebPopupComponentSniperEventBinder == null) {
            mWHWebPopupComponentSniperEventBinder = new WHWebPopupComponent$$EventBinder();
        }
        mWHWebPopupComponentSniperEventBinder.bindEvent(this);
    }

    @Override
    public void onEventUnBind() {
        super.onEventUnBind();
        // The null check covers an unbind that comes before any bind.
        if (mWHWebPopupComponentSniperEventBinder != null) {
            mWHWebPopupComponentSniperEventBinder.unBindEvent();
        }
    }

    /**
     * Log tag for the page-load and bridge messages above.
     */
    private static final String TAG = "WHWebPopupComponent";
}
