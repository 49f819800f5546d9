/*
 * Robolectric checks of WHWebPopupComponent, a dialog fragment that hosts a web page fragment
 * inside its window. setUp registers a WebViewFragmentApi with CoreApiManager whose factory builds
 * a recording WebFragment and keeps it in the web field, so each test can read what the popup set
 * on the page it created. show() commits the popup and drains both the pending transactions and
 * the main looper before any assertion runs. tearDown registers null for the same API after every
 * test.
 */
package com.garvato.core.paosao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.garvato.baseapi.R;
import com.yy.android.sniper.api.event.EventBus;
import com.yy.mobile.plugin.main.events.IWebViewClient_onCloseTaskWebDialog_EventArgs;
import com.yy.mobile.ui.BaseLinkFragment;
import com.yy.mobile.ylink.bridge.CoreApiManager;
import com.yy.mobile.ylink.bridge.coreapi.IWebViewEventExtListener;
import com.yy.mobile.ylink.bridge.coreapi.IWebViewEventListener;
import com.yy.mobile.ylink.bridge.coreapi.IWebViewFragmentInterface;
import com.yy.mobile.ylink.bridge.coreapi.WebViewFragmentApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WHWebPopupComponentTest {

    /** The app's web fragment, keeping what the popup sets on it. */
    public static class WebFragment extends BaseLinkFragment implements IWebViewFragmentInterface {
        /**
         * These fields hold what the popup passed in. pullRefresh is a Boolean, so if
         * setEnablePullRefresh is never called it stays null and the later assertFalse fails on
         * unboxing instead of passing.
         */
        String url;
        Boolean pullRefresh;
        IWebViewEventExtListener extListener;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            // A bare View needs no layout. Its parent is then the popup's own container, whose id
            // is checked later.
            return new View(inflater.getContext());
        }

        @Override
        public void setEnablePullRefresh(boolean enable) {
            pullRefresh = enable;
        }

        @Override
        public void setWebViewEventLister(IWebViewEventExtListener listener) {
            extListener = listener;
        }
    }

    /**
     * Set by the factory each time the popup asks for a web fragment, so it holds the most
     * recently created one.
     */
    private WebFragment web;
    private ActivityController<FragmentActivity> controller;
    private FragmentActivity activity;

    @Before
    public void setUp() {
        // The factory keeps only the url; embedded, listener and withTitleBar are ignored.
        CoreApiManager.getInstance().registerApi(WebViewFragmentApi.class, new WebViewFragmentApi() {
            @Override
            public BaseLinkFragment createWebViewFragment(String url, boolean embedded,
                    IWebViewEventListener listener, boolean withTitleBar) {
                web = new WebFragment();
                web.url = url;
                return web;
            }
        });
        // setup() drives the activity to resumed, so its fragment manager can commit the dialog
        // fragment.
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        // Registers null for the API so that this test's factory is replaced at the end.
        CoreApiManager.getInstance().registerApi(WebViewFragmentApi.class, null);
    }

    private WHWebPopupComponent show(WHWebPopupComponent popup) {
        popup.show(activity.getSupportFragmentManager(), "popup");
        // show() only schedules the transaction, and executePendingTransactions runs it now.
        // Idling the looper then runs anything the popup posted while it was being created.
        activity.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        return popup;
    }

    @Test
    public void popupHostsTheWebPageAndTheWebPageClosesIt() {
        // Height 300 and gravity TOP are chosen to differ from the defaults that the second test
        // checks.
        WHWebPopupComponent popup = show(new WHWebPopupComponent().setUrl("https://example.org/task")
                .setHeight(300).setGravity(Gravity.TOP));

        assertTrue(popup.getDialog().isShowing());
        WindowManager.LayoutParams attrs = popup.getDialog().getWindow().getAttributes();
        assertEquals(Gravity.TOP, attrs.gravity);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, attrs.width);
        assertEquals(300, attrs.height);
        assertEquals(R.style.DialogAnimation, attrs.windowAnimations);
        // A delta of 0 makes this an exact match on 0.5.
        assertEquals(0.5f, attrs.dimAmount, 0f);
        assertTrue((attrs.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0);

        assertEquals("https://example.org/task", web.url);
        // The web fragment's view must sit directly inside the view with id webview_layout.
        assertEquals(R.id.webview_layout, ((View) web.getView().getParent()).getId());
        assertFalse(web.pullRefresh);
        assertNotNull(web.extListener);

        // The page can close the popup only with module "ui" and name "dismissHWWebDialog"; that
        // call returns "{}". Either field alone returns "".
        assertEquals("", web.extListener.invokeFromWebPage("ui", "other", "{}", null, activity));
        assertEquals("", web.extListener.invokeFromWebPage("data", "dismissHWWebDialog", "{}", null, activity));
        assertEquals("{}", web.extListener.invokeFromWebPage("ui", "dismissHWWebDialog", "{}", null, activity));
        // The dismissal is posted rather than done at once, so the popup is still added until the
        // looper is idled.
        assertTrue(popup.isAdded());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(popup.isAdded());
        // The dialog may already be null after dismissal, so the showing check is guarded.
        assertFalse(popup.getDialog() != null && popup.getDialog().isShowing());
    }

    @Test
    public void closeTaskWebDialogEventClosesThePopup() {
        // With no height or gravity set, the window uses gravity BOTTOM|CENTER and WRAP_CONTENT
        // height.
        WHWebPopupComponent popup = show(new WHWebPopupComponent().setUrl("https://example.org/task"));
        WindowManager.LayoutParams attrs = popup.getDialog().getWindow().getAttributes();
        assertEquals(Gravity.BOTTOM | Gravity.CENTER, attrs.gravity);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, attrs.height);

        // Posting the close event on the EventBus and idling is enough to remove the popup without
        // any call on it.
        EventBus.getDefault().post(new IWebViewClient_onCloseTaskWebDialog_EventArgs());
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(popup.isAdded());
    }

    @Test
    public void recreatedPopupKeepsOneWebPage() {
        show(new WHWebPopupComponent().setUrl("https://example.org/task"));

        // recreate() destroys and rebuilds the activity, and the fragment manager restores the
        // popup under its "popup" tag.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        WHWebPopupComponent restored = (WHWebPopupComponent) controller.get()
                .getSupportFragmentManager().findFragmentByTag("popup");
        // Exactly one child fragment means the restored web fragment was not joined by a second
        // one created on restore.
        assertEquals(1, restored.getChildFragmentManager().getFragments().size());
    }
}
