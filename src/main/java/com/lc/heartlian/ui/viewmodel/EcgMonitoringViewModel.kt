/*
 * Holds the state of an ECG monitoring screen. Cached ECG samples are posted in batches, and the
 * task id the server returns links later batches and the symptom, diet and sport report to one
 * monitoring task. Turning the switch on loads the three option lists from the appeal endpoint.
 * submitZs joins the checked items into id strings, sends them, and switches off on success. It
 * sends nothing until a submitCache call has stored a taskId. All requests run in viewModelScope
 * through the retrofit helper, and errors are shown as short toasts.
 */
package com.lc.heartlian.ui.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.lc.heartlian.BaseApplication
import com.lc.heartlian.a_entity.BindHospEntity
import com.lc.heartlian.a_entity.EcgZsEntity
import com.lc.heartlian.a_network.ApiManager
import com.lc.heartlian.a_network.api.ApiProvider
import com.lc.heartlian.a_network.other.ListType
import com.lc.heartlian.a_network.other.retrofit
import com.lc.heartlian.a_spread.getApplicationFromStore
import com.ixrivan.mylibrary.utils.showShortToast

class EcgMonitoringViewModel(app: Application) : AndroidViewModel(app), Refreshable {
    /**
     * Is -1 until toggleSwitch first runs, then 1 for on and 0 for off.
     */
    val switchState = MutableLiveData(-1)
    override val checked = MutableLiveData(false)
    override val refreshKey = MutableLiveData(0)
    var taskId: String? = null //任务id
    var sn: String? = null //当前设备Sn号
    /**
     * Holds samples not yet posted. submitCache swaps in a fresh array before sending, so samples
     * added during a request land in the new array.
     */
    var ecgCache = JsonArray()
    var sampleCount = MutableLiveData(0)
    var waveform = MutableLiveData<FloatArray>()
    val sympList = MutableLiveData<List<EcgZsEntity>?>(null) //症状列表
    val dietList = MutableLiveData<List<EcgZsEntity>?>(null) //饮食列表
    val sportList = MutableLiveData<List<EcgZsEntity>?>(null) //运动列表
    /**
     * Skips the request while the application already holds a bound hospital, so the hospital is
     * fetched only when none is stored.
     */
    fun fetchMyHosp() {
        if (BaseApplication.getInstance().getBindHospLiveData().getValue() != null) {
            //不用刷新
            return
        }
        retrofit<BindHospEntity>(viewModelScope) {
            apiCall = { ApiProvider.api.getBindHospital() }
            onSuccess = {
                if (it.data == null || null == it.data?.hospital_id) {
                    BaseApplication.getInstance().setBindHospEntity(null)
                } else {
                    BaseApplication.getInstance().setBindHospEntity(it.data)
                }
            }
            onError = { s, versionEntity -> showShortToast(getApplicationFromStore(), s) }
        }
    }

    fun toggleSwitch(switchOn: Boolean = true) {
        if (switchOn) {
            // Only the symptom list is checked. If it came back empty or failed to parse, it stays
            // null and every switch-on requests all three lists again.
            if (sympList.getValue() === null) {
                getZsData(); //获取症状
            }
        }
        this.switchState.setValue(when (switchOn) {
            true -> 1
            else -> 0
        })
    }

    /**
     * Takes the symp, diet and sport members of the response and turns each back into JSON text.
     * Each is parsed as a list of EcgZsEntity and published only if it parses and is non-empty. A
     * missing, malformed or empty member leaves that list's previous value in place.
     */
    private fun getZsData() {
        retrofit<JsonObject>(viewModelScope) {
            apiCall = { ApiProvider.api.appeal() }
            onSuccess = {
                it.data?.apply {
                    (get("symp")?.toString()?.let {
                        try {
                            ApiManager.mGson.fromJson<List<EcgZsEntity>>(
                                it, ListType(EcgZsEntity::class.java))
                        } catch (e: JsonSyntaxException) {
                            e.printStackTrace()
                            null
                        }
                    }).let {
                        if (!it.isNullOrEmpty()) {
                            sympList.setValue(it)
                        }
                    }

                    (get("diet")?.toString()?.let {
                        try {
                            ApiManager.mGson.fromJson<List<EcgZsEntity>>(
                                it, ListType(EcgZsEntity::class.java))
                        } catch (e: JsonSyntaxException) {
                            e.printStackTrace()
                            null
                        }
                    }).let {
                        if (!it.isNullOrEmpty()) {
                            dietList.setValue(it)
                        }
                    }

                    (get("sport")?.toString()?.let {
                        try {
                            ApiManager.mGson.fromJson<List<EcgZsEntity>>(
                                it, ListType(EcgZsEntity::class.java))
                        } catch (e: JsonSyntaxException) {
                            e.printStackTrace()
                            null
                        }
                    }).let {
                        if (!it.isNullOrEmpty()) {
                            sportList.setValue(it)
                        }
                    }
                }
            }
            onError = { s, versionEntity -> showShortToast(getApplicationFromStore(), s) }
        }
    }


    /**
     * Without force, nothing is sent until the cache holds at least 10 entries: 9 entries returns,
     * 10 sends all 10. With force, any non-empty cache is sent. An empty cache is never sent.
     */
    fun submitCache(forece: Boolean = false) {
        if (!forece && ecgCache.size() < 10) {
            return
        }
        if (0 == ecgCache.size()) {
            return
        }
        // Keeps a reference to the old array so onError can put it back. The string is taken
        // before the swap, so it holds exactly this batch.
        val batch = ecgCache
        val data = ecgCache.toString()
        ecgCache = JsonArray()
        Log.d("llllllllllll", taskId?:"")

        // task_id is null on the first batch of a session.
        val map = mapOf(
            "member_id" to BaseApplication.getInstance().loginBean.member_id,
            "task_id" to taskId,
            "ecgdata" to data,
            "sn" to sn)
        val jsonBody = ApiManager.getJsonBody(map)

        retrofit<JsonObject>(viewModelScope) {
            apiCall = { ApiProvider.api.submitEcg(jsonBody) }
            onSuccess = {
                it.data?.apply {
                    get("task_id")?.apply {
                        // The first batch goes out with a null task_id. The id the server returns
                        // is kept, so later batches and submitZs use that task. The final (forced)
                        // batch ends the session, so its id is not kept and the next session
                        // starts a task of its own.
                        if (!forece) taskId = asString
                    }
                }
            }
            onError = { s, versionEntity ->
                // The unsent batch goes back ahead of samples collected since, to be sent again.
                batch.addAll(ecgCache)
                ecgCache = batch
                showShortToast(getApplicationFromStore(), s)
            }
        }
    }

    /**
     * Joins the appeal_type_id of checked entries with commas and drops the trailing comma. For
     * example, checked ids 3 and 7 give "3,7". Returns null for a null list or when nothing is
     * checked.
     */
    private fun buildIdString(list: List<EcgZsEntity>?): String? {
        list?.apply {
            var sb = StringBuilder()
            forEach {
                if (it.checked) {
                    sb.append(it.appeal_type_id).append(",")
                }
            }
            sb?.let {
                if (sb.length > 0) {
                    return sb?.substring(0, sb.length - 1)
                }
            }
        }
        return null
    }

    /**
     * A list with nothing checked is sent as null, and the report is sent only if at least one
     * list has a checked item.
     */
    fun submitZs() {
        if (null == taskId) {
            showShortToast(getApplicationFromStore(), "心电监测信息还未生成, 请几秒后再试!")
            return
        }
        // Returns silently when none of the three lists has loaded.
        if (null == sympList.value
            && null == dietList.value
            && null == sportList.value) {
            return
        }
        val symp = buildIdString(sympList.value)
        val diet = buildIdString(dietList.value)
        val sport = buildIdString(sportList.value)
        if (symp == null
                && diet == null
                && sport == null) {
            showShortToast(getApplicationFromStore(), "未做选择!")
            return
        }

        val map = mapOf(
            "member_id" to BaseApplication.getInstance().loginBean.member_id,
            "symp" to symp,
            "diet" to diet,
            "sport" to sport,
            "task_id" to taskId)
        val jsonBody = ApiManager.getJsonBody(map)
        retrofit<Any>(viewModelScope) {
            apiCall = { ApiProvider.api.submitAppeal(jsonBody) }
            onSuccess = {
                showShortToast(getApplicationFromStore(), it.message)
                toggleSwitch(false)
            }
            onError = { s, versionEntity -> showShortToast(getApplicationFromStore(), s) }
        }
    }
}
