/*
 * Runtime annotation on an AppDatabase subclass that gives the database file name and schema
 * version, and @Inherited lets subclasses reuse them.
 */
package com.fenrilio.helper.db;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(value = ElementType.TYPE)
@Retention(value = RetentionPolicy.RUNTIME)
@Documented
@Inherited
public @interface DatabaseInfo {
	public String name();
	public int version();
}
