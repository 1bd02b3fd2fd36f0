/*
 * Holds the fixed key string that SignatureVerifier passes to matchesHashV2.
 */
package com.fenrilio.helper.sign;

class SignKeyTwo {

    public static final String KEY = "e41b113be5f174f298176daff1109bfe";

    public static final String getKey() {
        return KEY;
    }
}
