/*
 * Offers an ECG screen on the same layout that closes itself, with a transition, when the back or
 * off view is clicked. A Bluetooth adapter is available through a lazily resolved property.
 */
package com.lc.heartlian.a_ui.activity

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import com.lc.heartlian.R
import com.lc.heartlian.a_base.BaseActivity
import com.lc.heartlian.databinding.ActivityEcgMonitoringBinding

class EcgMonitoringActivity_old : BaseActivity<ActivityEcgMonitoringBinding>(), View.OnClickListener {

    /**
     * It is resolved on first use without locking, so it must only be read from one thread.
     */
    private val bluetoothAdapter: BluetoothAdapter by lazy(LazyThreadSafetyMode.NONE) {
        (getSystemService(BLUETOOTH_SERVICE) as BluetoothManager).adapter
    }

    private var scanCallback: ScanCallback? = null

    override fun getLayoutId() = R.layout.activity_ecg_monitoring

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back, R.id.tv_off -> ActivityCompat.finishAfterTransition(this)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

}
