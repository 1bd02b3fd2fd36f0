/*
 * Keeps the state of a sleep-monitoring screen: parseRawData decodes 18-byte device frames into
 * Compose state for heart rate, breath, battery and status, and adds one hex entry per frame to
 * sleepCache. uploadCache sends that cache with taskId and serialNumber, and waits for five
 * entries unless forced. The Refreshable members checked and refreshKey read the private LiveData
 * started and cacheCount, and setChecked keeps started and startedState in step. The bottom sheet
 * is shown or hidden through scope, which the owner must set before switchState has any effect.
 */
package com.lc.heartlian.ui.viewmodel

import android.app.Application
import android.util.Log
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.SwipeableDefaults
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.Density
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.lc.heartlian.a_network.ApiManager
import com.lc.heartlian.a_network.api.ApiProvider
import com.lc.heartlian.a_network.other.retrofit
import com.lc.heartlian.a_spread.getApplicationFromStore
import com.ixrivan.mylibrary.utils.bytesToInt
import com.ixrivan.mylibrary.utils.DateUtils
import com.ixrivan.mylibrary.utils.padZero
import com.ixrivan.mylibrary.utils.showShortToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SleepMonitoringVm(
    app: Application
) : AndroidViewModel(app), Refreshable {
    var taskId: String? = null

    var serialNumber: String? = null

    var scope: CoroutineScope? = null

    private val started = MutableLiveData(false)

    var startedState by mutableStateOf(false)

    private val cacheCount = MutableLiveData(0)

    /**
     * Both the LiveData and the Compose mirror change only when the value differs, so repeating
     * the same value notifies no one.
     */
    override fun setChecked(checked: Boolean) {
        Log.d("llllllllllll", "切换了 start=$checked")
        if (this.checked.value != checked) {
            this.checked.value = checked
            startedState = checked
        }
    }

    override val checked: MutableLiveData<Boolean>
        get() = started

    override val refreshKey: MutableLiveData<Int>
        get() = cacheCount

    var startTime by mutableStateOf("00 : 00")

    var endTime by mutableStateOf("00 : 00")

    fun setTimeRange(
        startHour: Int, startMinute: Int,
        endHour: Int, endMinute: Int
    ) {
        // Both strings use padZero and a " : " separator, matching the "00 : 00" defaults.
        startTime = "${padZero(startHour)} : ${padZero(startMinute)}"
        endTime = "${padZero(endHour)} : ${padZero(endMinute)}"
    }

    var connected by mutableStateOf(false)

    /**
     * Holds one six-character hex entry per parsed frame until uploadCache swaps it out.
     */
    var sleepCache = JsonArray()

    private var rawData = MutableLiveData<ByteArray>()

    var statusText by mutableStateOf("离线")

    var heartRate by mutableStateOf(0)

    var breath by mutableStateOf(0)

    var battery by mutableStateOf(100)

    fun uploadCache(force: Boolean = false) {
        // Without force, fewer than five entries wait. With force, any non-empty cache is sent. An
        // empty cache is never sent.
        if (!force && sleepCache.size() < 5) return
        if (sleepCache.size() == 0) return
        // The batch is captured and a new array swapped in before the request, so frames parsed
        // while it is in flight go to the new array; cache is the JSON text sent as sleepdata.
        val batch = sleepCache
        var cache = sleepCache.toString()
        sleepCache = JsonArray()
        Log.d("llllllllllll", (taskId ?: ""))
        val json = ApiManager.getJsonBody(
            mapOf(
                "task_id" to taskId, "sleepdata" to cache,
                "sn" to serialNumber
            )
        )
        retrofit<JsonObject>(viewModelScope) {
            apiCall = {
                ApiProvider.api.submitSleep(json)
            }
            onSuccess = {
                it.data?.let {
                    it["task_id"]?.let {
                        // The task id from the server is sent with later uploads. The final
                        // (forced) upload ends the session, so its id is not kept and the next
                        // session starts a task of its own.
                        if (!force) taskId = it.asString
                    }
                }
            }
            onError = { msg, _ ->
                // The unsent batch goes back ahead of entries collected since, to be sent again.
                batch.addAll(sleepCache)
                sleepCache = batch
                showShortToast(this@SleepMonitoringVm.getApplicationFromStore(), msg)
            }
        }

    }


    /**
     * Built with the Application as the Density source; confirmValueChange accepts every change.
     */
    @OptIn(ExperimentalMaterialApi::class)
    var sheetState = ModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        Density(app),
        animationSpec = SwipeableDefaults.AnimationSpec,
        confirmValueChange = {
            true
        }
    )
        private set

    @OptIn(ExperimentalMaterialApi::class)
    fun switchState(show: Boolean) {
        // Returns early when the sheet is already in the requested visibility; with a null scope
        // nothing is launched.
        if (sheetState.isVisible == show) return
        scope?.launch {
            if (show) sheetState.show()
            else sheetState.hide()
        }
    }

    // Frame layout: [4] heart rate, [5] breath, [6] state, [7] battery,
    // [8..13] serial number, [14..17] timestamp in seconds
    fun parseRawData(current: ByteArray) {
        // A frame of any length other than 18 is dropped without changing any state.
        if (current.size != 18) return
        // Masking with 0xff reads each byte as unsigned, so 0xC8 gives 200 rather than -56.
        val heart = current[4].toInt() and 0xff
        val breath = current[5].toInt() and 0xff
        val battery = current[7].toInt() and 0xff
        this.heartRate = heart
        this.breath = breath
        this.battery = battery
        rawData.value = current
        var state = current[6]
        // State bytes other than 3 to 6 leave statusText as it was, so the "离线" default holds
        // until a known state arrives.
        when (state.toInt()) {
            0x06 -> {
                statusText = "体动"
            }

            0x05 -> {
                statusText = "打鼾"
            }

            0x04 -> {
                statusText = "离床"
            }

            0x03 -> {
                statusText = "在床"
            }

        }
        val date = current.copyOfRange(14, current.size).bytesToInt()
        // Converting to Long before multiplying by 1000 keeps seconds turned into milliseconds
        // from overflowing Int.
        val stamp = DateUtils.formatDateTime(date.toLong() * 1000)
        // Six bytes become twelve uppercase hex characters, for example 0x01 0xAB gives "01AB" for
        // the first two.
        serialNumber = current.copyOfRange(8, 14)
            .joinToString(separator = "") { "%02X".format(it) }
        Log.d(
            "llllllllll",
            "心率:$heart;; 呼吸:$breath;; 电量:$battery;; state=${state};; 时间:$stamp;; SN:$serialNumber"
        )
        // Heart rate 72 (0x48), breath 16 (0x10) and state 3 give the entry "481003".
        sleepCache.add(
            "%02X".format(current[4]) + "%02X".format(current[5]) + "%02X"
                .format(current[6])
        )
    }

}
