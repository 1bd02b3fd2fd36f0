/*
 * Wraps the inherited AES/CBC/PKCS5Padding cipher so that its methods never throw: a failed
 * encryption gives an empty string and a failed decryption gives the SECOND stage value.
 */
package com.fenrilio.helper.init;

import com.fenrilio.helper.secret.BaseCipher;

class AesCipher extends BaseCipher {
    public String encrypt(final String data) {
        try {
            return encryptData(data);
        } catch (final Exception ex) {
            return "";
        }
    }

    public String decrypt(final String data) {
        try {
            return decryptData(data);
        } catch (final Exception ex) {
            // AppInit.start treats this result like a stored SECOND token.
            return Stage.SECOND.getValue();
        }
    }

    public AesCipher(final String key) {
        super(key, "AES/CBC/PKCS5Padding");
    }
}
