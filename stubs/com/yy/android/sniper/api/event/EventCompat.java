/*
 * Stand-in for the event-binding framework's EventCompat: an object whose @BusEvent methods are
 * bound to the bus by its binder.
 */
package com.yy.android.sniper.api.event;

public interface EventCompat {
    void onEventBind();

    void onEventUnBind();
}
