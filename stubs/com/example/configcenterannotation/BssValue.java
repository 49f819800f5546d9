/*
 * Stand-in for the config center's member annotation (com.example.configcenterannotation.BssValue),
 * which cannot be had from a public repository: a field receives the value of the named property
 * (or of one key inside it), and a method is called with the property's text.
 */
package com.example.configcenterannotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface BssValue {
    /** The property's name in the config. */
    String property();

    /** The key inside the property's JSON value; empty for the whole value. */
    String key() default "";
}
