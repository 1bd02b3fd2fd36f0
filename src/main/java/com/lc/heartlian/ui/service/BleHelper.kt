/*
 * Sets up the FastBle manager and wraps its MTU and write calls. init must run first: it binds the
 * shared BleManager singleton to the application and installs a scan rule filtering by
 * config.deviceName, which setMtu and writeData then rely on. Both return silently on a null
 * device, and only writes report back, through an optional callback, while MTU results are just
 * logged.
 */
package com.lc.heartlian.ui.service

import android.util.Log
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleMtuChangedCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.clj.fastble.scan.BleScanRuleConfig
import com.lc.heartlian.BaseApplication
import com.lc.heartlian.a_utils.BleUuids

object BleHelper {

    fun init(config: BleUuids){
        BleManager.getInstance().init( BaseApplication.getInstance() )
        // Reconnects up to 5 times, 5000 ms apart; a connect times out after 20000 ms and each
        // operation after 5000 ms.
        BleManager.getInstance().enableLog(true)
            .setReConnectCount(5, 5 * 1000)
            .setConnectOverTime(20 * 1000)
            .setOperateTimeout(5 * 1000)
        val scanRuleConfig: BleScanRuleConfig = BleScanRuleConfig.Builder()
            .setDeviceName(true, config.deviceName)
            .setAutoConnect(true)
            .setScanTimeOut(10000)
            .build()
        BleManager.getInstance().initScanRule(scanRuleConfig)
    }

    fun setMtu(device: BleDevice?){
        if(device == null){
            return
        }
        // Requests an MTU of 80, and the caller gets no result back.
        BleManager.getInstance().setMtu(device, 80, MtuCallback())
    }


    class MtuCallback : BleMtuChangedCallback(){
        override fun onSetMTUFailure(exception: BleException?) {
            Log.d("llllllllll","setmtu failed")
        }

        override fun onMtuChanged(mtu: Int) {
            Log.d("llllllllll","setmtu success")
        }
    }


    /**
     * Failures are only logged; the callback runs only on success, once for each success report,
     * whatever current and total hold.
     */
    class WriteCallback(private val callback: (() -> Unit)?): BleWriteCallback() {
        override fun onWriteFailure(exception: BleException?) {
            Log.d("llllllllll","write failed $exception")
        }

        override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
            Log.d("llllllllll","write success")
            callback?.invoke()
        }
    }


    fun writeData(byteArray: ByteArray, device: BleDevice?, serviceUuid: String, writeCharUuid: String, callback: (() -> Unit)? = null){
        if(device == null){
            return
        }
        if(writeCharUuid.isEmpty()){
            return
        }
        BleManager.getInstance().write(device,serviceUuid,writeCharUuid,byteArray,WriteCallback(callback))
    }

}
