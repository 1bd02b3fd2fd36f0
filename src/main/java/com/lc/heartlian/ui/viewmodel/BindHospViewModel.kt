/*
 * Loads the hospital list once on construction and lets the user bind or unbind one entry through
 * the server. The local isbind flags and the app-wide BaseApplication.instance.bindHospEntity
 * change only after the server call succeeds. Binding a new entry also turns off the entry that
 * was bound before it. Both calls only show a toast when they fail.
 */
package com.lc.heartlian.ui.viewmodel

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.lc.heartlian.BaseApplication
import com.lc.heartlian.a_entity.BindHospEntity
import com.lc.heartlian.a_network.ApiManager
import com.lc.heartlian.a_network.api.ApiProvider
import com.lc.heartlian.a_network.other.retrofit
import com.lc.heartlian.a_spread.getApplicationFromStore
import com.ixrivan.mylibrary.utils.showShortToast

/**
 * 绑定医院开关列表 VM。绑定互斥：开关某项 ON → 原绑定项 OFF。
 * 当前绑定项写入 BaseApplication.instance.bindHospEntity。
 */
class BindHospViewModel(app: Application) : AndroidViewModel(app) {

    val hospitals = mutableStateListOf<BindHospEntity>()

    var loading by mutableStateOf(false)

    var selected: BindHospEntity? = null

    init {
        queryList()
    }

    fun queryList() {
        retrofit(viewModelScope) {
            apiCall = { ApiProvider.api.getHospitalList() }
            // A null or empty data list keeps the entries already shown, and only a non-empty list
            // replaces them.
            onSuccess = {
                it.data?.takeIf { d -> d.isNotEmpty() }?.let { d ->
                    hospitals.clear()
                    hospitals.addAll(d)
                }
            }
            onError = { msg, _ -> showShortToast(getApplicationFromStore(), msg) }
        }
    }

    fun requestSwitch(entity: BindHospEntity?) {
        if (entity == null) return
        // Type 2 unbinds a bound entry and type 1 binds any other entry. It is fixed here so the
        // success handler can compare against it.
        val type = if (entity.isbind == 1) "2" else "1"
        val map = mapOf(
            "hospital_id" to entity.hospital_id,
            "type" to type
        )
        val body = ApiManager.getJsonBody(map)
        retrofit(viewModelScope) {
            apiCall = { ApiProvider.api.bindHospital(body) }
            // The switch is applied only if isbind still matches the state the request was built
            // from. For example, a bound entry sends type 2; if its isbind was set to 0 in the
            // meantime, false does not equal true, so the entry is not flipped again.
            onSuccess = { if ((entity.isbind == 1) == (type == "2")) applySwitch(entity) }
            onError = { msg, _ -> showShortToast(getApplicationFromStore(), msg) }
        }
    }

    /**
     * 开关：
     *  - 当前项已绑定（isbind==1）→ 关闭自己，并清空 bindHospEntity
     *  - 否则关闭列表中第一个已绑定项，打开当前项，并写入 bindHospEntity
     */
    private fun applySwitch(entity: BindHospEntity) {
        if (entity.isbind == 1) {
            // 关闭自己
            entity.isbind = 0
            // Changing isbind in place does not change the list itself, so refreshKey is bumped on
            // each changed entry.
            entity.refreshKey++
            BaseApplication.instance.bindHospEntity = null
        } else {
            // Only the first bound entry is cleared before the new entry is set to 1.
            hospitals.firstOrNull { it.isbind == 1 }?.let {
                it.isbind = 0
                it.refreshKey++
            }
            entity.isbind = 1
            entity.refreshKey++
            BaseApplication.instance.bindHospEntity = entity
        }
    }
}
