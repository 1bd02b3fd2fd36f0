/*
 * Runs an ECG monitoring screen that starts a Bluetooth service, binds to it after two seconds,
 * asks it to connect to the heart device and asks it to disconnect twenty seconds later.
 * Connection progress arrives as two custom broadcast actions, which set the view model's checked
 * flag and start or stop a once-per-second elapsed-time counter written into sampleCount. The view
 * model's switchState drives navigation: 0 goes back, and 1 hides the cached monitoring fragment
 * and stacks an add fragment over it. onDestroy unbinds only if the bind step ran, then
 * unregisters the receiver and stops the counter.
 */
package com.lc.heartlian.a_ui.activity

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.util.Log
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.lc.heartlian.R
import com.lc.heartlian.a_base.BaseActivity
import com.lc.heartlian.ui.fragment.EcgAddFragment
import com.lc.heartlian.ui.fragment.EcgMonitoringFragment
import com.lc.heartlian.ui.service.BlueToothService
import com.lc.heartlian.ui.viewmodel.EcgMonitoringViewModel
import com.lc.heartlian.a_utils.HeartDeviceConfig
import com.lc.heartlian.databinding.ActivityEcgMonitoringBinding
import com.ixrivan.mylibrary.utils.showShortToast
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class EcgMonitoringServiceActivity : BaseActivity<ActivityEcgMonitoringBinding>() {

    private var connection: MyConnection? = null
    private var binder: BlueToothService.LocalBinder? = null
    /**
     * Set only once the delayed bind runs, so onDestroy skips unbindService if the activity dies
     * within the first two seconds.
     */
    private var serviceBound = false

    // 缓存 Fragment 实例避免重复创建
    private val fragmentHolder = EcgMonitoringFragment()

    private val viewModel: EcgMonitoringViewModel by viewModels()

    private var receiver: BlueToothReceiver? = null

    //变量部分
    private var durationJob: Job? = null
    private var startTime: Long = 0L



    // 取消时长
    private fun cancelDuration() {
        durationJob?.cancel()
        durationJob = null
    }
    // 启动时长
    private fun startDuration() {
        // Repeated CONNECTING broadcasts do nothing while a count runs, so startTime is not reset
        // mid-run.
        if (durationJob != null) return

        startTime = System.currentTimeMillis()
        viewModel.sampleCount.value = 0

        durationJob = lifecycleScope.launch {
            // 每秒刷新一次已用时长
            delay(1000)

            // Ends only when cancelDuration cancels the job or lifecycleScope is cancelled on
            // destroy.
            while (true) {
                // The value is whole seconds since start, not samples; for example, 3500 ms
                // elapsed gives 3500 / 1000 = 3.
                val elapsedSeconds = ((System.currentTimeMillis() - startTime) / 1000)
                viewModel.sampleCount.value = elapsedSeconds.toInt()
                delay(1000)
            }
        }
    }
    // 隐藏监测页面并显示添加页面
    private fun showFragment() {
        // Hiding instead of removing keeps the monitoring fragment alive, and the back stack entry
        // lets a back press pop the add fragment and show it again.
        supportFragmentManager.beginTransaction().setCustomAnimations(R.anim.frag_in,
            R.anim.frag_out, R.anim.frag_pop_in, R.anim.frag_pop_out)
            .hide(fragmentHolder)
            .add(R.id.fl_fragment, EcgAddFragment())
            .addToBackStack(null)
            .commit()
    }

    override fun initData(savedInstanceState: Bundle?) {

        // 添加监测 Fragment
        addFragment(R.id.fl_fragment, fragmentHolder)

        // 根据状态返回或显示添加页面
        viewModel.switchState.observe(this) {
            when (it) {
                // Reuses back handling, which pops the add fragment if one is stacked and
                // otherwise finishes the activity.
                0 -> onBackPressed()
                1 -> showFragment()
            }
        }

        //第一次连接服务
        connection = MyConnection()
        val intent = Intent(this, BlueToothService::class.java)

        // Starting the service as well as binding means the unbind in onDestroy alone does not end
        // it.
        startService(intent)

        lifecycleScope.launch {
            delay(2000)
            bindService(intent, connection!!, BIND_AUTO_CREATE)
            serviceBound = true
        }

        //注册广播接收器
        receiver = BlueToothReceiver()
        val intentFilter = IntentFilter().apply {
            addAction("com.lc.heartlian.ACTION_BLUE_CONNECTING")
            addAction("com.lc.heartlian.ACTION_BLUE_CONNECTED")
        }

        // Paired with unregisterReceiver in onDestroy.
        registerReceiver(receiver, intentFilter)
    }



    // 服务连接
    inner class MyConnection : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // The service must return a LocalBinder here, or the cast throws
            // ClassCastException.
            binder = service as BlueToothService.LocalBinder

            // The disconnect below runs in lifecycleScope, so it is dropped if the activity is
            // destroyed before 20 seconds pass.
            binder?.connect(HeartDeviceConfig)

            //20s后取消连接
            lifecycleScope.launch {
                delay(20*1000)

                binder?.disconnect(HeartDeviceConfig)
            }
        }
        /**
         * binder keeps its old value after an unexpected disconnect.
         */
        override fun onServiceDisconnected(name: ComponentName?) {}
    }

    // 蓝牙广播接收器
    private inner class BlueToothReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            when (intent?.action) {
                "com.lc.heartlian.ACTION_BLUE_CONNECTING" -> {
                    Log.d("lllllllllllll", "这里接收到开始的广播")
                    showShortToast(this@EcgMonitoringServiceActivity, "开始搜索并连接设备..")//开始搜索并连接
                    viewModel.checked.value = true
                    startDuration()
                }
                "com.lc.heartlian.ACTION_BLUE_CONNECTED" -> {//连接状态变化
                    // A missing extra counts as false and is handled as the end of the connection.
                    val connected = intent?.getBooleanExtra("connected", false) ?: false
                    if (connected) {
                        showShortToast(this@EcgMonitoringServiceActivity, "已经成功连接..")
                        viewModel.checked.value = true
                    } else {
                        showShortToast(this@EcgMonitoringServiceActivity, "已经连接结束..")
                        viewModel.checked.value = false
                        // Only this branch stops the counter; a successful connect leaves it
                        // running.
                        cancelDuration()
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ecg_monitoring
    }

    override fun onDestroy() {
        connection?.let { if (serviceBound) unbindService(it) }
        receiver?.let { unregisterReceiver(it) }
        cancelDuration()
        super.onDestroy()
    }
}
