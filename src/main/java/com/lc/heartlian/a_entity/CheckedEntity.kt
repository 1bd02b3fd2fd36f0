/*
 * Open base class adding a mutable checked flag, false by default.
 */
package com.lc.heartlian.a_entity

open class CheckedEntity(/*是否勾选*/var checked: Boolean = false) {
}
