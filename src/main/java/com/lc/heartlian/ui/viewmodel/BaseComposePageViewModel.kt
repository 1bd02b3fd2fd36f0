/*
 * Loads a paged list into Compose snapshot state. Subclasses supply the request params and the
 * network call, and loadPage adds the paging keys, sends a JSON body and folds each result into
 * items, hasMore and page. Every request takes a new requestId, so callbacks from a superseded
 * request are ignored.
 */
package com.lc.heartlian.ui.viewmodel

import android.app.Application
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.lc.heartlian.a_entity.BaseListEntity
import com.lc.heartlian.a_network.ApiManager
import com.lc.heartlian.a_network.other.retrofit
import com.lc.heartlian.a_network.resp.BaseResponse
import com.lc.heartlian.a_spread.getApplicationFromStore
import com.ixrivan.mylibrary.utils.showShortToast
import okhttp3.RequestBody

/**
 * Paged list loading backed by Compose snapshot state.
 */
abstract class BaseComposePageViewModel<T>(app: Application) : AndroidViewModel(app) {
    var isLoading by mutableStateOf(false)
    var hasMore by mutableStateOf(true)
    val items = mutableStateListOf<T>()
    var page = 1
    open var pageSize = 10
    private var requestId = 0

    abstract suspend fun fetchList(body: RequestBody): BaseResponse<BaseListEntity<T>>
    abstract fun buildParams(): HashMap<String, Any>

    private fun loadPage(current: Int) {
        // A load-more made while a request is in flight is dropped; refresh supersedes it.
        if (isLoading) return
        isLoading = true
        // Bumping requestId stamps this call, and any older request still in flight then fails the
        // id check in its callbacks, so its result cannot overwrite this one.
        val id = ++requestId
        val params = buildParams()
        params["page"] = current
        params["pagenum"] = pageSize
        val body = ApiManager.getJsonBody(params)
        retrofit(viewModelScope) {
            apiCall = { fetchList(body) }
            onSuccess = success@{
                if (id != requestId) return@success
                val list = it.data?.list
                if (list.isNullOrEmpty()) {
                    hasMore = false
                    if (current == 1) items.clear()
                } else {
                    if (current == 1) { items.clear(); items.addAll(list) }
                    else items.addAll(list)
                    // A short page marks the end: with pageSize 10, seven items set hasMore false,
                    // while ten keep it true and move page from 2 to 3.
                    hasMore = list.size >= pageSize
                    page += 1
                }
                isLoading = false
            }
            onError = error@{ msg, _ ->
                if (id != requestId) return@error
                showShortToast(this@BaseComposePageViewModel.getApplicationFromStore(), msg)
                isLoading = false
                // After an error hasMore stays false until a later successful load sets it again.
                hasMore = false
            }
        }
    }

    fun loadMore() { loadPage(page) }
    /**
     * Clearing isLoading lets loadPage accept this call even while another request runs.
     */
    fun refresh() { page = 1; isLoading = false; loadPage(1) }
}
