/*
 * Annotation kept at runtime for methods, carrying a name that defaults to the empty string.
 */
package com.galvirex.health.base.processCenter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface FMethod {
    String name() default "";
}
