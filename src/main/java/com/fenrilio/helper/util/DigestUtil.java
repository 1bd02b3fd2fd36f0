package com.fenrilio.helper.util;

import java.security.MessageDigest;

public final class DigestUtil {
    /**
     * MD5 of the text encoded with charset, as 32 lower-case hex digits.
     */
    public static String digest(String text, String charset) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(charset))) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }

    private DigestUtil() {
    }
}
