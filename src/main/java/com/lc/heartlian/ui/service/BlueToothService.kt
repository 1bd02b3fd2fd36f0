/*
 * Finds, connects to and listens to a BLE heart device from a bound service, through the FastBle
 * BleManager. LocalBinder.connect checks for BLE support and an enabled adapter, broadcasts a
 * connecting action and then scans; the first device reported is connected. When the connection
 * succeeds, the matching GATT service's characteristics are used to send the init command and
 * enable notifications. Connection state lives in fields that are reached only through config
 * accessors, and it decides what a disconnect does: while the connected flag is still set,
 * notifications restart after 2 s, and otherwise connected=false is broadcast. Unbinding stops the
 * service when it is idle, and onDestroy cancels the scope and disconnects.
 */
package com.lc.heartlian.ui.service

import android.app.Service
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Binder
import android.os.IBinder
import android.util.Log
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleGattCallback
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.clj.fastble.utils.HexUtil
import com.lc.heartlian.a_utils.BleUuids
import com.lc.heartlian.a_utils.HeartDeviceConfig
import com.ixrivan.mylibrary.utils.showShortToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 负责 BLE 设备的扫描、连接、写指令与通知监听的后台服务
 */
class BlueToothService : Service() {


    /**
     * Created in onCreate and cancelled in onDestroy; it is used only for the delayed notify
     * restart after a disconnect.
     */
    private lateinit var mScope: CoroutineScope

    /**
     * Built on the first onBind and returned again on later binds.
     */
    private lateinit var binder: LocalBinder

    /**
     * The state fields below are reached only through the accessors that follow, which map
     * HeartDeviceConfig to them.
     */
    private var device: BleDevice? = null

    /**
     * Set true on connect success. It is cleared by disconnect(config), by a disconnect that is
     * not followed by a restart, and by a notify failure on the restart path.
     */
    private var connected = false

    private var characteristicUuid: String = ""

    private var writeUuid: String = ""


    // like getter
    private fun getDevice(config: BleUuids) =
        when (config) {
            // Any config other than HeartDeviceConfig reads null, false or "", so the rest of the
            // flow treats it as never connected.
            HeartDeviceConfig -> device
            else -> null
        }
    private fun isConnected(config: BleUuids) = when (config)
    {
        HeartDeviceConfig ->
            connected
        else -> false
    }

    private fun getCharacteristicUuid(config: BleUuids) = when (config) {
        HeartDeviceConfig -> characteristicUuid
        else -> ""
    }
    private fun getWriteUuid(config: BleUuids) = when (config) {
        HeartDeviceConfig -> writeUuid
        else -> ""
    }

    // like setter
    private fun setDevice(newDevice: BleDevice?, config: BleUuids) {
        // As with the other setters, a write for any config other than HeartDeviceConfig is
        // dropped, so that config's state stays at the defaults.
        when (config) {
            HeartDeviceConfig -> device = newDevice
            else -> {}
        }
    }

    private fun setWriteUuid(uuid: String, config: BleUuids) {
        when (config) {
            HeartDeviceConfig -> writeUuid = uuid
            else -> {}
        }
    }

    private fun setCharacteristicUuid(uuid: String, config: BleUuids) {
        when (config) {
            HeartDeviceConfig -> characteristicUuid = uuid
            else -> {}
        }
    }

    private fun setConnected(value: Boolean, config: BleUuids) {
        when (config) {
            HeartDeviceConfig -> connected = value
            else -> {}
        }
    }

    /**
     * 未连接时扫描并连接设备，已连接时重新开启通知
     */
    private fun scanAndConnect(config: BleUuids) {
        // The device is cleared first. The null check in onScanning then takes the first reported
        // device and ignores later ones.
        if (!isConnected(config)) {
            setDevice(null, config)
            BleManager.getInstance().scan(
                object : BleScanCallback() {
                    override fun onScanFinished(results: List<BleDevice>?) {
                        // If no device was taken by the time onScanFinished runs, the user gets
                        // a toast and a connected=false broadcast.
                        if (getDevice(config) == null) {
                            showShortToast(this@BlueToothService, "未发现设备")
                            sendBroadcast(
                                Intent(
                                    "com.lc.heartlian.ACTION_BLUE_CONNECTED"
                                ).putExtra("connected", false)
                            )
                        }
                    }

                    override fun onScanning(bleDevice: BleDevice) {
                        if (getDevice(config) == null) {
                            setDevice(bleDevice, config)
                            connect(bleDevice, config)
                            // Scanning stops once the first device is taken; from here on the flow
                            // continues through the BleGattCallback in connect.
                            BleManager.getInstance().cancelScan()
                        }
                    }

                    override fun onScanStarted(started: Boolean) {}

                }
            )
        } else {
            // When already connected, no scan runs and only notifications are re-enabled on the
            // stored characteristic. Passing false means a notify failure will not change the
            // connected state.
            reconnect(
                config,
                false
            )
        }
    }

    private fun sendInitCommand(config: BleUuids) {
        // 写指令
        when (config) {
            HeartDeviceConfig -> {
                // The write uses the uuid that connect stored with setWriteUuid, so it must run
                // after that store. setMtu is requested from the write's callback and not before
                // it.
                BleHelper.writeData(
                    byteArray = HexUtil.hexStringToBytes("2301"),
                    device = getDevice(config),
                    serviceUuid = config.serviceUuid,
                    writeCharUuid = getWriteUuid(config),
                    callback = {
                        BleHelper.setMtu(getDevice(config))
                    }
                )
            }

            else -> {}
        }
    }

    /**
     * Results arrive only through the callbacks below, so all state changes and broadcasts happen
     * there and not when connect returns.
     */
    fun connect(bleDevice: BleDevice, config: BleUuids) {
        BleManager.getInstance().connect(bleDevice, object : BleGattCallback() {

            override fun onConnectSuccess(
                device: BleDevice?,
                gatt: BluetoothGatt,
                status: Int
            ) {
                Log.d("llllllllll", "gatt.services.size: ${gatt.services.size} ")
                // The flag and the connected=true broadcast come before the service search, so
                // listeners hear connected even when no matching service or characteristic turns
                // up.
                setConnected(true, config)
                // 发射广播
                sendBroadcast(
                    Intent(
                        "com.lc.heartlian.ACTION_BLUE_CONNECTED"
                    ).putExtra("connected", true)
                )
                val services = gatt.services
                // 获取蓝牙设备的服务
                val matchingServices =
                    services.filter {
                        // This is a substring match, so config.serviceUuid may be a piece of the
                        // full uuid string; the first matching service is the one used.
                        it.uuid.toString()
                            .contains(config.serviceUuid)
                    }
                val service = matchingServices.firstOrNull()
                if (service != null) {
                    service.characteristics.forEach {
                        Log.d("llllllllll", "characteristic.uuid=${it.uuid}")
                        when {
                            // In each branch the full uuid string is stored before the call that
                            // reads it: sendInitCommand reads getWriteUuid and reconnect reads
                            // getCharacteristicUuid.
                            it.uuid.toString().contains(config.notifyCharUuid) -> {
                                setWriteUuid(it.uuid.toString(), config)
                                sendInitCommand(config) // 发送初始值
                            }
                            it.uuid.toString().contains(config.writeCharUuid) -> {
                                setCharacteristicUuid(it.uuid.toString(), config)
                                reconnect(config, false) // 设置监听，接收特征值返回数据
                            }
                            else -> {}
                        }

                    }
                }


            }

            override fun onConnectFail(
                device: BleDevice?,
                exception: BleException?
            ) {
                showShortToast(this@BlueToothService, "连接失败")
                sendBroadcast(
                    Intent(
                        "com.lc.heartlian.ACTION_BLUE_CONNECTED"
                    ).putExtra("connected", false)
                )
            }

            override fun onDisConnected(
                isActiveDisConnected: Boolean,
                device: BleDevice?,
                gatt: BluetoothGatt?,

                status: Int
            ) {
                Log.d("llllllllll", "断开连接了! 线程: ${Thread.currentThread().name} ")
                // disconnect(config) clears the flag before it asks BleManager to disconnect, so a
                // disconnect it started lands in the else branch. Only a drop while the flag is
                // still set leads to the delayed restart.
                if (isConnected(config) && getDevice(config) != null) {
                    // 2s 后重新开启通知
                    showShortToast(this@BlueToothService, "断开连接后的重新连接.. ")
                    // This runs in MainScope, so cancelling the scope in onDestroy drops a pending
                    // restart. Passing true makes a notify failure after the delay mark the device
                    // as disconnected.
                    mScope.launch {
                        delay(2000L)
                        reconnect(config, true)
                    }
                } else {
                    setConnected(false, config)
                    showShortToast(this@BlueToothService, "连接断开")
                    sendBroadcast(
                        Intent(
                            "com.lc.heartlian.ACTION_BLUE_CONNECTED"
                        ).putExtra("connected", false)
                    )
                }
            }

            override fun onStartConnect() {
            }
        })
    }

    /**
     * Enables notifications on the stored device and characteristic. isDisConnectReconnect only
     * decides whether NotifyCallback treats a notify failure as a lost connection.
     */
    private fun reconnect(config: BleUuids, isDisConnectReconnect: Boolean) {
        BleManager.getInstance().notify(
            getDevice(config),
            config.serviceUuid,
            getCharacteristicUuid(config),
            NotifyCallback(isDisConnectReconnect, this, config)
        )
    }

    private fun disconnect(config: BleUuids) {
        when (config){
            HeartDeviceConfig -> {
                // Notifications are stopped and the flag is cleared before the disconnect, so the
                // onDisConnected that follows broadcasts connected=false and does not schedule a
                // restart.
                device?.let {
                    BleManager.getInstance().stopNotify(
                        it,
                        config.serviceUuid, // 禁用监听
                        getCharacteristicUuid(config)
                    )
                    setConnected(false, config)
                    BleManager.getInstance().disconnect(it)
                }
            }
            else -> {}
        }
    }

    private fun disconnect() {
        disconnect(HeartDeviceConfig)
    }


    /**
     * 设备未连接时停止服务
     */
    private fun stopServiceIfIdle() {
        if (!isConnected(HeartDeviceConfig)) {
            // Called from onUnbind, so the service stops itself once clients have unbound, unless
            // a device is still connected.
            stopService(Intent(this, BlueToothService::class.java))
        }
    }

    override fun onBind(intent: Intent?): IBinder {
        Log.d("lllllllll", "BlueToothService - onBind")
        if (!(this::binder.isInitialized)) {
            binder = LocalBinder()
        }
        return binder
    }

    override fun onUnbind(intent: Intent?): Boolean {
        Log.d("lllllllll", "BlueToothService - onUnbind")
        stopServiceIfIdle()
        return super.onUnbind(intent)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.d("lllllllll", "BlueToothService - onStartCommand")
        return super.onStartCommand(intent, flags, startId)
    }


    override fun onCreate() {
        super.onCreate()
        mScope = MainScope()
        Log.d("lllllllll", "BlueToothService - onCreate")
    }

    override fun onDestroy() {
        Log.d("lllllllll", "BlueToothService - onDestroy")
        // The scope is cancelled first so that a pending restart cannot run. disconnect then
        // clears the flag, so no new restart gets scheduled.
        mScope.cancel()
        disconnect()
        super.onDestroy()
    }

    /**
     * 获取Binder 对象, 实现数据的交换
     */
    inner class LocalBinder : Binder() {
        /**
         * Bound clients drive the service only through these two calls, both of which go to the
         * service's own methods.
         */
        fun connect(config: BleUuids){
            this@BlueToothService.connect(config)
        }
        fun disconnect(config: BleUuids){
            this@BlueToothService.disconnect(config)
        }
    }

    /**
     * 指令监听的回调
     */
    class NotifyCallback(
        private val isDisConnectReconnect: Boolean,
        private val service: BlueToothService,
        private val config: BleUuids
    ) :
        BleNotifyCallback() {
        override fun onCharacteristicChanged(data: ByteArray) {
        }

        override fun onNotifyFailure(exception: BleException?) {
            // Only on the post-disconnect restart path does a failure count as a lost connection;
            // the same failure on a first-time notify is ignored.
            if (isDisConnectReconnect) {
                service.setConnected(false, config)
                showShortToast(service, "连接断开")
                service.sendBroadcast(
                    Intent(
                        "com.lc.heartlian.ACTION_BLUE_CONNECTED"
                    ).putExtra("connected", false)
                )
            }
        }

        override fun onNotifySuccess() {}
    }

    /**
     * 蓝牙连接
     */
    fun connect(config: BleUuids) {
        // 1. 检查Android设备是否支持ble蓝牙
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) showShortToast(this@BlueToothService, "该设备不支持蓝牙!") else {
            //获取蓝牙管理器
            // 检查Android设备是否开启蓝牙
            val adapter = (getSystemService(BLUETOOTH_SERVICE) as BluetoothManager?)?.adapter
            // 未打开蓝牙，提示用户打开
            if (adapter != null && adapter.isEnabled) {
                // 执行蓝牙连接的操作
                sendBroadcast(Intent("com.lc.heartlian.ACTION_BLUE_CONNECTING"))
                // BleHelper.init receives the config before scanning starts, after listeners have
                // already been sent the connecting broadcast.
                BleHelper.init(config)
                scanAndConnect(config)
            } else showShortToast(this@BlueToothService, "蓝牙功能没有开启!")
        }
    }

}
