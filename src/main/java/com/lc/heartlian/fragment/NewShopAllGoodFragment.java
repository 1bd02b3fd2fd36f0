/*
 * Lists a shop's goods through a DelegateAdapter, as either a GoodView over singlelist or a
 * TwoListGoodsView over list; goodPost.isForm chooses which. onActivityCreated registers with
 * EventBus, sets up the RecyclerView and requests page 1 sorted by sales_volume. Later requests
 * come from a posted ShopAllGoodPost (new filters, what 0, replace) or a RefreshStateEvent with
 * state 1 (next page, what 1, append). The callback rebuilds or extends the shown view and mirrors
 * each page into goodItems and cellList, so an EnabledEvent2 can switch layouts without a new
 * request.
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
import com.lc.heartlian.conn.ShopAllGoodPost;
import com.lc.heartlian.deleadapter.EmptyView;
import com.lc.heartlian.deleadapter.GoodView;
import com.lc.heartlian.deleadapter.TwoListGoodsView;
import com.lc.heartlian.entity.GoodItem;
import com.lc.heartlian.entity.GoodListInfo;
import com.lc.heartlian.eventbus.EnabledEvent2;
import com.lc.heartlian.eventbus.RefreshStateEvent;
import com.lc.heartlian.recycler.item.MixedItemList;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrilio.helper.fragment.FragmentItem;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewShopAllGoodFragment extends FragmentItem {
    @BindView(R.id.new_shop_all_rec)
    RecyclerView recyclerView;
    private LinearLayoutManager linearLayoutManager;
    private DelegateAdapter adapter;
    private VirtualLayoutManager virtualLayoutManager;
    /**
     * Null until the first RefreshStateEvent supplies it. Every use checks it first.
     */
    private SmartRefreshLayout refreshLayout;
    private RecyclerView.RecycledViewPool recycledViewPool;
    /**
     * goodView and twoListView are the sections currently in the adapter. Each is nulled when an
     * empty result is shown, so appends go nowhere.
     */
    private GoodView goodView;
    private TwoListGoodsView twoListView;
    /**
     * Hold every page loaded for the current query. Move rebuilds either layout from them.
     */
    private List<GoodItem> goodItems = new ArrayList<>();
    private List<MixedItemList> cellList = new ArrayList<>();


    /**
     * One callback serves every request, and `what` tells them apart: 0 replaces the list, 1
     * appends a page.
     */
    private ShopAllGoodPost goodPost = new ShopAllGoodPost(new HttpCallback<GoodListInfo>() {

        @Override
        public void onEnd(String str, int what) throws Exception {
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();//取消刷新
                refreshLayout.finishLoadMore();//取消加载更多
            }
        }

        @Override
        public void onSuccess(String toast, int what, GoodListInfo info) throws Exception {
            if (refreshLayout != null) {
                // Runs before the code check. Example: total 45, page 2, 20 per page gives 45 >
                // 40, so one more page may load.
                refreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);//是否可以加载更多
            }
            // Nothing on screen changes unless code is 0.
            if (info.code == 0) {

                if (what == 0) {
                    adapter.clear();//清除所有
                    updateGoods(info, 0);
                    // Both modes decide between content and the empty view by the size of
                    // info.list.
                    if (info.list.size() != 0) {
                        if (goodPost.isForm) {
                            goodView = new GoodView(getActivity(), info.singlelist);
                            adapter.addAdapter(goodView);
                        } else {
                            twoListView = new TwoListGoodsView(getActivity(), info.list);
                            adapter.addAdapter(twoListView);
                        }
                    } else {
                        AsyViewLayout.EmptyInfo emptyInfo = new AsyViewLayout.EmptyInfo();
                        emptyInfo.list.add(R.mipmap.no_search);
                        emptyInfo.list.add(R.string.no_good);
                        EmptyView emptyView = new EmptyView(getActivity(), emptyInfo);
                        adapter.addAdapter(emptyView);
                        // Cleared so that a later append page is not added to a view that is no
                        // longer in the adapter.
                        goodView = null;
                        twoListView = null;
                    }

                } else {
                    // Appending adds to a goodView or twoListView built earlier for the same
                    // isForm value, or builds one when none is shown yet and the page has goods.
                    updateGoods(info, 1);
                    if (goodPost.isForm) {
                        if (goodView != null) {
                            goodView.goodItems.addAll(info.singlelist);
                            goodView.notifyDataSetChanged();
                        } else if (info.list.size() != 0) {
                            // Removes the empty view before the first real page is added.
                            adapter.clear();
                            goodView = new GoodView(getActivity(), info.singlelist);
                            adapter.addAdapter(goodView);
                        }
                    } else {
                        if (twoListView != null) {
                            twoListView.goods.addAll(info.list);
                            twoListView.notifyDataSetChanged();
                        } else if (info.list.size() != 0) {
                            adapter.clear();
                            twoListView = new TwoListGoodsView(getActivity(), info.list);
                            adapter.addAdapter(twoListView);
                        }
                    }
                }

                //刷新列表 需要使用此函数
                adapter.notifyDataSetChanged();

            }
        }
    });

    /**
     * what 0 empties both buffers first. Each call then appends singlelist to goodItems and list
     * to cellList whatever isForm is, so both layouts stay current.
     */
    private void updateGoods(GoodListInfo info, int what) {
        if (what == 0) {
            goodItems.clear();
            cellList.clear();
        }

        goodItems.addAll(info.singlelist);
        cellList.addAll(info.list);
    }

    //以下的是上拉加载的数据监听
    @Subscribe
    public void onRefreshStateEvent(RefreshStateEvent event) {
        // Only state 1 belongs to this fragment; NewShopDynamicFragment answers state 3.
        if (event.state == 1) {
            refreshLayout = event.refreshLayout;
            // The page is advanced before the request, and what 1 makes the callback append.
            goodPost.page++;
            goodPost.execute(false, 1);
        }
    }

    @Subscribe
    public void Move(EnabledEvent2 event) {
        adapter.clear();
        if (event.enabled) {
            goodView = new GoodView(getActivity(), goodItems);
            adapter.addAdapter(goodView);
        } else {
            twoListView = new TwoListGoodsView(getActivity(), cellList);
            adapter.addAdapter(twoListView);
        }

        //刷新列表 需要使用此函数
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        //注册事件订阅
        EventBus.getDefault().register(this);

        linearLayoutManager = new LinearLayoutManager(getActivity());
        virtualLayoutManager = new VirtualLayoutManager(getActivity());
        // The RecyclerView is laid out by the LinearLayoutManager; the VirtualLayoutManager is
        // only handed to the DelegateAdapter.
        recyclerView.setLayoutManager(linearLayoutManager);
        //设置布局管理器


        recycledViewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(recycledViewPool);
        // Caps pooled views of view type 0 at ten.
        recycledViewPool.setMaxRecycledViews(0, 10);
        adapter = new DelegateAdapter(virtualLayoutManager);
        //设置布局适配器


        recyclerView.setAdapter(adapter);


        // First query: page 1, isForm false, ordered by sales_volume, with recommend and rank set
        // empty.
        goodPost.store_id = NewShopActivity.storeId;
        goodPost.page = 1;
        goodPost.isForm = false;
        goodPost.recommend = "";
        goodPost.parameter = "sales_volume";
        goodPost.rank = "";
        goodPost.execute(getContext());

    }


    @Subscribe
    public void onBena(ShopAllGoodPost event) {
        goodPost.page = event.page;
        goodPost.recommend = event.recommend;
        goodPost.parameter = event.parameter;
        goodPost.rank = event.rank;
        goodPost.keyword = event.keyword;
        goodPost.classify_id = event.classify_id;
        goodPost.isForm = event.isForm;
        goodPost.execute(false, 0);
    }

    @Override
    public void onDestroy() {
        // Pairs with the register in onActivityCreated. After this, bus events stop reaching the
        // adapter and request objects.
        super.onDestroy();

        //注销事件订阅
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.new_all_good;
    }
}
