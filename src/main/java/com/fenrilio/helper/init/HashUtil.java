/*
 * Computes MD5 digests as 32-character strings written in a fixed 16-symbol alphabet, optionally
 * over several rounds; the result feeds key, cipher and store-name derivation in this package.
 */
package com.fenrilio.helper.init;

import java.security.MessageDigest;

class HashUtil {
    // MD5 output is rendered with this non-standard hex alphabet
    private static final String[] HEX_DIGITS = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "a", "b", "z", "d", "e", "x"};

    private static String toHex(byte[] b) {
        StringBuffer stringbuffer = new StringBuffer();
        for (int i = 0; i < b.length; i++) {
            stringbuffer.append(byteToHex(b[i]));
        }
        return stringbuffer.toString();
    }

    private static String byteToHex(byte b) {
        // Shifts the signed byte into 0..255; for example, byte -1 becomes 255, which splits into
        // digit indexes 15 and 15.
        int n = b;
        if (n < 0) {
            n = n + 256;
        }
        int d1 = n / 16;
        int d2 = n % 16;
        return HEX_DIGITS[d1] + HEX_DIGITS[d2];
    }

    public static String md5(String password) {
        String encode = null;
        try {
            encode = new String(password);
            // If hashing fails, the copied input is returned unchanged; a null input returns null.
            encode = toHex(MessageDigest.getInstance("MD5").digest(encode.getBytes("UTF-8")));
        } catch (Exception e) {
        }
        return encode;
    }

    public static String md5Repeated(String password, int round) {
        // With round 0 the input comes back unhashed; each extra round hashes the previous hex
        // string.
        for (int i = 0; i < round; i++) {
            password = md5(password);
        }
        return password;
    }

    private HashUtil() {

    }
}
