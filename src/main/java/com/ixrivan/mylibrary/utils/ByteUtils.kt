/*
 * Converts between byte arrays and 32-bit values in big-endian order.
 */
package com.ixrivan.mylibrary.utils

fun ByteArray.bytesToInt(): Int {
    if (this.size < 4) return 0
    // Masking with 0xFF before the shift stops sign extension; [0, 0, 1, 2] gives 258.
    val b0 = this[0].toInt() and 0xFF shl 24
    val b1 = this[1].toInt() and 0xFF shl 16
    val b2 = this[2].toInt() and 0xFF shl 8
    val b3 = this[3].toInt() and 0xFF shl 0
    return b0 or b1 or b2 or b3
}

fun longToBytes(values: Long): ByteArray {
    // Only the low 32 bits of the Long are kept.
    val byte = ByteArray(4)
    byte[0] = (values ushr 24 and 0xFF).toByte()
    byte[1] = (values ushr 16 and 0xFF).toByte()
    byte[2] = (values ushr 8 and 0xFF).toByte()
    byte[3] = (values ushr 0 and 0xFF).toByte()
    return byte
}
