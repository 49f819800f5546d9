/*
 * Checks that the popup builder gathers position, size, animation, URL and dismiss listener into
 * one WebViewPopupParam and hands it to whichever IWebViewPopupCore is registered in the static
 * ICoreManagerBase registry. RecordingCore captures the arguments of its latest call and returns
 * one fixed wrapper, so the test can compare identities and inspect what the builder produced. The
 * registry outlives a test, so tearDown clears the entry. With no core registered, both show
 * overloads are expected to return null.
 */
package com.garvato.core.webview.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.support.v4.app.FragmentActivity;

import com.garvato.baseapi.R;
import com.garvato.core.ICoreManagerBase;
import com.garvato.core.paosao.WHWebPopupComponent;
import com.garvato.core.webview.popup.WebViewPopupParam.AnimationType;
import com.garvato.core.webview.popup.WebViewPopupParam.WebViewPopupPosParam;
import com.yy.mobile.ui.basicchanneltemplate.component.PopupComponent;

import org.junit.After;
import org.junit.Test;

public class WebViewPopupBuilderTest {

    /** The app's popup core, keeping what it was handed. */
    static class RecordingCore implements IWebViewPopupCore {
        /**
         * One wrapper per core, returned on every call, so assertSame can show that the builder
         * passes the core's result straight back.
         */
        final IWebViewPopupWrapperInterface wrapper = new IWebViewPopupWrapperInterface() { };
        WebViewPopupParam param;
        IWebViewPopupDismissListener listener;
        Class<? extends PopupComponent> cls;

        @Override
        public IWebViewPopupWrapperInterface showWebViewPopupComponent(FragmentActivity activity,
                WebViewPopupParam param, IWebViewPopupDismissListener dismissListener) {
            // The short overload forwards with a null component class, so both overloads record
            // into the same fields and cls stays null after a plain show.
            return showWebViewPopupComponent(activity, null, param, dismissListener);
        }

        @Override
        public IWebViewPopupWrapperInterface showWebViewPopupComponent(FragmentActivity activity,
                Class<? extends PopupComponent> cls, WebViewPopupParam param,
                IWebViewPopupDismissListener dismissListener) {
            // Each call overwrites the previous recording, so the test reads these fields right
            // after the call it is checking.
            this.cls = cls;
            this.param = param;
            this.listener = dismissListener;
            return wrapper;
        }
    }

    @After
    public void tearDown() {
        // Clearing the static entry keeps a later test, such as showWithoutCoreReturnsNull, from
        // finding this core.
        ICoreManagerBase.addCore(IWebViewPopupCore.class, null);
    }

    @Test
    public void showHandsTheFilledParamToTheRegisteredCore() {
        RecordingCore core = new RecordingCore();
        ICoreManagerBase.addCore(IWebViewPopupCore.class, core);
        IWebViewPopupDismissListener listener = new IWebViewPopupDismissListener() { };

        WebViewPopupBuilder builder = new WebViewPopupBuilder()
                .setPortraitPos(WebViewPopupPosParam.HorizontalGravity.RIGHT, WebViewPopupPosParam.VerticalGravity.BOTTOM)
                .setPortraitDpSize(320, 200)
                .setAnimationType(AnimationType.SLIDE_FROMTOP, AnimationType.SLIDE_FROMBOTTOM)
                .setUrl("https://example.org/p")
                .setDismissListener(listener);

        // A null activity is fine here because the recording core never touches it.
        assertSame(core.wrapper, builder.show(null));
        WebViewPopupParam param = core.param;
        assertEquals("https://example.org/p", param.getUrl());
        WebViewPopupPosParam portrait = param.getPortrait();
        assertEquals(WebViewPopupPosParam.HorizontalGravity.RIGHT.getValue(), portrait.getHorizontalGravity());
        assertEquals(WebViewPopupPosParam.VerticalGravity.BOTTOM.getValue(), portrait.getVerticalGravity());
        assertEquals(WebViewPopupPosParam.SizeType.DP, portrait.getSizeType());
        assertEquals(320, portrait.getWidth());
        assertEquals(200, portrait.getHeight());
        // With these two animation types, the portrait side is expected to carry
        // R.style.DialogAnimation and the landscape side no animation resource at all.
        assertEquals(Integer.valueOf(R.style.DialogAnimation), portrait.getAnimationResId());
        assertNull(param.getLandscape().getAnimationResId());
        assertSame(listener, core.listener);

        // A second show on the same builder, this time with a component class, is expected to hand
        // over the very same param object.
        assertSame(core.wrapper, builder.show(null, WHWebPopupComponent.class));
        assertSame(WHWebPopupComponent.class, core.cls);
        assertSame(param, core.param);
    }

    @Test
    public void showWithoutCoreReturnsNull() {
        WebViewPopupBuilder builder = new WebViewPopupBuilder().setUrl("https://example.org/p");

        // No core is registered, so both overloads are expected to return null rather than throw.
        assertNull(builder.show(null));
        assertNull(builder.show(null, WHWebPopupComponent.class));
    }
}
