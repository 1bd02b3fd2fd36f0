/*
 * Supplies the base paging view model with the ECG report request and a parameter map that holds
 * only the date. It also loads the monthly markers shown on a calendar. requestMonth remembers the
 * requested month, skips repeat requests, and ignores responses for a month that is no longer
 * selected. buildCalendarMap turns each marker into a coloured calendar scheme and publishes the
 * whole map through calendarMap.
 */
package com.lc.heartlian.ui.viewmodel

import android.app.Application
import android.graphics.Color
import android.util.ArrayMap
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
import okhttp3.RequestBody
import java.math.BigInteger

class EcgReportViewModel(app: Application) : BaseComposePageViewModel<EcgReportEntity>(app) {

    var date = ""
    var monthState = mutableStateOf("")

    private var selectedMonth = ""
    var calendarMap = MutableLiveData<ArrayMap<String, Calendar>>(null)

    override suspend fun fetchList(body: RequestBody): BaseResponse<BaseListEntity<EcgReportEntity>> =
        ApiProvider.api.detectEcg(body)

    /**
     * The current value of date is sent with each list request.
     */
    override fun buildParams(): HashMap<String, Any> = hashMapOf("date" to date)

    fun requestMonth(yearMonth: String) {
        if (yearMonth == selectedMonth) return
        selectedMonth = yearMonth
        val map = mapOf("ym" to yearMonth)
        val body = ApiManager.getJsonBody(map)
        retrofit(viewModelScope) {
            apiCall = { ApiProvider.api.getEcgMonthBj(body) }
            onSuccess = {
                if (yearMonth == selectedMonth) it.data?.let { list -> buildCalendarMap(list) }
            }
            onError = { msg, _ -> showShortToast(getApplicationFromStore(), msg) }
        }
    }

    private fun buildCalendarMap(list: List<EcgMonthBjEntity>) {
        // selectedMonth must hold at least 7 characters: the year comes from characters 0–3 and
        // the month from characters 5–6.
        if (selectedMonth.length < 7) return
        val year = selectedMonth.substring(0, 4)
        val month = selectedMonth.substring(5, 7)
        val arrayMap = ArrayMap<String, Calendar>()
        // For state "#00FF00" the hex string becomes FF00FF00, and toInt keeps its low 32 bits,
        // giving -16711936, which is opaque green as an ARGB value.
        list.forEach { entity ->
            // state 形如 "#RRGGBB"，补上不透明 alpha；解析失败时用红色
            val colorInt = try {
                (BigInteger("FF" + entity.state!!.substring(1).uppercase(), 16)).toInt()
            } catch (e: Exception) {
                e.printStackTrace()
                // A null state or text that is not hex ends up here, and that day is marked red.
                Color.RED
            }
            Calendar().apply {
                this.year = year.toInt()
                this.month = month.toInt()
                // A missing day falls back to the 1st of the month.
                this.day = entity.day?.toInt() ?: 1
                scheme = "2"
                schemeColor = colorInt
            }.let { arrayMap[it.toString()] = it }
        }
        // The whole map is replaced, so markers from a previous month are not carried over.
        calendarMap.value = arrayMap
    }
}
