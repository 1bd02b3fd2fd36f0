/*
 * Supplies the date parameter and API call for the sleep report list to its base class, and loads
 * a month's per-day markers for the calendar. requestBj posts the year-month. On success,
 * updateCalendarSchemes turns each entry into a colored calendar scheme and publishes the map
 * through calendarSchemes.
 */
package com.lc.heartlian.ui.viewmodel

import android.app.Application
import android.graphics.Color
import android.util.ArrayMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.haibin.calendarview.Calendar
import com.lc.heartlian.a_entity.BaseListEntity
import com.lc.heartlian.a_entity.EcgMonthBjEntity
import com.lc.heartlian.a_entity.EcgReportEntity
import com.lc.heartlian.a_network.ApiManager
import com.lc.heartlian.a_network.api.ApiProvider
import com.lc.heartlian.a_network.other.retrofit
import com.lc.heartlian.a_network.resp.BaseResponse
import com.lc.heartlian.a_spread.getApplicationFromStore
import com.ixrivan.mylibrary.utils.showShortToast
import java.math.BigInteger
import java.util.Locale
import okhttp3.RequestBody

class SleepReportViewModel(app: Application) :
    BaseComposePageViewModel<EcgReportEntity>(app) {

    /**
     * Sent as the only list parameter by buildParams.
     */
    var date: String = ""

    var bjState: MutableState<String> = mutableStateOf("")

    private var _requestedYm = ""

    fun requestBj(yearMonth: String) {
        // A repeated month sends nothing; the month is recorded before the request, not after
        // success.
        if (yearMonth == _requestedYm) return
        _requestedYm = yearMonth
        val params = mapOf("ym" to yearMonth)
        val jsonBody = ApiManager.getJsonBody(params)
        retrofit(viewModelScope) {
            apiCall = { ApiProvider.api.getSleepMonthBj(jsonBody) }
            // Drops responses for a month that is no longer the latest request.
            onSuccess = { resp -> if (yearMonth == _requestedYm) resp.data?.let { updateCalendarSchemes(it) } }
            onError = { msg, _ -> showShortToast(getApplicationFromStore(), msg) }
        }
    }

    /** 按日期存放的日历标记数据 */
    var calendarSchemes: MutableLiveData<ArrayMap<String, Calendar?>> = MutableLiveData(null)

    private fun updateCalendarSchemes(list: List<EcgMonthBjEntity>) {
        // Expects four year digits, a separator, then two month digits.
        if (_requestedYm.length < 7) return
        val year  = _requestedYm.substring(0, 4)
        val month = _requestedYm.substring(5, 7)
        val map = ArrayMap<String, Calendar?>()
        list.forEach { item ->
            // state 形如 "#RRGGBB"，解析失败时使用红色
            val color = try {
                // A state like #1A2B3C becomes FF1A2B3C; BigInteger parses a value above Int range
                // and toInt keeps the low 32 bits as an opaque ARGB int. A null or malformed state
                // falls to red.
                val argb = "FF${item.state!!.substring(1).uppercase(Locale.ROOT)}"
                BigInteger(argb, 16).toInt()
            } catch (e: Exception) {
                e.printStackTrace()
                Color.RED
            }

            val calendar = Calendar().apply {
                this.year  = year.toInt()
                this.month = month.toInt()
                // A missing day falls back to the first of the month.
                this.day   = (item.day ?: "1").toInt()
                this.scheme = "2"
                this.schemeColor = color
            }
            map[calendar.toString()] = calendar
        }
        // Replaces all markers of the previous month at once.
        calendarSchemes.value = map
    }

    override suspend fun fetchList(body: RequestBody): BaseResponse<BaseListEntity<EcgReportEntity>> =
        ApiProvider.api.detectSleep(body)

    override fun buildParams(): HashMap<String, Any> = hashMapOf("date" to date)
}
