package com.lc.heartlian.a_utils

import android.util.Log
import com.ixrivan.mylibrary.utils.longToBytes

/**
 * BLE 指令构建与发送
 * 命令格式：[CD, 命令字, 00, 数据长度, 数据..., FF FF FF FF]
 */
object BleCommandSender {

    /**
     * 发送时间同步指令
     * CD 0A 00 04 [timestamp 4B] FF FF FF FF
     */
    fun sendTimeSync(blueHelper: BlueToothHelper) {
        // Seconds since epoch. Only four of the returned bytes are sent, matching the 04 length
        // field.
        val tsBytes = longToBytes(System.currentTimeMillis() / 1000)
        // The fourth byte must equal the number of data bytes between it and the FF trailer.
        val bytes = byteArrayOf(0xCD.toByte(), 0x0A, 0x00, 0x04, tsBytes[0],tsBytes[1],tsBytes[2],tsBytes[3], 0xFF.toByte(), 0xFF.toByte(), 0xFF.toByte(), 0xFF.toByte())
        Log.d("llllllllll", "bytes=${bytes.joinToString("") { "%02X".format(it) }}")
        blueHelper.writeCharacteristic(bytes)
    }

    /**
     * 查询状态
     * CD 0E 00 00 FF FF FF FF
     */
    fun sendStatusRequest(blueHelper: BlueToothHelper) {
        // A length of 00 means no data bytes, so the trailer follows directly.
        val bytes = byteArrayOf(0xCD.toByte(), 0x0E, 0x00, 0x00, 0xFF.toByte(), 0xFF.toByte(), 0xFF.toByte(), 0xFF.toByte())
        Log.d("llllllllll", "bytes=${bytes.joinToString("") { "%02X".format(it) }}")
        blueHelper.writeCharacteristic(bytes)

    }

    /**
     * 开关切换
     * CD 0B 00 01 [state] FF FF FF FF
     * state: false=00, true=01
     */
    fun sendToggle(state: Boolean, blueHelper: BlueToothHelper) {
        // A single data byte, hence length 01.
        val bytes = byteArrayOf(0xCD.toByte(), 0x0B, 0x00, 0x01, if (state) 0x01 else 0x00, 0xFF.toByte(), 0xFF.toByte(), 0xFF.toByte(), 0xFF.toByte())
        Log.d("llllllllll", "bytes=${bytes.joinToString("") { "%02X".format(it) }}")
        blueHelper.writeCharacteristic(bytes)
    }


}
