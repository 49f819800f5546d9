/*
 * Stand-in for the config center's class annotation (com.example.configcenterannotation.BssConfig),
 * which cannot be had from a public repository: it binds a class to a named config of a business
 * code, for the config center to find at run time.
 */
package com.example.configcenterannotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface BssConfig {
    /** The config's name. */
    String name();

    /** The business code the config belongs to. */
    String bssCode();
}
