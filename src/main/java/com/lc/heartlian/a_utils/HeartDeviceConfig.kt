/*
 * BLE identifiers for the heart device. BleConnectionManager matches all of them with contains:
 * the name against scanned device names, the service UUID against service UUIDs, and the two short
 * fragments against characteristic UUIDs.
 */
package com.lc.heartlian.a_utils

object HeartDeviceConfig : BleUuids {
    override val serviceUuid: String = "4d616769-634d-6564-0300-000000000000"
    override val notifyCharUuid: String = "0310"
    override val writeCharUuid: String = "0320"
    override val deviceName: String = "MagitorCell"
    
    // Device Information Service
    const val DEVICE_INFO_SERVICE_UUID = "0000180a-0000-1000-8000-00805f9b34fb"
    const val MODEL_NUMBER_UUID = "00002a24-0000-1000-8000-00805f9b34fb"
    const val FIRMWARE_REVISION_UUID = "00002a26-0000-1000-8000-00805f9b34fb"
    const val SERIAL_NUMBER_UUID = "00002a25-0000-1000-8000-00805f9b34fb"
}
