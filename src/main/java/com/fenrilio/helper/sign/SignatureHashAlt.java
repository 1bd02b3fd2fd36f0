/*
 * Runtime-visible, inherited type annotation carrying one string value, which subclasses of an
 * annotated type also report.
 */
package com.fenrilio.helper.sign;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 验证签名
 */
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Inherited
public @interface SignatureHashAlt {
    // Returned by value() when the annotated type gives no value of its own.
    String value() default "e41b113be5f174f298176daff1109bfe";

}
