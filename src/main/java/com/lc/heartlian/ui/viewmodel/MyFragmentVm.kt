/*
 * Holds the data for the "mine" screen in LiveData and fetches it once through the shared retrofit
 * helper in viewModelScope; a failed fetch shows a toast and bumps a counter that observers can
 * watch.
 */
package com.lc.heartlian.ui.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lc.heartlian.a_network.api.ApiProvider
import com.lc.heartlian.a_network.other.retrofit
import com.lc.heartlian.a_spread.getApplicationFromStore
import com.lc.heartlian.entity.MineModle
import com.ixrivan.mylibrary.utils.showShortToast

class MyFragmentVm(app: Application) : AndroidViewModel(app) {

    val mineData = MutableLiveData<MineModle.MineData?>(null)

    val indexLive = MutableLiveData<Int?>(null)

    fun initIndex(force: Boolean) {
        // Without force, a fetch is skipped once data is loaded; with force it always refetches.
        if (!force && mineData.value != null) return
        retrofit<MineModle.MineData>(viewModelScope) {
            apiCall = {
                ApiProvider.api.getMyIndex()
            }
            onSuccess = {
                it.data?.let {
                    // A success with null data keeps the previous value.
                    mineData.value = it
                }
            }
            onError = { msg, _ ->
                showShortToast(this@MyFragmentVm.getApplicationFromStore(), msg)
                indexLive.value = (indexLive.value ?: 0) + 1
            }
        }
    }
}
