/*
 * Runtime-visible, inherited type annotation. SignatureVerifier compares its value with the digest
 * of SignKeyOne's key, a dot and the package name, when ClassProbe finds no class.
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
public @interface SignatureHash {
    String value() default "5aa0526ea8f1aa8075427b8c905ecb03";
}
