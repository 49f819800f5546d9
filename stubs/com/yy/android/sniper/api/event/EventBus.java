/*
 * Stand-in for the event-binding framework's bus: the app posts events on it, and the binders
 * subscribe by event class. Delivery is synchronous, on the posting thread.
 */
package com.yy.android.sniper.api.event;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class EventBus {
    private static final EventBus DEFAULT = new EventBus();

    private final Subject<Object> mSubject = PublishSubject.create().toSerialized();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void post(Object event) {
        mSubject.onNext(event);
    }

    /** The events of the given class that are posted from now on. */
    public <T> Observable<T> register(Class<T> eventClass) {
        return mSubject.ofType(eventClass);
    }
}
