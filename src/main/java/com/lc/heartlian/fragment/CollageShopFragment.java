/*
 * Shows a two-level category bar above a paged goods list inside CollageActivity.
 * onActivityCreated sets up a vlayout DelegateAdapter, turns off pull-to-refresh, keeps load-more
 * and fires classfyPost. Its response installs the category tap handlers, and each tap resets
 * page, is_best and group_classify_id on goodListGet before executing it. goodListGet's callback
 * rebuilds or appends the CollageShopView and switches between the list and a shared empty view.
 * goodsInfo keeps the last successful page for load-more.
 */
package com.lc.heartlian.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.CollageActivity;
import com.lc.heartlian.conn.CollageClassfyPost;
import com.lc.heartlian.conn.CollageGoodListGet;
import com.lc.heartlian.deleadapter.CollageShopView;
import com.lc.heartlian.entity.GoodsInfo;
import com.lc.heartlian.recycler.item.SelectableTreeItem;
import com.lc.heartlian.recycler.view.ClassilyTwoTabView;
import com.lc.heartlian.view.ClassilyTabView;
import com.lc.heartlian.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrilio.helper.fragment.FragmentItem;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.http.HttpLogger;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class CollageShopFragment extends FragmentItem {
    @BindView(R.id.collage_classily_tab)
    ClassilyTabView classilyTabView;
    @BindView(R.id.collage_classfy_twotab)
    com.lc.heartlian.recycler.view.ClassilyTwoTabView classilyTwoTabView;
    @BindView(R.id.collage_classily_rec)
    MyRecyclerview recyclerView;
    public DelegateAdapter delegateAdapter;
    public GoodsInfo goodsInfo;
    @BindView(R.id.collage_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    public CollageShopView shopView;
    @BindView(R.id.collage_shop_empty)
    View emptyView;
    @BindView(R.id.empty_tv_1)
    TextView emptyTv1;
    @BindView(R.id.empty_iv)
    ImageView emptyIv;
    /**
     * The category request shows a loading indicator while it runs. On failure it hides the list
     * and fills the empty view with the network-error image and text.
     */
    public CollageClassfyPost classfyPost = new CollageClassfyPost(new HttpCallback<CollageClassfyPost.Info>() {
        @Override
        public void onEnd(String toast, int code) throws Exception {
            HttpLogger.getInstance().hideLoading();
        }

        @Override
        public void onFail(String toast, int code) throws Exception {
            super.onFail(toast, code);
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            emptyIv.setImageResource(R.mipmap.no_http);
            emptyTv1.setText(getResources().getString(R.string.wlbtgl));
        }

        @Override
        public void onStart(int code) throws Exception {
            super.onStart(code);
            HttpLogger.getInstance().showLoading();
        }

        @Override
        public void onSuccess(String toast, int code, CollageClassfyPost.Info m) throws Exception {
            if (m.code == 0) {
                // The first-level tap handler decides which goods query runs, always from page 1.
                m.oneItems.onItemClickCallBack = new ClassilyTabView.OnItemClickCallBack() {
                    @Override
                    public void onItemClick(SelectableTreeItem item) {
                        Log.e("onItemClick: ",item.title);
                        classilyTwoTabView.setData(item.list);
                        // The item with id -1 hides the second row and queries with is_best set to
                        // 1 and an empty category id.
                        if (item.id.equals("-1")) {
                            classilyTwoTabView.setVisibility(View.GONE);
                            goodListGet.page = 1;
                            goodListGet.is_best = "1";
                            goodListGet.group_classify_id = "";
                            goodListGet.execute();
                        } else {
                            classilyTwoTabView.setVisibility(View.VISIBLE);
                            goodListGet.page = 1;
                            goodListGet.is_best = "";
                            // Any other item queries its first child's id when it has children,
                            // and its own id otherwise. For an item with children [a, b], a's id
                            // is sent.
                            if (item.list.size()>0){
                            goodListGet.group_classify_id = item.list.get(0).id;
                            }else{
                            goodListGet.group_classify_id =item.id;
                            }
                            goodListGet.execute();
                        }
                    }
                };
                Log.e("onSuccess: ", m.oneItems.list.size()+"xxxxxx");
                // Uses the first top-level item's id as the initial selection.
                classilyTabView.selectItem(m.oneItems,m.oneItems.list.get(0).id);
                // This cast requires the host activity to be a CollageActivity; otherwise it
                // throws ClassCastException.
                classilyTabView.setRoot(((CollageActivity) getActivity()).getRootView());

                // Until a first-level tap replaces it, the second row shows the top-level list
                // itself.
                classilyTwoTabView.setData(m.oneItems.list);
                // A second-level tap queries that item's own id from page 1, with is_best cleared.
                classilyTwoTabView.setOnItemClickCallBack(new ClassilyTwoTabView.OnItemClickCallBack() {
                    @Override
                    public void onItemClick(SelectableTreeItem item) {
                        goodListGet.page = 1;
                        goodListGet.is_best = "";
                        goodListGet.group_classify_id = item.id;
                        goodListGet.execute();
                    }
                });
            }
        }
    });
    /**
     * The goods request is shared by the category taps and load-more, and its page, is_best and
     * group_classify_id persist between calls.
     */
    public CollageGoodListGet goodListGet = new CollageGoodListGet(new HttpCallback<GoodsInfo>() {
        @Override
        public void onEnd(String toast, int code) throws Exception {
            // Stops both indicators when a request ends, so load-more does not stay spinning.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }

        @Override
        public void onFail(String toast, int code) throws Exception {
            super.onFail(toast, code);
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            emptyIv.setImageResource(R.mipmap.no_http);
            emptyTv1.setText(getResources().getString(R.string.wlbtgl));
        }

        @Override
        public void onSuccess(String toast, int code, GoodsInfo info) throws Exception {
            if (info.code == 0) {
                goodsInfo = info;
                // Load-more is enabled only while total exceeds the number of pages shown times
                // the page size. With total 15 and per_page 10, page 1 gives 15 > 10, so it is
                // enabled, and page 2 gives 15 > 20, so it is not.
                smartRefreshLayout.setEnableLoadMore(info.total>info.current_page*info.per_page);
                // Code 0 rebuilds CollageShopView from the first page. Load-more passes 1, which
                // lands in the append branch.
                if (code == 0) {
                    delegateAdapter.clear();
                    shopView = new CollageShopView(getActivity(), info.list);
                    delegateAdapter.addAdapter(shopView);
                    // An empty first page shows the no-result image and text. Otherwise the list
                    // is shown again, undoing any earlier failure or empty result that had hidden
                    // it.
                    if(info.list.size() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                        emptyIv.setImageResource(R.mipmap.no_search);
                        emptyTv1.setText(getResources().getString(R.string.no_search_good));
                    }else {
                        emptyView.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                }else {
                    // Appends to the live shopView, which an earlier code-0 response must have
                    // built.
                    shopView.items.addAll(info.list);
                    shopView.notifyDataSetChanged();
                }
                delegateAdapter.notifyDataSetChanged();
            }
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.collage_shop;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //1、初始化 VirtualLayoutManager
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getActivity());
        recyclerView.setLayoutManager(virtualLayoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);
        //2、创建DelegateAdapter 、关联VirtualLayoutManager
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        //3、为RecyclerView设置创建的DelegateAdapter 代理
        recyclerView.setAdapter(delegateAdapter);

        // Pull-to-refresh is turned off, so onRefresh stays empty and only load-more drives
        // paging.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests current_page + 1 with code 1 only while rows remain. Otherwise it just
                // closes the indicators.
                if (goodsInfo != null && goodsInfo.total>goodsInfo.current_page*goodsInfo.per_page){
                    goodListGet.page = goodsInfo.current_page + 1;
                    goodListGet.execute(getContext(), false, 1);
                }else {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });

        // No goods request is sent here; goodListGet runs only from the category handlers and
        // load-more.
        classfyPost.execute();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
