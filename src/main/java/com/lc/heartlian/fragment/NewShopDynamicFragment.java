/*
 * Shows a shop's article list through a DelegateAdapter. onActivityCreated registers with
 * EventBus, builds the adapter and requests page 1 for NewShopActivity.storeId. A
 * RefreshStateEvent with state 3 asks for the next page. In the callback, what 0 replaces the
 * adapter content with either an empty view or a ShopDynamicAdapter followed by a ShopDynimicView;
 * any other what appends to that view.
 */
package com.lc.heartlian.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.NewShopActivity;
import com.lc.heartlian.conn.ArticleListPost;
import com.lc.heartlian.deleadapter.EmptyView;
import com.lc.heartlian.deleadapter.ShopDynamicAdapter;
import com.lc.heartlian.deleadapter.ShopDynimicView;
import com.lc.heartlian.entity.ArticleListBean;
import com.lc.heartlian.eventbus.RefreshStateEvent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrilio.helper.fragment.FragmentItem;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewShopDynamicFragment extends FragmentItem {
    @BindView(R.id.new_shop_dynamic_rec)
    RecyclerView recyclerView;
    private LinearLayoutManager linearLayoutManager;
    private DelegateAdapter adapter;
    private VirtualLayoutManager virtualLayoutManager;
    /**
     * Null until a RefreshStateEvent with state 3 supplies it. The callbacks check it before use.
     */
    private SmartRefreshLayout refreshLayout;
    private RecyclerView.RecycledViewPool recycledViewPool;
    /**
     * Set only when a replacing load has data. Appended pages are dropped while it is null.
     */
    private ShopDynimicView dynamicView;


    private ArticleListPost articlePost = new ArticleListPost(new HttpCallback<ArticleListBean>() {

        @Override
        public void onEnd(String str, int what) throws Exception {
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();//取消刷新
                refreshLayout.finishLoadMore();//取消加载更多
            }
        }

        @Override
        public void onSuccess(String toast, int what, ArticleListBean info) throws Exception {
            if (refreshLayout != null) {
                // Example: total 10, page 1, 10 per page gives 10 > 10, which is false, so
                // load-more is turned off.
                refreshLayout.setEnableLoadMore(info.result.total > info.result.current_page * info.result.per_page);//是否可以加载更多
            }

            // Any what other than 0 is treated as an append.
            if (what == 0) {
                adapter.clear();//清除所有
                if (info.result.data.size() == 0) {
                    AsyViewLayout.EmptyInfo emptyInfo = new AsyViewLayout.EmptyInfo();
                    emptyInfo.list.add(R.mipmap.no_passage);
                    emptyInfo.list.add(R.string.no_dynimic);
                    EmptyView emptyView = new EmptyView(getActivity(), emptyInfo);
                    adapter.addAdapter(emptyView);
                } else {
                    // Added before the list, so it sits above the items.
                    ShopDynamicAdapter view = new ShopDynamicAdapter(getActivity());
                    adapter.addAdapter(view);
                    // The first page's items and articlePost.store_id go to the new view.
                    dynamicView = new ShopDynimicView(getActivity(), info.result.data, articlePost.store_id);
                    adapter.addAdapter(dynamicView);

                }
            } else if (dynamicView != null) {

                // Later pages extend this view's items. If no page with data has been shown yet,
                // dynamicView is null and the page is discarded.
                dynamicView.items.addAll(info.result.data);
                dynamicView.notifyDataSetChanged();

            }

            //刷新列表 需要使用此函数
            adapter.notifyDataSetChanged();


        }
    });

    @Subscribe
    public void onRefreshStateEvent(RefreshStateEvent event) {
        // State 3 is this fragment's load-more signal; NewShopAllGoodFragment listens for state 1.
        if (event.state == 3) {
            refreshLayout = event.refreshLayout;

            // The page is advanced before the request, and what 1 makes the callback append.
            articlePost.page++;
            articlePost.execute(false, 1);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        //注册事件订阅
        EventBus.getDefault().register(this);

        linearLayoutManager = new LinearLayoutManager(getActivity());
        virtualLayoutManager = new VirtualLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        //设置布局管理器


        recycledViewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(recycledViewPool);
        // Caps pooled views of view type 0 at ten.
        recycledViewPool.setMaxRecycledViews(0, 10);
        adapter = new DelegateAdapter(virtualLayoutManager);
        //设置布局适配器


        recyclerView.setAdapter(adapter);


        // The first load always starts at page 1 for the store currently held by NewShopActivity.
        articlePost.store_id = NewShopActivity.storeId;
        articlePost.page = 1;
        articlePost.execute();


    }

    @Override
    public void onDestroy() {
        // Pairs with the register in onActivityCreated, so no load-more events arrive after
        // destruction.
        super.onDestroy();

        //注销事件订阅
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.new_shop_dynamic;
    }
}
