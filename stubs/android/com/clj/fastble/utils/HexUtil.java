// Stands in for FastBle's HexUtil.
package com.clj.fastble.utils;

public class HexUtil {

    public static byte[] hexStringToBytes(String hexString) {
        if (hexString == null || hexString.trim().isEmpty()) {
            return null;
        }
        String hex = hexString.trim().toUpperCase();
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            // Non-hex characters throw NumberFormatException here; FastBle's HexUtil does not
            // throw for them.
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
