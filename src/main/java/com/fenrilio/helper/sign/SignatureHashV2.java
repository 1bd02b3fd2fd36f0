/*
 * Runtime-visible, inherited type annotation. SignatureVerifier compares its value with the digest
 * of SignKeyTwo's key, a dot and the package name, when ClassProbe finds the class.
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
public @interface SignatureHashV2 {

    String value() default "087230f9fff8fd33a81b0b27b2070e24";
}
