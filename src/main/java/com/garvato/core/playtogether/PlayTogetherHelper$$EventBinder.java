package com.garvato.core.playtogether;

import com.yy.android.sniper.api.event.EventBinder;
import com.yy.android.sniper.api.event.EventBus;
import com.yy.mobile.plugin.homeapi.model.HostLifeCircleEvent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

/**
 * Binds the @BusEvent methods of {@link PlayTogetherHelper} to the event bus.
 */
public class PlayTogetherHelper$$EventBinder implements EventBinder {

    /**
     * clear() disposes the subscriptions but keeps the container usable, unlike dispose(), so the
     * binder can be bound again.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    public void bindEvent(Object target) {
        final PlayTogetherHelper helper = (PlayTogetherHelper) target;
        // Binding again replaces the earlier subscriptions, so each event is delivered once.
        mDisposables.clear();
        mDisposables.add(EventBus.getDefault().register(HostLifeCircleEvent.class)
                .subscribe(new Consumer<HostLifeCircleEvent>() {
                    @Override
                    public void accept(HostLifeCircleEvent event) {
                        helper.event(event);
                    }
                }));
    }

    @Override
    public void unBindEvent() {
        // The binder stays usable; a later bindEvent subscribes again.
        mDisposables.clear();
    }
}
