/*
 * Declares an empty class with no fields, so its type alone carries meaning.
 */
package com.lc.heartlian.eventbus;

public class CouponEvent {
}
