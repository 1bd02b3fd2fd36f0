/*
 * Runtime annotation on an EntityDao subclass naming its table. It also holds the column lists
 * that EntityDao turns into where clauses for queries, insert existence checks, updates and
 * deletes, and each list defaults to empty.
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
public @interface Table {
	public String name();

	public String[] query_field() default {};

	public String[] insert_filter() default {};

	public String[] update_field() default {};

	public String[] delete_field() default {};
}
