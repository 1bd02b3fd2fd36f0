/*
 * Wraps android.util.Base64 with DEFAULT flags, so encoded output contains line breaks.
 */
package com.ixrivan.mylibrary.utils

import android.util.Base64

/**
 * Base64工具类
 */
object Base64Utils {

    /**
     * Base64编码
     */
    fun encodeBase64(byte: ByteArray): String {
        // An encoding exception yields an empty string; decoding has no such catch.
        var result = ""
        try {
            result = Base64.encodeToString(byte, Base64.DEFAULT)
        }catch (e: Exception) {}
        return result
    }

    /**
     * Base64解码
     */
    fun decodeBase64(str: String): ByteArray {
        return Base64.decode(str, Base64.DEFAULT)
    }
}
