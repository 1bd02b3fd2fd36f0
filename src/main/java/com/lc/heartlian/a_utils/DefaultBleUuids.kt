/*
 * Fixed BLE settings: a full service UUID, short characteristic UUID prefixes and the device name.
 */
package com.lc.heartlian.a_utils

object DefaultBleUuids : BleUuids {
    override val serviceUuid    = "0000fff0-0000-1000-8000-00805f9b34fb"
    override val notifyCharUuid = "0000fff1"
    override val writeCharUuid  = "0000fff2"
    override val deviceName     = "LZ-OTA"
}
