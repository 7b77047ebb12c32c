/*
 * Marks a method parameter, and RUNTIME retention keeps the mark and its value readable by
 * reflection while the program runs.
 */
package com.eltavel.chat.core.config.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 获取request参数的注解
 */
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface RequestAttribute {
    /**
     * Optional, so the annotation may be written without arguments.
     */
    String value() default "";
}
