/*
 * Drives a live ECG session over Bluetooth and feeds an EcgMonitoringViewModel that the fragments
 * read. BlueToothHelper calls back twice: once when the device is ready, which sends the start
 * command, reads device details and stores the session date, and then for each notification
 * packet, which parseEcgData turns into waveform samples and cached hex. The ViewModel's checked
 * flag starts or stops two coroutines: a 30-second cache upload and a one-second elapsed counter.
 * Its switchState value either leaves the screen or slides in EcgAddFragment over the container
 * fragment.
 */
package com.lc.heartlian.a_ui.activity

import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.clj.fastble.utils.HexUtil
import com.lc.heartlian.R
import com.lc.heartlian.a_base.BaseActivity
import com.lc.heartlian.ui.fragment.EcgAddFragment
import com.lc.heartlian.ui.fragment.EcgMonitoringFragment
import com.lc.heartlian.ui.viewmodel.EcgMonitoringViewModel
import com.lc.heartlian.a_utils.BlueToothHelper
import com.lc.heartlian.a_utils.HeartDeviceConfig
import com.lc.heartlian.databinding.ActivityEcgMonitoringBinding
import com.ixrivan.mylibrary.utils.DateUtils
import com.ixrivan.mylibrary.utils.SharedPrefsUtils
import com.ixrivan.mylibrary.utils.showShortToast
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class EcgMonitoringActivity : BaseActivity<ActivityEcgMonitoringBinding>() {

    private lateinit var mBluetoothHelper: BlueToothHelper

    private val viewModel: EcgMonitoringViewModel by viewModels()

    /**
     * Created with the activity, so showEcgFragment hides this same instance and popping the back
     * stack shows it again.
     */
    private val containerFragment = EcgMonitoringFragment()

    /**
     * A null job means that loop is not running; the start methods and cancelJobs rely on this.
     */
    private var timerJob: Job? = null
    private var startTime = 0L
    private var durationJob: Job? = null


    override fun getLayoutId() = R.layout.activity_ecg_monitoring

    override fun initData(savedInstanceState: Bundle?) {

        // The first lambda runs once the link is ready and the second runs for each incoming
        // packet; mBluetoothHelper must be set here before onDestroy touches it.
        mBluetoothHelper = BlueToothHelper(
            this,
            viewModel,
            HeartDeviceConfig,
            { // onReady
                sendStartCommand()
                readDeviceInfo()
                //保存当前时间
                SharedPrefsUtils.putString(
                    applicationContext,
                    "sp_ecg_date",
                    DateUtils.getCurrentDateTime()
                )
            },
            { // onDataReceived
                parseEcgData(it)
            }
        )

        // 添加容器 Fragment
        addFragment(R.id.fl_fragment, containerFragment)
        viewModel.switchState.observe(this) { state ->
            onStatusChanged(state)
        }
        // --- 观察 ViewModel ---
        viewModel.checked.observe(this) { isConnected ->
            onConnectionChanged(isConnected)
        }
    }

    /**
     * 解析ecg数据，并更新到ViewModel
     */
    private fun parseEcgData(value: ByteArray?) {
        // Only 40-byte packets are parsed; shorter, longer or null packets are dropped silently.
        if (value == null || value.size != 40) return

        // The mask reads byte 2 as unsigned (0 to 255) instead of signed.
        val elec = value[2].toInt() and 0xFF
        SharedPrefsUtils.putString(applicationContext, "sp_ecg_ele", elec.toString())
        val samples = FloatArray(33)
        var maxVal = 0f
        var minVal = 0f
        for (i in 0 until 33) {
            // Bytes 7 to 39 give the 33 samples; Byte.toFloat keeps the sign, so each sample lies
            // between -128 and 127.
            samples[i] = value[i + 7].toFloat()
            if (samples[i] > maxVal) {
                maxVal = samples[i]
            }
            if (samples[i] < minVal) {
                minVal = samples[i]
            }
        }
        Log.d("llllllllll", samples.contentToString())
        // 更新 ViewModel 波形数据
        viewModel.waveform.value = samples

        // 缓存原始数据
        val hex = value.copyOfRange(6, value.size)
            .joinToString("") { "%02X".format(it) }
        viewModel.ecgCache.add(hex)
    }

    private fun readDeviceInfo() {
        // The three reads are started 200 ms apart, the first 200 ms after the device is ready,
        // one after another; the coroutine ends with the lifecycle.
        lifecycleScope.launch {
            delay(200)
            mBluetoothHelper.readCharacteristic(
                "0000180a-0000-1000-8000-00805f9b34fb",
                "00002a24-0000-1000-8000-00805f9b34fb"
            ) { name ->
                SharedPrefsUtils.putString(
                    applicationContext,
                    "sp_ecg_name",
                    name
                )
            }
            delay(200)
            mBluetoothHelper.readCharacteristic(
                "0000180a-0000-1000-8000-00805f9b34fb",
                "00002a26-0000-1000-8000-00805f9b34fb"
            ) { version ->
                //保存固件版本号
                SharedPrefsUtils.putString(
                    applicationContext,
                    "sp_ecg_version",
                    version
                )
            }
            delay(200)
            mBluetoothHelper.readCharacteristic(
                "0000180a-0000-1000-8000-00805f9b34fb",
                "00002a25-0000-1000-8000-00805f9b34fb"
            ) { sn ->
                viewModel.sn = sn
                //保存sn号
                SharedPrefsUtils.putString(
                    applicationContext,
                    "sp_ecg_sn",
                    sn
                )
            }
        }

    }

    private fun sendStartCommand() {
        val cmd = HexUtil.hexStringToBytes("2301")
        // The MTU request is only made from the write callback, so it follows the start command.
        mBluetoothHelper.writeCharacteristic(cmd) {
            mBluetoothHelper.requestMtu()
        }
    }

    private fun onStatusChanged(state: Int?) {
        // Any other state, including null, is ignored.
        when (state) {
            0 -> {
                onBackPressed()
            }

            1 -> {
                showEcgFragment()
            }
        }
    }
    private fun onConnectionChanged(isConnected: Boolean) {
        if (isConnected) {
            // Both loops guard against a second start, so repeated true values do not create
            // duplicate jobs.
            showShortToast(this, "开始搜索并连接设备..")
            //开始定时保存采样数据
            startTimer()
            startDuration()
        } else {
            cancelJobs()
        }

    }
    private fun startDuration() {
        if (durationJob != null) return  // 已经在运行了，就不重复启动
        startTime = System.currentTimeMillis()
        viewModel.sampleCount.value = 0
        durationJob = lifecycleScope.launch {
            // 这里就等 1 秒
            delay(1_000L)
            while (true) {
                // 计算已经过去多少秒（向下取整）
                val elapsed = ((System.currentTimeMillis() - startTime) / 1_000).toInt()
                viewModel.sampleCount.value = elapsed
                // 再延迟 1 秒，进入下一次循环
                delay(1_000L)
            }
        }
    }
    private fun startTimer() {
        if (timerJob != null) return  // 如果已经有协程在跑，就不重复启动
        timerJob = lifecycleScope.launch {
            // 第一次延时 30 秒
            delay(30_000L)
            // The first upload happens 30 s after connecting and then every 30 s with false; the
            // final upload with true comes from cancelJobs.
            while (true) {
                // 调用 submitCache 方法
                viewModel.submitCache(false)
                // 下一次再延时 30 秒
                delay(30_000L)
            }
        }
    }
    private fun showEcgFragment() {
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.frag_in,        // enter
                R.anim.frag_out,       // exit
                R.anim.frag_pop_in,    // popEnter
                R.anim.frag_pop_out    // popExit
            )
            .hide(containerFragment)   // 隐藏容器
            .add(R.id.fl_fragment, EcgAddFragment())
            .addToBackStack(null)      // 加入回退栈
            .commit()
    }

    override fun onDestroy() {
        // Runs before cancelJobs, so the final cache upload happens after the helper call.
        mBluetoothHelper.restartNotify()
        cancelJobs()
        //页面销毁，销毁定时器任务
        super.onDestroy()
    }

    private fun cancelJobs() {
        timerJob?.let {
            // The final upload happens only if the timer was running, and it happens while taskId
            // is still set; taskId is cleared only after the job is cancelled.
            viewModel.submitCache(true)
            it.cancel()
            timerJob = null
            viewModel.taskId = null
        }
        durationJob?.let {
            it.cancel()
            durationJob = null
        }
    }

}
