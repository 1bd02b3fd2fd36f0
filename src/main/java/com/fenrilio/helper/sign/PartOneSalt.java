/*
 * Annotation on classes carrying one string with a fixed default. It is kept at runtime and
 * inherited by subclasses, so reflection on a subclass finds the value.
 */
package com.fenrilio.helper.sign;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Inherited
public @interface PartOneSalt {
    String value() default "7c1e94a05fd2b8e36a4019cd52e7f8b1";
}
