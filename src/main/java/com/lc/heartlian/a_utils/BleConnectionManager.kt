/*
 * Runs the Bluetooth LE setup and connection flow for one Activity, with two devices: a heart
 * device and a sleep device. Each change to the view model's refreshKey does one of two things. If
 * checked is true, it turns the feature off by stopping notify. If not, it starts a chain of
 * launchers in this order: location permission, then the Bluetooth permissions on newer Android,
 * then the GPS check, then the Bluetooth enable request. Once Bluetooth is on, it scans for one
 * device of each kind by name and connects both. Each connection stores the service's
 * characteristic UUIDs in fields that enableNotify, writeData and stopNotify read later.
 */
package com.lc.heartlian.a_utils

import android.Manifest
import android.bluetooth.BluetoothGatt
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.launch
import androidx.appcompat.app.AlertDialog
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleGattCallback
import com.clj.fastble.callback.BleMtuChangedCallback
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.clj.fastble.scan.BleScanRuleConfig
import com.lc.heartlian.BaseApplication
import com.lc.heartlian.ui.viewmodel.Refreshable
import com.ixrivan.mylibrary.utils.showLongToast
import com.ixrivan.mylibrary.utils.showShortToast

/**
 * 蓝牙连接管理器
 * 用于在 Activity 中管理蓝牙连接、权限请求等
 */
class BleConnectionManager(
    private val context: ComponentActivity,
    private val vm: Refreshable,
    private val connectWrite: () -> Unit,
    private val onReceiveData: (ByteArray) -> Unit
) {
    /**
     * Holds the first scanned device whose name contains the matching config's deviceName. Both
     * device fields are cleared at the start of every scan, but only while notify is off.
     */
    private var heartDevice: BleDevice? = null
    private var sleepDevice: BleDevice? = null
    /**
     * Set to true by the first successful notify on either device and set to false on any
     * disconnect. While it is true, connectDevices re-enables notify instead of scanning again.
     */
    private var notifying = false
    /**
     * Each UUID field stays empty until connectDevice finds a matching characteristic. writeData
     * and the refresh teardown both treat an empty value as "not found".
     */
    private var heartWriteUuid = ""
    private var heartNotifyUuid = ""
    private var sleepWriteUuid = ""
    private var sleepNotifyUuid = ""

    /**
     * These launchers stay null when the device lacks BLE, because init registers them only in the
     * supported branch. In that case every ?.launch call below does nothing.
     */
    private var locationPermissionLauncher: ActivityResultLauncher<String>? = null
    private var bluetoothPermissionLauncher: ActivityResultLauncher<Array<String>>? = null
    private var gpsSettingsLauncher: ActivityResultLauncher<Unit>? = null
    private var bluetoothEnableLauncher: ActivityResultLauncher<Unit>? = null

    /**
     * Without BLE, the constructor shows a toast and finishes the Activity. Otherwise BleManager
     * retries a connection 5 times, 5000 ms apart, with a 20000 ms connect timeout and a 5000 ms
     * timeout per operation.
     */
    init {
        if (!context.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            showShortToast(context, "该设备不支持蓝牙!")
            context.finish()
        } else {
            // 对蓝牙进行初始化工作，不做蓝牙的开启
            BleManager.getInstance().init(BaseApplication.getInstance())

            // 设置默认配置
            BleManager.getInstance()
                .enableLog(true)
                .setReConnectCount(5, 5000)
                .setConnectOverTime(20000)
                .setOperateTimeout(5000)

            // 注册定位权限的回调
            locationPermissionLauncher = context.registerForActivityResult(
                ActivityResultContracts.RequestPermission()
            ) { isAllow -> onLocationPermissionResult(isAllow) }

            // 注册蓝牙权限的回调
            bluetoothPermissionLauncher = context.registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions()
            ) { permissions -> onBluetoothPermissionResult(permissions) }

            // 注册打开GPS的回调
            gpsSettingsLauncher = context.registerForActivityResult(LocationSettingsContract()) {
                onGpsSettingsResult(it)
            }

            // 注册打开蓝牙的回调
            bluetoothEnableLauncher = context.registerForActivityResult(BluetoothEnableContract()) {
                onBluetoothEnableResult(it)
            }

            // 观察 ViewModel 的刷新状态
            vm.refreshKey.observe(context, ::onViewModelStateChanged)
        }
    }

    /**
     * BluetoothEnableContract returns true at once when the adapter is already on. In that case
     * onBluetoothEnableResult runs without any system prompt.
     */
    private fun launchBluetoothEnable() {
        bluetoothEnableLauncher?.launch()
    }

    /**
     * 确认GPS已经打开
     */
    private fun ensureGpsEnabled() {
        // If GPS is already on, the chain skips straight to the Bluetooth step. Pressing Cancel in
        // the dialog ends the chain and leaves checked as it was.
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // 接着判断蓝牙是否打开了
            launchBluetoothEnable()
        } else {
            //没有打开则弹出对话框
            AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage("当前手机扫描蓝牙需要打开定位功能")
                .setNegativeButton("取消", null)
                .setPositiveButton("前往设置") { dialog, which ->
                    gpsSettingsLauncher?.launch()
                }
                .setCancelable(false)
                .show()
        }
    }

    private fun requestLocationPermission() {
        locationPermissionLauncher?.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /**
     * The device and notify UUID are chosen by whether config is HeartDeviceConfig; any other
     * BleUuids uses the sleep fields. Data from both devices goes to the same onReceiveData.
     */
    private fun enableNotify(config: BleUuids) {
        val device = if (config is HeartDeviceConfig) heartDevice else sleepDevice
        val notifyUuid = if (config is HeartDeviceConfig) heartNotifyUuid else sleepNotifyUuid
        
        BleManager.getInstance().notify(
            device,
            config.serviceUuid,
            notifyUuid,
            object : BleNotifyCallback() {
                override fun onCharacteristicChanged(data: ByteArray) {
                    onReceiveData(data)
                }

                override fun onNotifyFailure(exception: BleException?) {
                    Log.d("llllllllll", "notify failed $exception")
                }

                override fun onNotifySuccess() {
                    Log.d("llllllllll", "notify success")
                    notifying = true
                }
            }
        )
    }

    /**
     * Only sets the scan rule: auto-connect, with a 10000 ms timeout. The scan itself starts in
     * connectDevices, so this must be called first.
     */
    private fun startScan() {
        val scanRule = BleScanRuleConfig.Builder()
            .setAutoConnect(true)
            .setScanTimeOut(10000) // 扫描超时时间
            .build()
        BleManager.getInstance().initScanRule(scanRule)
    }

    /**
     * When notify is not active, all device and UUID state is reset and a fresh scan starts. When
     * it is active, notify is re-enabled on the devices already known.
     */
    private fun connectDevices() {
        if (!notifying) {
            heartDevice = null
            sleepDevice = null
            heartWriteUuid = ""
            sleepWriteUuid = ""
            heartNotifyUuid = ""
            sleepNotifyUuid = ""
            
            BleManager.getInstance().scan(object : BleScanCallback() {
                override fun onScanning(bleDevice: BleDevice) {
                    // 检查心电设备
                    bleDevice.name?.let { deviceName ->
                        if (deviceName.contains(HeartDeviceConfig.deviceName)) {
                            if (heartDevice == null) {
                                heartDevice = bleDevice
                            }
                        } else if (deviceName.contains(DefaultBleUuids.deviceName)) {
                            if (sleepDevice == null) {
                                sleepDevice = bleDevice
                            }
                        }
                    }
                    
                    // Once both devices are found, the scan is cancelled and both connections
                    // start. If only one is found, nothing connects, and onScanFinished clears
                    // checked.
                    if (heartDevice != null && sleepDevice != null) {
                        BleManager.getInstance().cancelScan()
                        connectDevice(heartDevice, "心电", HeartDeviceConfig)
                        connectDevice(sleepDevice, "睡眠", DefaultBleUuids)
                    }
                }

                // Each kind still missing gets its own toast. If either is missing, checked is
                // cleared.
                override fun onScanFinished(scanResultList: List<BleDevice>?) {
                    if (heartDevice == null) {
                        showShortToast(context, "未发现心电设备")
                    }
                    if (sleepDevice == null) {
                        showShortToast(context, "未发现睡眠设备")
                    }
                    if (heartDevice == null || sleepDevice == null) {
                        vm.setChecked(false)
                    }
                }

                override fun onScanStarted(success: Boolean) {}
            })
        } else {
            // 如果已经连接，重新启用 notify
            heartDevice?.let { enableNotify(HeartDeviceConfig) }
            sleepDevice?.let { enableNotify(DefaultBleUuids) }
        }
    }

    /**
     * SDK_INT > R means API 31 and above, where BLUETOOTH_CONNECT and BLUETOOTH_SCAN must be
     * granted before the GPS check. Older versions go straight to the GPS check.
     */
    private fun onLocationPermissionResult(isAllow: Boolean) {
        if (isAllow) {
            // 针对12.0以上的版本
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                bluetoothPermissionLauncher?.launch(
                    arrayOf(
                        Manifest.permission.BLUETOOTH_CONNECT,
                        Manifest.permission.BLUETOOTH_SCAN
                    )
                )
            } else if (isAllow) {
                ensureGpsEnabled()
            }
        } else {
            showLongToast(context, "您已拒绝了定位权限! 为不影响使用 请去 \"手机->设置->应用管理->心联互通->权限设置\" 中手动开启权限")
        }
    }

    private fun onBluetoothPermissionResult(permissions: Map<String, Boolean>) {
        // An empty result map leaves allGranted true, so the chain continues to the GPS check.
        var allGranted = true
        if (permissions.isNotEmpty()) {
            for (isAllow in permissions.values) {
                if (!isAllow) {
                    allGranted = false
                    break
                }
            }
        }
        if (allGranted) {
            ensureGpsEnabled()
        } else {
            showLongToast(context, "您已拒绝蓝牙发现周围设备的权限! 为不影响使用 请去 \"手机->设置->应用管理->心联互通->权限设置\" 中手动开启权限")
        }
    }

    private fun onGpsSettingsResult(isOpen: Boolean) {
        // If GPS is still off after returning from settings, the chain stops without a message.
        if (isOpen) {
            launchBluetoothEnable()
        }
    }

    private fun onBluetoothEnableResult(isOpen: Boolean) {
        if (isOpen) {
            // 直接标记为已开启
            vm.setChecked(true)
            startScan()
            connectDevices()
        }
    }

    private fun onViewModelStateChanged(refreshKey: Int?) {
        // A true checked state turns the feature off: it is cleared, notify stops on each device
        // whose notify UUID was found. Otherwise the permission chain starts.
        if (vm.checked.value == true) {
            vm.setChecked(false)
            // notifying is not reset here. So the next turn-on goes through the else branch of
            // connectDevices and re-enables notify on the kept devices instead of scanning.
            if (heartDevice != null && heartNotifyUuid.isNotEmpty()) {
                BleManager.getInstance().stopNotify(
                    heartDevice,
                    HeartDeviceConfig.serviceUuid,
                    heartNotifyUuid
                )
            }
            if (sleepDevice != null && sleepNotifyUuid.isNotEmpty()) {
                BleManager.getInstance().stopNotify(
                    sleepDevice,
                    DefaultBleUuids.serviceUuid,
                    sleepNotifyUuid
                )
            }
        } else {
            requestLocationPermission()
        }
    }

    /**
     * 连接设备
     */
    fun connectDevice(device: BleDevice?, text: String, config: BleUuids) {
        // A null device returns at once, without a callback and without changing checked.
        if (device == null) return
        
        BleManager.getInstance().connect(device, object : BleGattCallback() {
            override fun onConnectFail(bleDevice: BleDevice?, exception: BleException?) {
                Log.d("llllllllll", "连接失败! 线程: ${Thread.currentThread().name} ")
                showShortToast(context, "$text 设备连接失败")
                vm.setChecked(false)
            }

            override fun onConnectSuccess(bleDevice: BleDevice?, gatt: BluetoothGatt, status: Int) {
                Log.d("llllllllll", "gatt.services.size: ${gatt.services.size} ")
                // The service chosen is the first one whose UUID string contains
                // config.serviceUuid. If none matches, no UUIDs are stored and notify is never
                // enabled.
                val service = gatt.services.firstOrNull { 
                    it.uuid.toString().contains(config.serviceUuid) 
                }
                
                service?.let { btService ->
                    for (characteristic in btService.characteristics) {
                        Log.d("llllllllll", "characteristic.uuid=${characteristic.uuid}")
                        
                        // 匹配写入特征
                        if (characteristic.uuid.toString().contains(config.notifyCharUuid)) {
                            if (config is HeartDeviceConfig) {
                                heartWriteUuid = characteristic.uuid.toString()
                            } else {
                                sleepWriteUuid = characteristic.uuid.toString()
                            }
                            // connectWrite runs only after both devices have a write UUID, so it
                            // waits for whichever device finishes second. It runs again for each
                            // further match.
                            if (heartWriteUuid.isNotEmpty() && sleepWriteUuid.isNotEmpty()) {
                                connectWrite()
                            }
                        }
                        // 匹配通知特征
                        else if (characteristic.uuid.toString().contains(config.writeCharUuid)) {
                            if (config is HeartDeviceConfig) {
                                heartNotifyUuid = characteristic.uuid.toString()
                            } else {
                                sleepNotifyUuid = characteristic.uuid.toString()
                            }
                            enableNotify(config)
                        }
                    }
                }
            }

            override fun onStartConnect() {}

            override fun onDisConnected(
                isActiveDisConnected: Boolean,
                device: BleDevice?,
                gatt: BluetoothGatt?,
                status: Int
            ) {
                Log.d("llllllllll", "断开连接了! 线程: ${Thread.currentThread().name} ")
                // A disconnect of either device clears notifying and checked, so the next turn-on
                // scans for both devices again.
                notifying = false
                vm.setChecked(false)
                showShortToast(context, "连接断开")
            }
        })
    }

    /**
     * 停止订阅
     */
    fun stopNotify() {
        // Unlike the refresh teardown, this calls stopNotify even when the stored notify UUID is
        // still empty.
        heartDevice?.let {
            BleManager.getInstance().stopNotify(it, HeartDeviceConfig.serviceUuid, heartNotifyUuid)
        }
        sleepDevice?.let {
            BleManager.getInstance().stopNotify(it, DefaultBleUuids.serviceUuid, sleepNotifyUuid)
        }
    }

    /**
     * 设置MTU
     */
    fun requestMtu(config: BleUuids) {
        // Asks for an MTU of 80 for the chosen device. The outcome is only logged, and nothing
        // happens if that device was never found.
        val device = if (config is HeartDeviceConfig) heartDevice else sleepDevice
        if (device == null) return
        
        BleManager.getInstance().setMtu(device, 80, object : BleMtuChangedCallback() {
            override fun onMtuChanged(mtu: Int) {
                Log.d("llllllllll", "setmtu success")
            }

            override fun onSetMTUFailure(exception: BleException?) {
                Log.d("llllllllll", "setmtu failed")
            }
        })
    }

    /**
     * 写入数据
     * @param byteArray 要写入的数据
     * @param config BLE UUID配置，用于区分心电和睡眠设备
     * @param callback 写入成功后的回调，可选
     */
    fun writeData(byteArray: ByteArray, config: BleUuids, callback: (() -> Unit)? = null) {
        val device = if (config is HeartDeviceConfig) heartDevice else sleepDevice
        val writeUuid = if (config is HeartDeviceConfig) heartWriteUuid else sleepWriteUuid
        
        // An empty write UUID means the characteristic was never found on connect, so the write is
        // dropped with a toast.
        if (writeUuid.isEmpty()) {
            showShortToast(context, "蓝牙写入特性错误!!")
            return
        }

        BleManager.getInstance().write(
            device,
            config.serviceUuid,
            writeUuid,
            byteArray,
            object : BleWriteCallback() {
                // The optional callback runs only on success; a failure is only logged.
                override fun onWriteSuccess(justWrite: Int, total: Int, data: ByteArray?) {
                    Log.d("llllllllll", "write success")
                    callback?.invoke()
                }

                override fun onWriteFailure(exception: BleException?) {
                    Log.d("llllllllll", "write failed $exception")
                }
            }
        )
    }
}
