/*
 * Stand-in for the event-binding framework's @BusEvent annotation: it marks a method that a
 * hand-written binder subscribes to the bus (see EventBus).
 */
package com.yy.android.sniper.annotation.inject;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface BusEvent {
}
