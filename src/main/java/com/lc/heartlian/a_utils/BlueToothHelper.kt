/*
 * Drives one activity's BLE link through FastBle. On construction it checks for BLE support,
 * configures the shared BleManager singleton, registers four activity-result launchers and then
 * watches vm.refreshKey. Each refreshKey change either tears the link down or starts a chain of
 * callbacks: location permission, Bluetooth permissions on newer Android, the location service
 * check, Bluetooth enable, and finally scan and connect. A successful connection fills device,
 * writeUuid and notifyUuid, which the public read, write, MTU and notify methods use, and
 * notification payloads go to onReceiveData. The connected flag decides whether a disconnect leads
 * to a notify retry or to a full reset.
 */
package com.lc.heartlian.a_utils

import android.Manifest
import android.bluetooth.BluetoothGatt
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleGattCallback
import com.clj.fastble.callback.BleMtuChangedCallback
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleReadCallback
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.clj.fastble.scan.BleScanRuleConfig
import com.lc.heartlian.BaseApplication
import com.lc.heartlian.ui.viewmodel.Refreshable
import com.ixrivan.mylibrary.utils.showLongToast
import com.ixrivan.mylibrary.utils.showShortToast
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The context must be an activity that has not yet reached STARTED when this is built, because
 * init registers result launchers and androidx rejects registration after that point. connectWrite
 * runs when a matching characteristic is found, and onReceiveData gets each notification payload.
 */
class BlueToothHelper(private val context: ComponentActivity,
                      private val vm: Refreshable,
                      private val config: BleUuids,
                      private val connectWrite: () -> Unit,
                      private val onReceiveData: (ByteArray) -> Unit){

    /**
     * Set on connect success. It is cleared before a switch-off disconnect and on a notify failure
     * with callToast, so onDisConnected can tell a drop worth retrying from a final one.
     */
    private var connected: Boolean = false // 表示蓝牙连接状态

    /**
     * Holds the first device seen in the current scan. Null means none has been found yet, which
     * limits each scan to one connect.
     */
    private var device: BleDevice? = null
    /**
     * Stays empty until service discovery, and writeCharacteristic refuses to write while it is
     * empty.
     */
    private var writeUuid : String = ""// 往蓝牙模块写入数据的特征值uuid
    /**
     * Stays empty until discovery, and onBluetoothStateChanged only calls stopNotify once it is
     * set.
     */
    private var notifyUuid: String = ""// 从蓝牙模块读取数据的通知 特征值uuid

    /**
     * These stay null on devices without BLE, where init skips registration, so each launch uses
     * ?. and does nothing there.
     */
    private var locationPermissionLauncher: ActivityResultLauncher<String>? = null
    private var bluetoothPermissionLauncher: ActivityResultLauncher<Array<String>>? = null
    private var locationSettingsLauncher: ActivityResultLauncher<Unit>? = null
    private var enableBluetoothLauncher: ActivityResultLauncher<Unit>? = null

    init {
        // Without BLE the activity is finished, and no launcher or observer is set up.
        if (!context.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            showShortToast(context, "该设备不支持蓝牙!")
            context.finish()
        } else {
            BleManager.getInstance().init(BaseApplication.instance)
            // Sets up to 5 reconnect attempts 5000 ms apart, a 20000 ms connect timeout and a 5000
            // ms operation timeout on the process-wide BleManager.
            BleManager.getInstance().enableLog(true).setReConnectCount(5, 5000L).setConnectOverTime(20000L)
                    .setOperateTimeout(5000)

            initActivityLaunchers()

            // 注册liveData监听 蓝牙开关 自动连接和取消连接
            vm.refreshKey.observe(context) { onBluetoothStateChanged(it) }
        }
    }

    private fun requestLocationPermission() {
        locationPermissionLauncher?.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    private fun startNotify(callToast:Boolean = false) {
        // callToast decides whether a later notify failure resets state; with the default false,
        // failures are ignored.
        BleManager.getInstance().notify(device, config.serviceUuid, notifyUuid, NotifyCallback(callToast, this))
    }

    private fun startScan() {
        // Only installs the scan rule (name filter on config.deviceName, auto-connect, 10000 ms
        // timeout); the scan itself starts in scanAndConnect, so this must run first.
        val scanRuleConfig: BleScanRuleConfig = BleScanRuleConfig.Builder()
                .setDeviceName(true, config.deviceName)
                .setAutoConnect(true)
                .setScanTimeOut(10000)
                .build()
        BleManager.getInstance().initScanRule(scanRuleConfig)
    }

    private fun scanAndConnect() {
        // When already connected, scanning is skipped and only notification is restarted.
        if (!connected) {
            // Clearing device lets onScanning take the first match of this scan.
            device = null
            BleManager.getInstance().scan(object : BleScanCallback() {
                override fun onScanStarted(success: Boolean) {

                }
                override fun onScanFinished(bleDeviceList: List<BleDevice>?) {
                    // A device that is still null at timeout means nothing matched, so the switch
                    // is set back off.
                    if (device == null) {
                        showShortToast(context, "未发现设备")
                        vm.setChecked(false)
                    }
                }
                override fun onScanning(bleDevice: BleDevice) {
                    // Scan results can keep arriving, so the null check lets only the first device
                    // connect before the scan is cancelled.
                    if (device == null) {
                        device = bleDevice
                        connectDevice(bleDevice)
                        BleManager.getInstance().cancelScan()
                    }
                }
            })
        } else {
            startNotify()
        }
    }

    // 往蓝牙模块写入数据
    fun writeCharacteristic(byteArray: ByteArray, callback: (() -> Unit)? = null){
        // An empty writeUuid means no connection has found the write characteristic yet, so the
        // bytes are dropped with a toast.
        if (writeUuid == "") {
            showShortToast(context, "蓝牙写入特性错误!!")
            return
        }
        // callback runs only on success, and failures are just logged.
        BleManager.getInstance().write(device, config.serviceUuid, writeUuid, byteArray, WriteCallback(callback))
    }

    private fun onLocationPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            // Above API R, the runtime BLUETOOTH_CONNECT and BLUETOOTH_SCAN permissions are
            // requested before the location check; older versions go straight to the check.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                bluetoothPermissionLauncher?.launch(arrayOf(
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.BLUETOOTH_SCAN
                ))
            } else {
                if (isGranted) {
                    ensureLocationEnabled()
                }
            }
        } else {
            showLongToast(context, """
                 您已拒绝了定位权限! 为不影响使用 请去 "手机->设置->应用管理->心联互通->权限设置" 中手动开启权限
                 """.trimIndent())
        }
    }

    private fun onBluetoothPermissionsResult(permissions: Map<String, Boolean>) {
        // Every requested permission must be granted, and any denial ends the chain with a toast.
        if (permissions.values.all { it }) {
            ensureLocationEnabled()
        } else {
            showLongToast(context, """
                 您已拒绝蓝牙发现周围设备的权限! 为不影响使用 请去 "手机->设置->应用管理->心联互通->权限设置" 中手动开启权限
                 """.trimIndent())
        }
    }

    private fun onLocationSettingsResult(isEnabled: Boolean) {
        // A false result from the settings screen ends the chain silently.
        if (isEnabled) {
            enableBluetooth()
        }
    }

    private fun onEnableBluetoothResult(enabled: Boolean) {
        if (enabled) {
            // The switch is marked on before scanning; a scan that finds nothing or a failed
            // connect sets it back off.
            vm.setChecked(true)
            startScan()
            scanAndConnect()
        }
    }

    /**
     * The switch state decides the direction. When it is on, it is turned off, notification is
     * stopped (only once both the device and the notify UUID are known) and the device is
     * disconnected; connected is cleared first, so the drop is not retried. When it is off, the
     * permission chain starts.
     */
    private fun onBluetoothStateChanged(value: Int?) {
        // The value argument is not read; only vm.checked picks the branch.
        if (vm.checked.value == true) { // 开关状态

            vm.setChecked(false)
            if (device != null && notifyUuid != "") {
                BleManager.getInstance().stopNotify(device, config.serviceUuid, notifyUuid)
            }
            connected = false
            BleManager.getInstance().disconnect(device)
        } else {// 关闭状态
            requestLocationPermission()
        }
    }

    fun restartNotify(){
        // connected stays true here, so onDisConnected takes its retry branch and starts notify
        // again after 2000 ms on the same device. With no device, nothing happens.
        device?.let {
            BleManager.getInstance().stopNotify(it, config.serviceUuid, notifyUuid)
            BleManager.getInstance().disconnect(it)
        }
    }


    // 从蓝牙读取数据
    fun readCharacteristic(serviceUuid: String, characteristicUuid: String, onSuccess: (String) -> Unit){
        // Returns silently when there is no device.
        if (device == null) return

        BleManager.getInstance().read(
            device, serviceUuid, characteristicUuid,
            ReadCallback(onSuccess)
        )
    }

    fun requestMtu() {
        if (device == null) {
            return
        }

        // Asks for an MTU of 80; MtuCallback only logs the outcome, so the negotiated size is not
        // kept.
        BleManager.getInstance().setMtu(device, 80, MtuCallback())
    }

    private fun enableBluetooth() {
        enableBluetoothLauncher?.launch(Unit)
    }

    /**
     * 判断定位开关状态
     */
    private fun ensureLocationEnabled() {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only the GPS provider is checked. When it is off, a non-cancelable dialog offers the
        // settings screen, and Cancel ends the chain.
        val locationEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        if (locationEnabled) {
            enableBluetooth()
        } else {
            AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage("当前手机扫描蓝牙需要打开定位功能")
                .setNegativeButton("取消", null)
                .setPositiveButton("前往设置") { dialog: DialogInterface?, which: Int -> onLocationSettingsDialogClick(dialog, which) }
                .setCancelable(false)
                .show()
        }
    }

    /**
     * "前往设置"按钮的回调
     */
    private fun onLocationSettingsDialogClick(dialog: DialogInterface?, which: Int) {
        // dialog and which are unused; the flow continues in onLocationSettingsResult.
        locationSettingsLauncher?.launch(Unit)
    }


    // 连接蓝牙
    fun connectDevice(bleDevice: BleDevice) {
        BleManager.getInstance().connect(bleDevice, object : BleGattCallback() {
            override fun onConnectFail(bleDevice: BleDevice?, exception: BleException?) {
                showShortToast(context, "连接失败; exception=${exception?.description}")
                Log.d("llllllllll", "连接失败; exception=${exception?.description}")
                // A failed connect resets the switch but leaves device set; the next
                // scanAndConnect clears it.
                vm.setChecked(false)
            }

            override fun onConnectSuccess(bleDevice: BleDevice?, gatt: BluetoothGatt, status: Int) {
                connected = true
                // Picks the first service whose UUID string contains config.serviceUuid, so a UUID
                // fragment is enough to match.
                val bluetoothGattService = gatt.services.firstOrNull {
                    it.uuid.toString().contains(config.serviceUuid)
                }

                if (bluetoothGattService != null) {
                    // Each characteristic is tested against config.notifyCharUuid first and
                    // config.writeCharUuid second, so one matching both only takes the first
                    // branch. When the service is missing or nothing matches, both UUIDs stay
                    // empty.
                    bluetoothGattService.characteristics.forEach {
                        if (it.uuid.toString().contains(config.notifyCharUuid)) {
                            writeUuid = it.uuid.toString()
                            connectWrite.invoke()
                        } else if (it.uuid.toString().contains(config.writeCharUuid)) {
                            notifyUuid = it.uuid.toString()
                            startNotify()
                        }
                    }
                }
            }

            override fun onDisConnected(isActiveDisConnected: Boolean, device: BleDevice?, gatt: BluetoothGatt?,
                           status: Int) {
                Log.d("llllllllll", "断开连接了! 线程: ${Thread.currentThread().name} ")

                // When connected is still true and a device is held, the drop did not come from
                // the switch, which clears connected first. Notify is retried after 2000 ms in the
                // activity's lifecycleScope, which is cancelled if the activity is destroyed.
                if (connected && this@BlueToothHelper.device != null) {
                    context.lifecycleScope.launch {
                        delay(2000)
                        startNotify()
                    }

                } else {
                    // Otherwise all link state is reset, so the next switch-on starts from a fresh
                    // scan.
                    connected = false
                    writeUuid = ""
                    notifyUuid = ""
                    this@BlueToothHelper.device = null
                    vm.setChecked(false)
                    showShortToast(context, "连接断开")
                }
            }

            override fun onStartConnect() {

            }
        })
    }

    /**
     * A nested class that is not inner, so it holds the helper explicitly to reach its private
     * fields.
     */
    private class NotifyCallback(val callToast: Boolean, private val helper: BlueToothHelper) : BleNotifyCallback() {
        override fun onCharacteristicChanged(data: ByteArray) {
            helper.onReceiveData.invoke(data)
        }

        /**
         * State is reset and the toast shown only when callToast is true. Otherwise a failure is
         * ignored.
         */
        override fun onNotifyFailure(exception: BleException?) {
            if (callToast){
                helper.connected = false
                helper.vm.setChecked(false)
                showShortToast(helper.context, "连接断开")
            }
        }

        override fun onNotifySuccess() {
        }
    }

    /**
     * The current and total counts are ignored, so onWritten runs on every success report.
     */
    private class WriteCallback internal constructor(private val onWritten: (() -> Unit)?) : BleWriteCallback() {
        override fun onWriteFailure(exception: BleException?) {
            Log.d("llllllllll", "write failed $exception")
        }

        override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
            Log.d("llllllllll", "write success")
            onWritten?.invoke()
        }
    }

    private class MtuCallback internal constructor() : BleMtuChangedCallback() {
        override fun onMtuChanged(mtu: Int) {
            Log.d("llllllllll", "setmtu success")
        }

        override fun onSetMTUFailure(exception: BleException?) {
            Log.d("llllllllll", "setmtu failed")
        }
    }

    private class ReadCallback internal constructor(val onSuccess: (String) -> Unit) : BleReadCallback() {
        override fun onReadFailure(exception: BleException?) {
            Log.d("llllllllll", "180a read - onReadFailure=${exception?.description}")
        }

        override fun onReadSuccess(data: ByteArray) {
            // Bytes are decoded as UTF-8; malformed sequences become replacement characters
            // instead of throwing.
            val str = String(data, charset = Charsets.UTF_8)
            onSuccess.invoke(str)
            Log.d("llllllllll", "180a read;  str=${str};;")
        }
    }

    private fun initActivityLaunchers() {
        // Each launcher's result continues the chain in the matching on...Result method.
        locationPermissionLauncher = context.registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            onLocationPermissionResult(it)
        }

        bluetoothPermissionLauncher = context.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            onBluetoothPermissionsResult(it)
        }

        // Both custom contracts take Unit as input and deliver a Boolean result.
        locationSettingsLauncher = context.registerForActivityResult(LocationSettingsContract()){
            onLocationSettingsResult(it)
        }

        enableBluetoothLauncher = context.registerForActivityResult(BluetoothEnableContract()){
            onEnableBluetoothResult(it)
        }
    }
}
