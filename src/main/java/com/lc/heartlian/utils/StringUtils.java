/*
 * Null-safe emptiness test: null or zero length counts as empty.
 */
package com.lc.heartlian.utils;

public class StringUtils {

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }
}
