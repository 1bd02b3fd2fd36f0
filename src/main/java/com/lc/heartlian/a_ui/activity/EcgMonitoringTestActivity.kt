/*
 * Runs an ECG monitoring session over BLE and feeds the results into EcgMonitoringViewModel.
 * BleConnectionManager calls sendStartCommand once the write connection is ready and hands each
 * incoming packet to parseFrame. parseFrame publishes a 33-value waveform and adds a hex string to
 * the view model's cache. The view model's checked flag starts or stops two coroutines: one
 * submits the cache every 30 seconds, the other publishes elapsed seconds. switchState either
 * closes the page or swaps in EcgAddFragment.
 */
package com.lc.heartlian.a_ui.activity

import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.clj.fastble.utils.HexUtil
import com.lc.heartlian.R
import com.lc.heartlian.a_base.BaseActivity
import com.lc.heartlian.a_utils.BleConnectionManager
import com.lc.heartlian.a_utils.DefaultBleUuids
import com.lc.heartlian.a_utils.HeartDeviceConfig
import com.lc.heartlian.databinding.ActivityEcgMonitoringBinding
import com.lc.heartlian.ui.fragment.EcgAddFragment
import com.lc.heartlian.ui.fragment.EcgMonitoringFragment
import com.lc.heartlian.ui.viewmodel.EcgMonitoringViewModel
import com.ixrivan.mylibrary.utils.showShortToast
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 心电检测
 */
class EcgMonitoringTestActivity : BaseActivity<ActivityEcgMonitoringBinding>() {

    // 为当前页面创建ViewModel
    private val viewModel: EcgMonitoringViewModel by viewModels()

    /**
     * Assigned in initData; onDestroy calls stopNotify on it, so initData must have run before the
     * activity is destroyed.
     */
    private lateinit var bluetoothHelper: BleConnectionManager


    /**
     * A non-null job means the loop is running; startTimer and startDuration check this so a
     * repeated connect event does not launch a second loop.
     */
    private var timerJob: Job? = null
    private var durationJob: Job? = null

    /**
     * One instance is kept so that showContentFragment can later hide the same fragment it added
     * here.
     */
    private val fragment = EcgMonitoringFragment()

    override fun getLayoutId(): Int = R.layout.activity_ecg_monitoring

    override fun initData(savedInstanceState: Bundle?) {
        // connectWrite sends the start commands once writing is possible, and every notified
        // packet goes straight to parseFrame.
        bluetoothHelper = BleConnectionManager(
            this,
            viewModel,
            connectWrite = {
                sendStartCommand()
            },
            onReceiveData = ::parseFrame
        )

        addFragment(R.id.fl_fragment, fragment)


        viewModel.switchState.observe(this) { state ->
            handleStep(state)
        }

        viewModel.checked.observe(this) { isOpen ->
            onConnectionChanged(isOpen)
        }

    }


    /**
     * 取消定时任务，取消前先提交缓存
     */
    private fun cancelTimers() {
        // The final submit (with true) and the taskId reset happen only when a periodic job
        // exists, so a second call does nothing.
        timerJob?.let {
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

    /**
     * 向设备发送指令，写入完成后请求 MTU
     */
    private fun sendStartCommand() {
        // The MTU request is made only in this write's completion callback; the next write goes to
        // a different UUID set without waiting for it.
        val bytes = HexUtil.hexStringToBytes("2301")
        bluetoothHelper.writeData(bytes, HeartDeviceConfig) {
            bluetoothHelper.requestMtu(HeartDeviceConfig)
        }
        val mCommand = byteArrayOf(
            0xCD.toByte(),
            0x0B.toByte(),
            0x00.toByte(),
            0x01.toByte(),
            0x01.toByte(),
            0xFF.toByte(),
            0xFF.toByte(),
            0xFF.toByte(),
            0xFF.toByte()
        )

        Log.d("llllllllll", "bytes=${mCommand.joinToString("") { "%02X".format(it) }}")
        bluetoothHelper.writeData(mCommand, DefaultBleUuids)
    }

    /**
     *  Switch：
     * - 0 → 关闭页面
     * - 1 → 显示第二个 Fragment
     *
     * @param step
     */
    private fun handleStep(step: Int?) {
        // Null and any other value are ignored.
        when (step) {
            0 -> onBackPressed()
            1 -> showContentFragment()
        }
    }

    private fun onConnectionChanged(connected: Boolean) {
        if (connected) {
            showShortToast(this@EcgMonitoringTestActivity, "开始搜索并连接设备..")
            startTimer()
            startDuration()
        } else {
            cancelTimers()
        }
    }


    private var startTime = 0L
    private fun startDuration() {
        if (durationJob != null) return

        // Elapsed time comes from the wall clock rather than from counting ticks, so a late tick
        // still reports the right value: 2500 ms since start gives 2.
        startTime = System.currentTimeMillis()
        viewModel.sampleCount.value = 0
        durationJob = lifecycleScope.launch {
            // The count is reset to 0 above and first raised after one second.
            delay(1000)
            while (true) {
                val elapsed = ((System.currentTimeMillis() - startTime) / 1000).toInt()
                viewModel.sampleCount.value = elapsed
                delay(1_000)
            }
        }
    }

    private fun parseFrame(mData: ByteArray?) {

        mData?.let {
            // Only 40-byte packets count as frames; any other length is just logged.
            if (mData.size != 40) {
                logInvalidPacket(mData)
                return
            }

            // 提取有效数据字节并转换为浮点数
            var maxValue = 0f
            var minValue = 0f
            // Indices 0 to 32 read bytes 7 to 39, which are the last 33 bytes of the frame; the
            // bytes are signed, so each value lies between -128 and 127.
            val waveformData = FloatArray(30 + 3){
                val value = mData[it + 7].toFloat()
                maxValue = maxValue.coerceAtLeast(value)
                minValue = minValue.coerceAtMost(value)
                value
            }
            Log.d("llllllllll", waveformData.contentToString())
            viewModel.waveform.value = waveformData

            // Bytes 6 to 39 (34 bytes) become a 68-character uppercase hex string, which is cached
            // for the next submit.
            val ecgData = mData.copyOfRange(6, mData.size)
                .joinToString("") { "%02X".format(it) }
            viewModel.ecgCache.add(ecgData)
        }

    }

    /**
     * 无效数据处理：打印响应数据
     * @param mData 收到的字节
     */
    private fun logInvalidPacket(mData: ByteArray) {
        Log.d("llllllllll", "响应数据" + mData.joinToString(" ") { "%02X".format(it) })
        val responseType = mData[1]
    }

    private fun startTimer() {
        if (timerJob != null) return
        timerJob = lifecycleScope.launch {
            while (true) {
                // The first submit happens 30 seconds after connecting and passes false, unlike
                // the final flush in cancelTimers.
                delay(30 * 1000)
                viewModel.submitCache(false)
            }
        }
    }

    private fun showContentFragment() {
        supportFragmentManager.beginTransaction().apply {
            setCustomAnimations(R.anim.frag_in, R.anim.frag_out, R.anim.frag_pop_in, R.anim.frag_pop_out)
            // The content fragment is hidden rather than removed, so popping the back stack shows
            // it again with its state intact.
            hide(fragment)
            add(R.id.fl_fragment, EcgAddFragment())
            addToBackStack(null)        // 必须加，才能返回
            commit()
        }
    }

    override fun onDestroy() {
        // Notifications are stopped first so that no frame is added to the cache after the final
        // submit in cancelTimers.
        bluetoothHelper.stopNotify()
        cancelTimers()
        super.onDestroy()
    }


}
