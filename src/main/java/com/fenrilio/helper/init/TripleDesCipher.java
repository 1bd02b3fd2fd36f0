/*
 * Triple DES cipher in CBC mode with PKCS7 padding, built on BaseCipher.
 */
package com.fenrilio.helper.init;

import com.fenrilio.helper.secret.BaseCipher;

class TripleDesCipher extends BaseCipher {
    public TripleDesCipher(final String key) {
        super(key, "DESede/CBC/PKCS7Padding");
    }
}
