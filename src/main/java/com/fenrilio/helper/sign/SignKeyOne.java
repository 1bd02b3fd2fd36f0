/*
 * Holds the fixed key string that SignatureVerifier passes to matchesHash.
 */
package com.fenrilio.helper.sign;

class SignKeyOne {

    public static final String KEY = "d84be334c067bd91422c5c2d29ba616a";

    public static final String getKey() {
        return KEY;
    }
}
