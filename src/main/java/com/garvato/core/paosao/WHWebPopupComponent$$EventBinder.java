/*
 * Connects one popup to the event bus: bindEvent subscribes the target, and unBindEvent disposes
 * of that subscription. A binder holds at most one subscription at a time, so bind and unbind can
 * be called repeatedly and in any order.
 */
package com.garvato.core.paosao;

import com.yy.android.sniper.api.event.EventBinder;
import com.yy.android.sniper.api.event.EventBus;
import com.yy.mobile.plugin.main.events.IWebViewClient_onCloseTaskWebDialog_EventArgs;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * The event binder of {@link WHWebPopupComponent}: while bound, each
 * {@link IWebViewClient_onCloseTaskWebDialog_EventArgs} posted on the bus goes to the bound
 * popup's {@code onCloseTaskWebDialog}.
 */
public class WHWebPopupComponent$$EventBinder implements EventBinder {
    private Disposable mDisposable;

    @Override
    public void bindEvent(Object target) {
        // Dropping any earlier subscription first means a rebind does not deliver each event twice
        // or keep the old popup subscribed.
        unBindEvent();
        final WHWebPopupComponent popup = (WHWebPopupComponent) target;
        mDisposable = EventBus.getDefault().register(IWebViewClient_onCloseTaskWebDialog_EventArgs.class)
                .subscribe(new Consumer<IWebViewClient_onCloseTaskWebDialog_EventArgs>() {
                    @Override
                    public void accept(IWebViewClient_onCloseTaskWebDialog_EventArgs event) {
                        popup.onCloseTaskWebDialog(event);
                    }
                });
    }

    @Override
    public void unBindEvent() {
        // The null check and the reset let unBindEvent run more than once without error.
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }
}
