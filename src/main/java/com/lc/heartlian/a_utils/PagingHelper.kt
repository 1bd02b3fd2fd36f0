/*
 * Connects a paging view model to a list adapter by wrapping the adapter with a load-more footer
 * in the recycler, observing the view model's items, hasMore and loading LiveData, and starting a
 * refresh on construction. The load-more listener is set only when a page-1 hasMore value arrives.
 * reload() clears the listener before refreshing, so no further page is requested until page 1
 * comes back. The handle the wrapper passes to the callback is kept so later hasMore changes can
 * switch the footer on or off.
 */
package com.lc.heartlian.a_utils

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.github.nukc.LoadMoreWrapper.LoadMoreAdapter
import com.github.nukc.LoadMoreWrapper.LoadMoreWrapper
import com.lc.heartlian.a_base.adapter.AdapterItem
import com.lc.heartlian.a_base.adapter.BaseEntityAdapter
import com.lc.heartlian.ui.viewmodel.BasePageViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 通用分页助手：不感知具体业务，只负责把 ViewModel 与 Adapter 连起来
 */
class PagingHelper<T : AdapterItem>(
    val adapter: BaseEntityAdapter<AdapterItem>,
    val recycler: RecyclerView,
    val  viewModel: BasePageViewModel<T>,
    private val owner: LifecycleOwner,
    layout: SwipeRefreshLayout? = null
) {

    /**
     * Null until the wrapper first calls the callback, so hasMore changes before that cannot
     * switch the footer.
     */
    private var loadMoreHandle: LoadMoreAdapter.Enabled? = null

    /**
     * Called by the wrapper when the footer is reached. It asks for the next page only while
     * hasMore is true and otherwise disables the footer.
     */
    private var callback = { mLoadMoreHandle: LoadMoreAdapter.Enabled ->
        loadMoreHandle = mLoadMoreHandle
        Log.d("lllllllll","${viewModel.hasMore.value}")
        if (viewModel.hasMore.value == true) {
            viewModel.loadMore()               // 继续拉数据
            mLoadMoreHandle.setLoadMoreEnabled(true)
        } else {
            mLoadMoreHandle.setLoadMoreEnabled(false)
        }
    }

    private val loadMoreWrapper: LoadMoreWrapper = LoadMoreWrapper.with(adapter).apply {
        setShowNoMoreEnabled(true)
        into(recycler)
    }

    init {
        // 1. 订阅列表变化
        viewModel.items.observe(owner) { updateList(it) }
        // 2. 订阅加载状态
        viewModel.hasMore.observe(owner,::onLoadStateChanged)
        // 3. 若有下拉刷新布局，一并接管
        layout?.let { refreshLayout ->
            viewModel.loading.observe(owner) { stopRefreshWhenIdle(refreshLayout, it) }
            refreshLayout.setOnRefreshListener { onRefresh() }
        }
        // 4. 首次自动刷新
        viewModel.refresh()
    }

    /* -------------------- 私有方法 -------------------- */
    private fun updateList(list: List<AdapterItem>?) {
        adapter.submitList(list)
    }

    private fun onLoadStateChanged(hasMoreData : Boolean) {
        if (viewModel.page == 1){
            // Runs in the owner's lifecycle scope, so it is cancelled with the owner. The listener
            // is set again here after each page-1 result.
            owner.lifecycleScope.launch {
                delay(100)
                recycler.scrollToPosition(0)
                loadMoreWrapper.setListener { callback(it) }
            }
        }
        if(hasMoreData)
            loadMoreHandle?.setLoadMoreEnabled(true)
        else {
            loadMoreHandle?.setLoadMoreEnabled(false)
            adapter.notifyItemChanged(adapter.itemCount)
        }
    }

    private fun stopRefreshWhenIdle(layout: SwipeRefreshLayout,loading: Boolean) {
        if (!loading && layout.isRefreshing)
            layout.isRefreshing = false
    }

    private fun onRefresh() {
        reload()
    }

    /* -------------------- 对外 API -------------------- */
    /** 手动触发刷新 */
    fun reload() {
        // After the listener is cleared, scrolling to the end requests nothing until the refreshed
        // page 1 sets the listener again.
        loadMoreWrapper.setListener(null)
        viewModel.refresh()
    }

}
