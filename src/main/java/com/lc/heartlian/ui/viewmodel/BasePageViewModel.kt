/*
 * Loads a paged list into LiveData. Subclasses supply the request params and the network call, and
 * loadPage adds page and pagenum, sends a JSON body and publishes results through items, hasMore
 * and loading. A requestId counter tags each request so callbacks from a superseded one are
 * dropped, and refresh passes supersede to restart at page 1 past the in-flight guard.
 */
package com.lc.heartlian.ui.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lc.heartlian.a_entity.BaseListEntity
import com.lc.heartlian.a_network.ApiManager
import com.lc.heartlian.a_network.other.retrofit
import com.lc.heartlian.a_network.resp.BaseResponse
import com.lc.heartlian.a_spread.getApplicationFromStore
import com.ixrivan.mylibrary.utils.showShortToast
import okhttp3.RequestBody

/**
 * Paged list loading backed by LiveData; each successful page advances [page].
 */
abstract class BasePageViewModel<T>(app: Application) : AndroidViewModel(app) {
    val loading = MutableLiveData(false)
    val hasMore = MutableLiveData(true)
    val items = MutableLiveData<MutableList<T>?>(null)
    var page = 1
    open var pageSize = 10
    private var requestId = 0

    abstract suspend fun fetchList(body: RequestBody): BaseResponse<BaseListEntity<T>>
    abstract fun buildParams(): HashMap<String, Any>

    private fun loadPage(current: Int, supersede: Boolean = false) {
        // A load-more made while a request is in flight is dropped; refresh supersedes it.
        if (loading.value == true && !supersede) return
        loading.value = true
        val id = ++requestId
        val params = buildParams()
        params["page"] = current
        params["pagenum"] = pageSize
        val body = ApiManager.getJsonBody(params)
        retrofit(viewModelScope) {
            apiCall = { fetchList(body) }
            onSuccess = success@{
                if (id != requestId) return@success
                val listEntity = it.data
                val list = listEntity?.list
                if (list.isNullOrEmpty()) {
                    hasMore.value = false
                    if (current == 1) items.value = ArrayList()
                } else {
                    // Page 1 replaces the whole list with a fresh copy, so a refresh drops every
                    // earlier page.
                    if (current == 1) items.value = list.toMutableList()
                    else {
                        // Appending changes the current list in place, then reassigns it so
                        // observers still receive a new value.
                        val merged = items.value
                        merged?.addAll(list)
                        items.value = merged
                    }
                    // With pageSize 10, a full page of ten keeps hasMore true, while four items
                    // set it false.
                    hasMore.value = list.size >= pageSize
                    page += 1
                }
                loading.value = false
            }
            onError = error@{ msg, _ ->
                if (id != requestId) return@error
                showShortToast(this@BasePageViewModel.getApplicationFromStore(), msg)
                // Unlike success, an error leaves page and hasMore unchanged, so the next loadMore
                // asks for the same page again.
                loading.value = false
            }
        }
    }

    fun loadMore() { loadPage(page) }
    fun refresh() { page = 1; loadPage(1, true) }
}
