package com.yy.mobile.baseapi.model.store;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * The app-wide store: the library dispatches actions on it and the app receives them by class.
 * Delivery is synchronous, on the dispatching thread.
 */
public class YYStore {

    public static final YYStore INSTANCE = new YYStore();

    /**
     * Serialized so that actions dispatched from several threads reach observers one at a time,
     * never overlapping.
     */
    private final Subject<Object> mActions = PublishSubject.create().toSerialized();

    private YYStore() {
    }

    public void dispatch(Object action) {
        mActions.onNext(action);
    }

    /**
     * The actions of the given class that are dispatched from now on.
     */
    public <T> Observable<T> observe(Class<T> actionClass) {
        // A PublishSubject keeps nothing, so actions dispatched before subscribing are never seen.
        return mActions.ofType(actionClass);
    }
}
