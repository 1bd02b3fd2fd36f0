/*
 * Runs an ECG monitoring screen that finds a BLE device, streams its notifications into the view
 * model and uploads the collected data on a timer. Each refreshKey emission toggles the
 * connection. Turning it on runs a chain of checks: location permission, then location and
 * Bluetooth switched on, then the scan rule, the scan, the connect and service discovery. Each
 * detour through a system screen re-enters that chain from onRequestPermissionsResult or
 * onActivityResult. The view model's checked flag is the shared on/off state: true starts the
 * five-second upload timer and false stops it with a final flush.
 */
package com.lc.heartlian.a_ui.activity

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.util.Log

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleGattCallback
import com.clj.fastble.callback.BleMtuChangedCallback
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.clj.fastble.scan.BleScanRuleConfig
import com.clj.fastble.utils.HexUtil
import com.lc.heartlian.R
import com.lc.heartlian.a_base.BaseActivity
import com.lc.heartlian.a_utils.BleConstants
import com.lc.heartlian.ui.fragment.EcgAddFragment
import com.lc.heartlian.ui.fragment.EcgMonitoringFragment
import com.lc.heartlian.ui.viewmodel.EcgMonitoringViewModel
import com.lc.heartlian.databinding.ActivityEcgMonitoringBinding
import com.ixrivan.mylibrary.utils.showShortToast

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class EcgMonitoringActivity_old2 : BaseActivity<ActivityEcgMonitoringBinding>() {

    private val viewModel by viewModels<EcgMonitoringViewModel>()
    private val bodyFragment = EcgMonitoringFragment()
    /**
     * A value of 1 means no notification subscription yet, so a connect request scans. It becomes
     * 2 once the notify on the 0320 characteristic succeeds, and later requests then re-subscribe
     * on the stored device instead of scanning. Only a disconnect sets it back to 1.
     */
    private var connectState = 1
    /**
     * Holds the first device reported by the scan. It is null before and during a scan, which lets
     * onScanning keep only the first match and tells onDestroy whether there is anything to stop
     * and disconnect.
     */
    private var device: BleDevice? = null
    /**
     * Filled in during service discovery and empty until then. It is reused by stopNotify and by
     * the re-subscribe branch of connectDevice.
     */
    private var serviceUuid = ""
    private var characteristicUuid = ""
    var characteristic: BluetoothGattCharacteristic? = null
    /**
     * Non-null exactly while the upload loop is running; startTimer and stopTimer both use it as
     * their guard.
     */
    private var timerJob: Job? = null

    override fun getLayoutId(): Int = R.layout.activity_ecg_monitoring

    override fun initData(savedInstanceState: Bundle?) {
        addFragment(R.id.fl_fragment, bodyFragment)

        viewModel.switchState.observe(this) {
            handleNavigation(it)
        }

        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            showShortToast(this@EcgMonitoringActivity_old2, "该设备不支持蓝牙!")
            finish()
        }

        // 初始化BLE
        BleManager.getInstance().init(application)
        // Allows one reconnect attempt after 5000 ms, a 20 s connect timeout and a 5 s timeout for
        // other operations.
        BleManager.getInstance().enableLog(true)
            .setReConnectCount(1, 5000)
            .setConnectOverTime(20000)
            .setOperateTimeout(5000)

        // Each refreshKey emission acts as a press of the connect button; the emitted value itself
        // is not used.
        viewModel.refreshKey.observe(this) {
            onConnectRequest(it)
        }

        // Because checked drives the upload timer, every path that sets it false ends the timer
        // with a final flush, including failures and disconnects.
        viewModel.checked.observe(this) {
            onConnectionToggled(it)
        }
    }

    private fun onConnectRequest(it: Int?) {
        // When already on, this turns off and stops notifications but keeps the connection.
        // connectState therefore stays 2, and the next turn-on re-subscribes without scanning.
        if (viewModel.checked.value == true) {
            viewModel.setChecked(false)
            if (device != null) {
                BleManager.getInstance().stopNotify(device, serviceUuid, characteristicUuid)
            }
        } else {
            checkLocationPermission()
        }
    }

    private fun onConnectionToggled(connected: Boolean) {
        if (connected) {
            startTimer()
        } else {
            stopTimer()
        }
    }

    private fun checkLocationPermission() {
        // Without the permission, a request goes out and the chain resumes in
        // onRequestPermissionsResult; with it, the chain continues at once.
        if (ContextCompat.checkSelfPermission(
                    applicationContext,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                BleConstants.REQUEST_LOCATION_PERMISSION
            )
        } else {
            ensureBluetoothReady()
        }
    }

    private fun isLocationEnabled(): Boolean {
        // Only the GPS provider counts, and a missing location service reads as disabled.
        val mLocationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        return mLocationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false
    }

    private fun ensureBluetoothReady() {
        if (isLocationEnabled()) {
            val mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
            if (mBluetoothAdapter != null && mBluetoothAdapter.isEnabled) {
                // checked is set before scanning starts, so the upload timer is already running
                // while the device is being found. A failed scan or connect sets it back to false.
                viewModel.setChecked(true)
                startScan()
                connectDevice()
            } else {
                // 跳转打开蓝牙
                val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                // The outcome comes back through onActivityResult, which repeats this readiness
                // check.
                startActivityForResult(intent, BleConstants.REQUEST_ENABLE_BLUETOOTH)
            }
        } else {
            // Scanning does not start until location is on. The settings screen's result re-enters
            // the chain through onActivityResult.
            AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("当前手机扫描蓝牙需要打开定位功能")
                .setNegativeButton("取消", null)
                .setPositiveButton("前往设置") { dialog, which ->
                    // 跳转到定位设置界面
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    startActivityForResult(intent, BleConstants.REQUEST_LOCATION_SETTINGS) // 设置完成后返回到原来的界面
                }
                .setCancelable(false)
                .show()
        }
    }

    /**
     * 设置蓝牙扫描规则
     */
    private fun startScan() {
        // This only installs the filter; the scan itself is started by connectDevice. Devices are
        // matched against the name MagitorCell, and the scan ends after 10 s.
        val scanRuleConfig = BleScanRuleConfig.Builder()
            .setDeviceName(true, "MagitorCell")
            .setAutoConnect(true)
            .setScanTimeOut(10000)
            .build()
        BleManager.getInstance().initScanRule(scanRuleConfig)
    }

    /**
     * 连接设备
     */
    private fun connectDevice() {
        if (connectState < 2) {
            // The device is cleared first so that the first onScanning report wins and every later
            // report is ignored.
            device = null
            BleManager.getInstance().scan(object : BleScanCallback() {

                override fun onScanStarted(success: Boolean) {
                }

                override fun onScanning(bleDevice: BleDevice) {
                    if (device == null) {
                        device = bleDevice
                        connectAndDiscover(bleDevice)
                    }
                }

                override fun onScanFinished(scanResultList: MutableList<BleDevice>?) {
                    // A device that is still null when the scan ends means nothing matched the
                    // name filter.
                    if (device == null) {
                        showShortToast(this@EcgMonitoringActivity_old2, "未发现心电设备")
                        viewModel.setChecked(false)
                    }
                }
            })
        } else {
            // This re-subscribe branch reuses the device and UUIDs from the earlier discovery. Its
            // notifications only reach ecgCache and never update the waveform.
            BleManager.getInstance().notify(
                device, serviceUuid,
                characteristicUuid, object : BleNotifyCallback() {
                    override fun onNotifySuccess() {

                    }

                    override fun onNotifyFailure(exception: BleException?) {
                        showShortToast(this@EcgMonitoringActivity_old2, "连接失败")
                        viewModel.setChecked(false)
                    }

                    override fun onCharacteristicChanged(data: ByteArray?) {
                        // 此处接取数据
                        handleData(data)
                    }
                })
        }
    }

    /**
     * Connects, then looks through the discovered services for one whose UUID contains the given
     * string. In that service, a characteristic containing 0310 receives a start command and one
     * containing 0320 is subscribed. The write and the subscribe are issued from the same loop
     * without waiting on each other, so their order follows the characteristic order in the
     * service.
     */
    fun connectAndDiscover(bleDevice: BleDevice) {
        // 连接设备
        BleManager.getInstance().connect(bleDevice, object : BleGattCallback() {

            override fun onStartConnect() {}

            override fun onConnectFail(bleDevice: BleDevice?, exception: BleException?) {
                Log.d("llllllllll", "连接失败! 线程: ${Thread.currentThread().name} ")
                showShortToast(this@EcgMonitoringActivity_old2, "连接失败")
                viewModel.setChecked(false)
            }

            override fun onConnectSuccess(
                bleDevice: BleDevice?,
                gatt: BluetoothGatt,
                status: Int
            ) {

                Log.d("llllllllll", "gatt.services.size 线程: ${gatt.services.size} ")
                for (service in gatt.services) {
                    if (service.uuid.toString().contains("4d616769-634d-6564-0300-000000000000")) {
                        // 保存serviceUuid
                        serviceUuid = service.uuid.toString()

                        for (characteristic in service.characteristics) {

                            // 写入特征
                            if (characteristic.uuid.toString()
                                    .contains("0310")
                            ) {

                                // The hex string becomes the two bytes 0x23 0x01, which are
                                // written once per successful connection.
                                val data = HexUtil.hexStringToBytes("2301")
                                BleManager.getInstance()
                                    .write(bleDevice,
                                        service.uuid.toString(),
                                        characteristic.uuid.toString(),
                                        data, object : BleWriteCallback() {

                                            override fun onWriteSuccess(
                                                current: Int,
                                                total: Int,
                                                justWrite: ByteArray?
                                            ) {
                                                Log.d("llllllllll", "write success")
                                                // An 80-byte MTU is requested only after the write
                                                // succeeds. Either outcome is only logged, and
                                                // nothing waits on it.
                                                BleManager.getInstance().setMtu(
                                                    bleDevice, 80,
                                                    object : BleMtuChangedCallback() {
                                                        override fun onSetMTUFailure(exception: BleException?) {
                                                            Log.d("llllllllll", "setmtu failed")
                                                        }

                                                        override fun onMtuChanged(mtu: Int) {
                                                            Log.d("llllllllll", "setmtu success")
                                                        }
                                                    }
                                                )

                                            }

                                            override fun onWriteFailure(exception: BleException?) {
                                                // 发送失败回调
                                                Log.d("llllllllll", "write failed")
                                            }
                                        })

                                // continue stops the 0310 characteristic from also being tested
                                // for 0320.
                                continue
                            }

                            // 只监听通知，不需要写
                            if (characteristic.uuid.toString().contains("0320")) {

                                // 保存characteristicUuid
                                this@EcgMonitoringActivity_old2.characteristic = characteristic
                                characteristicUuid = characteristic.uuid.toString()

                                BleManager.getInstance().notify(
                                    bleDevice,
                                    characteristic.service.uuid.toString(),
                                    characteristic.uuid.toString(),
                                    object : BleNotifyCallback() {
                                        override fun onNotifySuccess() {
                                            Log.d("llllllllll", "notify success")
                                            // Marks the subscription as live, so later connect
                                            // requests take the re-subscribe branch.
                                            connectState = 2
                                        }

                                        override fun onNotifyFailure(exception: BleException?) {
                                            Log.d("llllllllll", "notify failed")
                                        }

                                        override fun onCharacteristicChanged(data: ByteArray?) {
                                            handleData(data)
                                            // Every packet goes to ecgCache first, but only
                                            // packets of at least 40 bytes also produce a waveform
                                            // frame, which keeps index 39 in range.
                                            if (data == null || data.size < 40) return
                                            val temp = FloatArray(33) // 创建一个float数组
                                            var maxValue = 0f // 最大值
                                            var minValue = 0f // 最小值

                                            // 取下标7到39的元素到float数组
                                            for (i in 0..32) {
                                                temp[i] = data!![i + 7].toFloat()

                                                maxValue = Math.max(maxValue, temp[i])
                                                minValue = Math.min(minValue, temp[i])
                                            }

                                            val str = temp.contentToString()
                                            Log.d("llllllllll", str)

                                            // A new array is posted for each packet, so a frame
                                            // already handed to observers is never overwritten by
                                            // the next one.
                                            viewModel.waveform.value = temp
                                        }
                                    })
                            }

                        }
                    }
                }

            }

            override fun onDisConnected(
                isActiveDisConnected: Boolean,
                device: BleDevice?,
                gatt: BluetoothGatt?,
                status: Int
            ) {
                Log.d("llllllllll", "断开连接了! 线程: ${Thread.currentThread().name} ")
                // Resetting to 1 makes the next connect request scan and connect again rather than
                // re-subscribe.
                connectState = 1
                viewModel.setChecked(false)
                showShortToast(this@EcgMonitoringActivity_old2, "连接断开")
            }
        })
    }

    /**
     * Packets of 6 bytes or fewer are dropped. Otherwise the first 6 bytes are cut off and the
     * rest is stored as upper-case hex with no separators. For example, an 8-byte packet ending in
     * 0x1A 0xFF adds "1AFF", because %02X on a Byte prints its unsigned two-digit form.
     */
    private fun handleData(bs: ByteArray?) {
        if (bs != null && bs.size > 6) {
            Log.d(
                "llllllllll",
                "184-data: ${bs.joinToString(" ") { "%02X".format(it) }}" +
                        "!!! 线程: ${Thread.currentThread().name}"
            )

            // 将取出的数据转换为十六进制字符串
            val dataHex = bs.copyOfRange(6, bs.size).joinToString("") { "%02X".format(it) }
            viewModel.ecgCache.add(dataHex)
        }
    }

    /**
     * Returns early if a loop is already running, so repeated checked=true emissions never start a
     * second one. The first submitCache(false) happens 5 s after start and then repeats every 5 s.
     * The loop ends only when it is cancelled, either here or when lifecycleScope is cancelled on
     * destroy.
     */
    private fun startTimer() {
        if (timerJob != null) return
        timerJob = lifecycleScope.launch {
            delay(5000L)  // 初始延迟
            while (true) {
                viewModel.submitCache(false)
                delay(5000L)
            }
        }
    }

    /**
     * Does nothing when no loop is running. Otherwise it uploads once more with submitCache(true)
     * before cancelling, then clears both the job and viewModel.taskId, so the next start begins
     * without a taskId.
     */
    private fun stopTimer() {
        timerJob?.let {
            viewModel.submitCache(true)
            it.cancel()
            timerJob = null
            viewModel.taskId = null
        }
    }

    /**
     * A value of 0 leaves the screen and 1 opens the add form; any other value, including null, is
     * ignored.
     */
    private fun handleNavigation(integer: Int?) {
        when (integer) {
            0 -> onBackPressed()
            1 -> showFragment()
        }
    }

    private fun showFragment() {
        val t = supportFragmentManager.beginTransaction()
        t.setCustomAnimations(
            R.anim.frag_in,
            R.anim.frag_out,
            R.anim.frag_pop_in,
            R.anim.frag_pop_out
        )
        // The monitoring fragment is hidden rather than replaced, so it keeps its state. The back
        // stack entry lets Back remove the add form and show the monitoring fragment again.
        t.hide(bodyFragment)
        t.add(R.id.fl_fragment, EcgAddFragment())
        t.addToBackStack(null)
        t.commit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored, except from the location settings screen, which always
        // reports cancelled. Any of the three request codes re-checks permission and
        // restarts the readiness chain from the location check.
        if (resultCode != Activity.RESULT_OK && requestCode != BleConstants.REQUEST_LOCATION_SETTINGS) {
            return
        }

        if (requestCode == BleConstants.REQUEST_LOCATION_PERMISSION ||
            requestCode == BleConstants.REQUEST_ENABLE_BLUETOOTH ||
            requestCode == BleConstants.REQUEST_LOCATION_SETTINGS
        ) {
            if (ContextCompat.checkSelfPermission(
                    applicationContext,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                ensureBluetoothReady()
            } else {
                showShortToast(this@EcgMonitoringActivity_old2, "未能获取定位权限!")
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is checked, since a single permission was requested. A denial ends
        // the chain without any message.
        if (requestCode == BleConstants.REQUEST_LOCATION_PERMISSION && grantResults.isNotEmpty() &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            ensureBluetoothReady()
        }
    }

    override fun onDestroy() {
        // Notifications are stopped and the device disconnected only if a device was ever found.
        // The timer is stopped afterwards, so its final flush still runs.
        if (device != null) {
            BleManager.getInstance().stopNotify(device, serviceUuid, characteristicUuid)
            BleManager.getInstance().disconnect(device)
        }
        stopTimer()
        super.onDestroy()
    }

}
