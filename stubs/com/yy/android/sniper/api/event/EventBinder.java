/*
 * Stand-in for the event-binding framework's EventBinder: subscribes a target's @BusEvent
 * methods to the bus, and drops those subscriptions again.
 */
package com.yy.android.sniper.api.event;

public interface EventBinder {
    void bindEvent(Object target);

    void unBindEvent();
}
