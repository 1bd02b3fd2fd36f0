/*
 * Declares the BLE service, characteristic UUIDs and device name a device uses.
 */
package com.lc.heartlian.a_utils

interface BleUuids {
    /** 服务 */
    val serviceUuid: String

    /** 通知 */
    val notifyCharUuid: String

    /** 写 */
    val writeCharUuid: String

    /** 设备名 */
    val deviceName: String
}
