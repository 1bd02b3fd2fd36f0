/*
 * Shows one interval of a rush-sale list with its own pull-to-refresh and load-more. Through
 * LazyLoadFragment, the first request waits until the fragment is first visible. onActivityCreated
 * sets up the RecyclerView, DelegateAdapter and refresh listener. onLazyInit reads the interval id
 * and state from the arguments and requests page 1. Every response goes through itemViews, which
 * the callback rebuilds on page 0, extends on later pages and hands whole to the adapter.
 * rushGoodsData keeps the last accepted response so load-more can tell whether another page
 * exists.
 */
package com.lc.heartlian.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.heartlian.R;
import com.lc.heartlian.conn.RushGoodsPost;
import com.lc.heartlian.deleadapter.EmptyView;
import com.lc.heartlian.deleadapter.NewRimeView;
import com.lc.heartlian.deleadapter.RushSalesView;
import com.lc.heartlian.recycler.item.HomeSectionData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrilio.helper.http.HttpCallback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.LinkedList;
import java.util.List;

public class RushGoodRecFragment extends LazyLoadFragment implements View.OnClickListener {
    @BindView(R.id.rush_good_list)
    RecyclerView recyclerView;
    @BindView(R.id.rush_good_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private VirtualLayoutManager virtualLayoutManager;
    private DelegateAdapter delegateAdapter;
    /**
     * Ordered section adapters given to delegateAdapter on every response; cleared in
     * onActivityCreated and on page 0 so sections from an earlier view or load do not reappear.
     */
    final List<DelegateAdapter.Adapter> itemViews = new LinkedList<>();
    private Bundle arguments;
    public HomeSectionData rushGoodsData;
    public String rushTag;
    public String state;

    /**
     * args supply "key", used as the interval id, and "state", which is passed on to
     * RushSalesView.
     */
    public static RushGoodRecFragment newInstance(Bundle args) {
        RushGoodRecFragment fragment = new RushGoodRecFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void onLazyInit() {
        arguments = getArguments();
        // Bundle.getString with a default returns "00" both when the key is missing and when it
        // maps to null.
        String intervalId = arguments.getString("key", "00");
        state = arguments.getString("state");
        if (intervalId != null) {
            // If this runs before onActivityCreated, delegateAdapter is still null; one is created
            // here so the callback has an adapter, and onActivityCreated later replaces it with
            // the attached one.
            if (delegateAdapter == null){
                delegateAdapter = new DelegateAdapter(virtualLayoutManager);
            }
            goodsPost.page = 1;
            goodsPost.interval_id = intervalId;
            goodsPost.execute(getContext(),true);
        }

    }

    @Override
    protected void onFragmentVisible(boolean visible) {
        if (visible){
            Log.e("onFragment: ","xxxxxxxxx");
        }else{
            Log.e("onFragment: ","sasasasa");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rush_good_list;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        virtualLayoutManager = new VirtualLayoutManager(getActivity());
        recyclerView.setLayoutManager(virtualLayoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        // Up to 10 scrapped views of view type 0 are kept for reuse.
        viewPool.setMaxRecycledViews(0, 10);
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        recyclerView.setAdapter(delegateAdapter);
        itemViews.clear();
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 with 0 as the last execute argument; load-more passes
                // 1, matching onSuccess's page == 0 and later-page branches.
                goodsPost.page = 1;
                goodsPost.execute(getContext(),false,0);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (rushGoodsData!=null){
                    // Another page exists while rows exceeds maxCount * spanCount: rows 25,
                    // maxCount 2, spanCount 10 gives 25 > 20, so page 3 is requested; with rows 20
                    // the spinners are just stopped.
                    if (rushGoodsData.rows>(rushGoodsData.maxCount*rushGoodsData.spanCount)){
                        goodsPost.page = rushGoodsData.maxCount+1;
                        goodsPost.execute(getContext(),false,1);
                    }else{
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                    }
                }else{
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });
    }

    private RushGoodsPost goodsPost = new RushGoodsPost(new HttpCallback<HomeSectionData>() {
        @Override
        public void onSuccess(String toast, int page, HomeSectionData info) throws Exception {
            // Only responses with columns 0 are shown; other responses change nothing, and onEnd
            // still stops the spinners.
            if (info.columns == 0){
                rushGoodsData = info;
                smartRefreshLayout.setEnableLoadMore((info.rows>(info.maxCount*info.spanCount)));
                if (page == 0){
                    delegateAdapter.clear();
                    itemViews.clear();
                    if (info.layout!=null){
                        // Joins the interval id with a fixed suffix, e.g. "00RushGoodsPost", and
                        // passes it to NewRimeView.
                        rushTag = goodsPost.interval_id + "RushGoodsPost";
                        itemViews.add(new NewRimeView(getActivity(),info.layout,rushTag));
                    }
                    // An empty goods list shows EmptyView with the response's listener in place of
                    // a sales section.
                    if (info.goods.size()>0){
                        itemViews.add(new RushSalesView(getActivity(),info.goods,state));
                    }else{
                        itemViews.add(new EmptyView(getActivity(),info.listener));
                    }
                }else{
                    // Later pages are added to itemViews.
                    itemViews.add(new RushSalesView(getActivity(),info.goods,state));
                }
                // Every page hands the whole of itemViews to the adapter.
                delegateAdapter.setAdapters(itemViews);
                delegateAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onEnd(String msg, int page) throws Exception {
            // Stops both spinners, whichever one started the request.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });


    @Override
    public void onClick(View v) {
        switch (v.getId()) {


        }
    }

}
