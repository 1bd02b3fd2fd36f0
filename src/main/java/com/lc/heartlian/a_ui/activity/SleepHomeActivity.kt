/*
 * Runs the live sleep monitoring screen: it ties a Compose UI, a Bluetooth helper that feeds
 * device packets into the view model, a periodic upload loop and an alarm that rings at a chosen
 * start time and again at the end time. The helper's connectWrite callback sends a time sync and
 * then an open command, and every received packet goes through handleResponse. The view model's
 * checked state starts and stops the upload loop. Choosing a range in the bottom sheet arms the
 * first alarm broadcast. The receiver's playAlarm re-arms it for the end time, then rings and
 * vibrates until stopAlarm runs.
 */
package com.lc.heartlian.a_ui.activity

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.os.Bundle
import android.os.Vibrator
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.lifecycle.lifecycleScope
import com.lc.heartlian.ui.theme.AppTheme
import com.lc.heartlian.a_utils.BleCommandSender
import com.lc.heartlian.a_utils.BlueToothHelper
import com.lc.heartlian.a_utils.DefaultBleUuids
import com.lc.heartlian.ui.composable.monitoring.BottomSheet
import com.lc.heartlian.ui.composable.monitoring.MonitoringSleepHome
import com.lc.heartlian.ui.composable.pub.TopBar
import com.lc.heartlian.ui.viewmodel.SleepMonitoringVm
import com.ixrivan.mylibrary.utils.DateUtils
import com.ixrivan.mylibrary.utils.showShortToast
import java.util.Calendar
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SleepHomeActivity : ComponentActivity() {
    /**
     * Assigned in onCreate after setContent; onDestroy uses it, so onCreate must have finished
     * first.
     */
    private lateinit var mBluetoothHelper: BlueToothHelper
    /**
     * Non-null only once registered, so the receiver is registered at most once and onDestroy
     * unregisters only what was registered.
     */
    private var alarmReceiver: AlarmReceiver? = null
    /**
     * Null means no upload loop is running; startTimer and cancelTimer both use it as their guard.
     */
    private var timerJob: Job? = null
    private var mediaPlayer: MediaPlayer? = null // 用于播放铃声的 MediaPlayer
    private var vibrator: Vibrator? = null // 用于震动


    /**
     * Stays 0 until scheduleAlarm runs; playAlarm compares the clock with it to decide whether one
     * more alarm is still due.
     */
    private var alarmTimeMillis: Long = 0  // 当前日期的目标时间（毫秒）
    private val actionName = "com.lc.heartlian.ACTION_SLEEP_BROADCAST"
    /**
     * Kept so that playAlarm re-arms the same broadcast that scheduleAlarm created.
     */
    private var alarmIntent: PendingIntent? = null

    private val viewModel: SleepMonitoringVm by viewModels()

    // 定时器，10秒上传一次
    private fun startTimer() {
        // Repeated true emissions of checked do not start a second loop.
        if (timerJob != null) return
        timerJob = lifecycleScope.launch {
            while (true) {
                // The first upload comes 10 seconds after connecting; cancelling the job ends the
                // loop at this delay.
                delay(10000)
                // cancelTimer passes true instead, for the last call before the loop stops.
                viewModel.uploadCache(false)
            }
        }
    }


    private fun cancelTimer() {
        // Does nothing when no loop is running, so a false state without an earlier true neither
        // uploads nor clears taskId.
        timerJob?.let {
            // The final upload runs while taskId still holds its value; taskId is cleared only
            // afterwards.
            viewModel.uploadCache(true)
            it.cancel()
            timerJob = null
            viewModel.taskId = null
        }
    }

    // 处理接收到的响应数据
    private fun handleResponse(response: ByteArray) {
        val hexString = response.joinToString(" ") { String.format("%02X", it) }
        Log.d("llllllllll", "响应数据" + hexString)
        // The second byte selects the packet type, so each response must hold at least two bytes.
        // Only 0x0F reaches the view model; other types are just logged above.
        when (response[1]) {
            0x0C.toByte() -> { // 关闭响应

            }

            0x0D.toByte() -> {

            }

            0x0E.toByte() -> {

            }

            0x0F.toByte() -> { // 芯片原始数据
                viewModel.parseRawData(response)
            }
        }
    }


    private fun registerAlarmReceiver() {
        if (alarmReceiver == null) {
            alarmReceiver = AlarmReceiver()
            val intentFilter = IntentFilter(actionName)
            registerReceiver(alarmReceiver, intentFilter)
        }
    }

    /**
     * Inner so it can call playAlarm on this activity; it is registered at runtime and receives
     * broadcasts only until onDestroy unregisters it.
     */
    private inner class AlarmReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            Log.d("llllllllllll", "收到广播. 当前时间为: ${DateUtils.formatDateTime(System.currentTimeMillis())}")
            playAlarm()
        }
    }

    // 设置闹钟和闹铃功能
    private fun scheduleAlarm(startHour: Int, startMinute: Int, endHour: Int, endMinute: Int) {
        val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager

        // Request code 0 and the same action every time, so repeated calls produce matching
        // PendingIntents.
        alarmIntent = PendingIntent.getBroadcast(this, 0, Intent(actionName), 0)

        // 启动时间
        val startCalendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, startHour)
            set(Calendar.MINUTE, startMinute)
            set(Calendar.SECOND, 0)
        }
        // Built from today's date, so a start time that has already passed fires at once. Setting
        // an alarm with the same PendingIntent replaces any alarm still pending.
        alarmManager.setExactAndAllowWhileIdle(
            AlarmManager.RTC_WAKEUP, startCalendar.timeInMillis, alarmIntent!!
        )

        // 结束时间
        val endCalendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, endHour)
            set(Calendar.MINUTE, endMinute)
            set(Calendar.SECOND, 0)
            // An end earlier than the start falls on the next day (a range over midnight).
            if (before(startCalendar)) add(Calendar.DAY_OF_MONTH, 1)
        }
        // Example: a range of 22:00 to 06:00 chosen at 21:00 gives today 22:00 for the start and
        // tomorrow 06:00 for the end.
        alarmTimeMillis = endCalendar.timeInMillis
        // 注册闹钟广播
        registerAlarmReceiver()
    }

    /**
     * The one-second margin ends the chain: the 22:00 ring re-arms for 06:00, and the 06:00 ring,
     * which is not earlier than end minus 1000 ms, re-arms nothing.
     */
    private fun playAlarm() {
        // 尚未到结束时间时, 在结束时间再设一次闹钟
        if (System.currentTimeMillis() < alarmTimeMillis - 1000) {
            val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val calendar = Calendar.getInstance().apply {
                timeInMillis = alarmTimeMillis
            }
            alarmManager.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP, calendar.timeInMillis, alarmIntent!!
            )
        }

        // Set true on every ring; button 6 sets it back to false when the user stops the alarm.
        viewModel.connected = true
        // 获取当前默认闹钟音
        val alarmTone =
            RingtoneManager.getActualDefaultRingtoneUri(this, RingtoneManager.TYPE_ALARM)
                ?: RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // 初始化 MediaPlayer
        mediaPlayer = MediaPlayer().apply {
            setDataSource(this@SleepHomeActivity, alarmTone)

            // Volume is read from the alarm stream, which is the stream playback is routed to
            // below.
            val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
            val alarmVolume = audioManager.getStreamVolume(AudioManager.STREAM_ALARM)

            // 如果闹钟音量为0，不播放声音
            if (alarmVolume == 0) {
            } else {
                // 设置音频流为闹铃流
                setAudioAttributes(
                    AudioAttributes.Builder()
                        .setLegacyStreamType(AudioManager.STREAM_ALARM)
                        .build()
                )
                // Loops until stopAlarm stops it, either 60 seconds later or earlier through
                // button 6 or onDestroy.
                isLooping = true
                prepare() // 准备播放
                start() // 开始播放
            }
        }

        // 初始化震动器（只在第一次初始化时创建）
        if (vibrator == null) {
            // Created once and reused, so a second ring cancels the running pattern before it
            // starts a new one.
            vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        } else {
            // 如果之前已经初始化了，先停止之前的震动
            vibrator?.cancel()
        }

        // 震动模式, 从下标 2 开始重复
        val pattern = longArrayOf(1000, 3000, 4000, 3000)
        // The entries alternate off and on: off 1 s, then on 3 s, and from index 2 the pattern
        // repeats off 4 s, on 3 s until cancelled.
        vibrator?.vibrate(
            pattern, 2,
            AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_ALARM)
                .build()
        )

        // 设置定时器，60秒后停止铃声
        lifecycleScope.launch {
            // Not cancelled by button 6, so stopAlarm may run a second time here; the player is
            // already null by then and only the vibrator cancel repeats.
            delay(60000) // 60秒后停止
            stopAlarm()
        }
    }

    private fun stopAlarm() {
        // 停止铃声播放
        mediaPlayer?.apply {
            stop()
            release()
            // Clearing the field turns later calls into no-ops for the player.
            mediaPlayer = null // 释放后置为null
        }
        // 停止震动
        vibrator?.cancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Codes come from MonitoringSleepHome; any code not listed here is ignored.
        val onclickInterFace: (Int) -> Unit = {
            when (it) {
                5 -> {
                    viewModel.reset()
                }

                6 -> {
                    viewModel.connected = false
                    stopAlarm()
                }

                10 -> {
                    startActivity(Intent(this, SleepReportListActivity::class.java))
                }

                11 -> {
                    showShortToast(this, "敬请期待..")
                }

                12 -> {
                    startActivity(Intent(this, SleepMyActivity::class.java))
                }

                else -> {

                }
            }
        }

        setContent {
            AppTheme {

                // switchState(false) runs for both choices, but closing the sheet without isOpen
                // leaves any armed alarm in place.
                val onClick: (Boolean, Int, Int, Int, Int) -> Unit = { isOpen, startHour, startMinute, endHour, endMinute ->
                    viewModel.switchState(false)
                    if (isOpen) {
                        showShortToast(
                            this@SleepHomeActivity,
                            "已设置提醒时间: $startHour 点 $startMinute 分 - $endHour 点 $endMinute 分"
                        )
                        // The range is stored in the view model before the alarm is armed, using
                        // the same four values.
                        viewModel.setTimeRange(startHour, startMinute, endHour, endMinute)
                        scheduleAlarm(startHour, startMinute, endHour, endMinute)
                    }

                }

                BottomSheet(onClick = onClick) {
                    Column {
                        Log.d("lllllllll", "TitleBar这里重构了")
                        TopBar("睡眠实时监测", onBack = { finish() })
                        MonitoringSleepHome(onclickInterFace)
                    }
                }
            }
        }

        // Packets arrive through onReceiveData; the connectWrite callback sends the startup
        // commands.
        mBluetoothHelper = BlueToothHelper(
            context = this,
            vm = viewModel,
            config = DefaultBleUuids,
            connectWrite = { connectBluetooth() },
            onReceiveData = { handleResponse(it) }
        )

        // 当是连接状态时候, 启动计时器
        viewModel.checked.observe(this) {
            // Each change of checked either starts the upload loop or stops it and shows the
            // offline status.
            onConnectionState(it)
        }
    }

    // 蓝牙连接后同步时间并打开
    private fun connectBluetooth() {
        // The time sync is sent before the open command.
        BleCommandSender.sendTimeSync(mBluetoothHelper) // 启动时就同步一次时间
        BleCommandSender.sendToggle(true, mBluetoothHelper) // 打开
    }

    // 监听连接状态
    private fun onConnectionState(connected: Boolean) {
        if (connected) {// 连接
            showShortToast(this, "开始搜索并连接设备..")
            startTimer()
        } else {// 关闭
            cancelTimer()
            viewModel.statusText = "离线"
        }
    }

    override fun onDestroy() {
        // Unregisters the receiver, silences a ringing alarm (its 60-second stop dies with the
        // lifecycle scope) and flushes and stops the timer before the activity is torn down.
        alarmReceiver?.let { unregisterReceiver(it) }
        stopAlarm()
        // cancelTimer runs last, so its final upload happens after the alarm is silenced and
        // before super.onDestroy.
        mBluetoothHelper.restartNotify()
        cancelTimer()
        super.onDestroy()
    }
}
