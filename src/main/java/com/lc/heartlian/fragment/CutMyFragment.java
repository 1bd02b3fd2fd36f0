/*
 * Shows a paged list of cut orders filtered by one of four status tabs, using a vlayout
 * DelegateAdapter inside a SmartRefreshLayout. One MyCutOrderListGet object holds the shared
 * state. The initial load, tab clicks, pull-to-refresh, load-more and the GoodsSpecItem event each
 * set its page and status fields and then execute it. Its callback keeps the latest response in
 * orderList. It rebuilds the adapter when its page argument is 0 and otherwise appends to
 * orderAdapter. Because status stays on the request, refresh, load-more and event reloads all keep
 * the tab that was last selected.
 */
package com.lc.heartlian.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.heartlian.R;
import com.lc.heartlian.conn.MyCutOrderListGet;
import com.lc.heartlian.deleadapter.CutMyOrderAdapter;
import com.lc.heartlian.entity.CutOrderList;
import com.lc.heartlian.recycler.item.GoodsSpecItem;
import com.lc.heartlian.utils.ColorViewUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.fenrilio.helper.fragment.FragmentItem;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.scale.ScaleHelper;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CutMyFragment extends FragmentItem {

    @BindView(R.id.cut_my_classily_rec)
    RecyclerView recyclerview;

    @BindView(R.id.cut_my_all)
    LinearLayout mCollageMyAll;
    @BindView(R.id.cut_my_having)
    LinearLayout mCollageMyHaving;
    @BindView(R.id.cut_my_success)
    LinearLayout mCollageMySuccess;
    @BindView(R.id.cut_my_fail)
    LinearLayout mCollageMyFail;
    @BindView(R.id.cut_my_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    public DelegateAdapter delegateAdapter;
    public CutOrderList orderList;

    /**
     * Styles one tab, where child 0 must be the label TextView and child 1 the underline view. The
     * underline takes the width of the label's drawn text and a scaled height of 4. When selected,
     * both get the theme colour; otherwise the label gets dark text and the underline turns white.
     * Any exception is swallowed, so a tab whose children don't fit this shape is left as it was.
     */
    private void updateTabStyle(ViewGroup group, boolean isSelected) {
        try {
            TextView textView = (TextView) group.getChildAt(0);
            View view = group.getChildAt(1);

            int widthMS = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int heightMS = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            textView.measure(widthMS, heightMS);

            // The width comes from the paint's measurement of the text, so the underline matches
            // the text rather than the TextView's padded width.
            int width = Math.round(textView.getPaint().measureText(textView.getText().toString()));

            view.setLayoutParams(new LinearLayout.LayoutParams(width, ScaleHelper.getInstance().scale(4)));
            if (isSelected) {
                ColorViewUtils.setTextThemeColor(textView);
                ColorViewUtils.setBackgroundThemeColor(view);
            } else {
                textView.setTextColor(getResources().getColor(R.color.black3c));
                view.setBackgroundColor(Color.WHITE);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getActivity());
        recyclerview.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        recyclerview.setRecycledViewPool(recycledViewPool);
        // Keeps up to 10 recycled views of view type 0 in the new pool.
        recycledViewPool.setMaxRecycledViews(0, 10);
        delegateAdapter = new DelegateAdapter(layoutManager);
        recyclerview.setAdapter(delegateAdapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {

                // Refresh restarts at page 1 with whatever status the last tab click left.
                // onSuccess rebuilds the list when its page argument is 0 and appends otherwise.
                orderListRequest.page = 1;
                orderListRequest.execute(getContext(), false, 0);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // More pages exist while total exceeds current_page * per_page. With total 25,
                // current_page 2 and per_page 10, 25 > 20, so page 3 is requested; on page 3, 25 >
                // 30 fails. Before the first successful response, orderList is null and the else
                // branch runs.
                if (orderList != null && orderList.result.total > orderList.result.current_page * orderList.result.per_page) {
                    orderListRequest.page = orderList.result.current_page+1;
                    orderListRequest.execute(getContext(), false, 1);
                } else {
                    // No request is sent here, so both indicators are closed directly rather than
                    // through onEnd.
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });
        // The initial load highlights the all tab and asks for page 1 of status 0.
        updateTabStyle(mCollageMyAll, true);
        orderListRequest.page = 1;
        orderListRequest.status = "0";// 0 所有订单:
        orderListRequest.execute();
    }

    /**
     * Set only by a page-0 response, and later appends in onSuccess write into its orders list.
     */
    public CutMyOrderAdapter orderAdapter;
    /**
     * Created along with the fragment, before the views are bound. Its callbacks touch
     * smartRefreshLayout and delegateAdapter, so responses must arrive while those exist.
     */
    public MyCutOrderListGet orderListRequest = new MyCutOrderListGet(new HttpCallback<CutOrderList>() {
        @Override
        public void onEnd(String err, int errCode) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }

        @Override
        public void onSuccess(String s, int page, CutOrderList orderList) throws Exception {
            if (orderList.code == 0) {
                CutMyFragment.this.orderList = orderList;
                // Uses the same has-more test as onLoadMore, so load-more turns off once the last
                // page has arrived.
                smartRefreshLayout.setEnableLoadMore(orderList.result.total > orderList.result.current_page * orderList.result.per_page);
                smartRefreshLayout.setEnableRefresh(true);
                if (page == 0) {
                    delegateAdapter.clear();
                    delegateAdapter.addAdapter(orderAdapter = new CutMyOrderAdapter(getActivity(), orderList.result.data));
                    // With no rows, refresh stays enabled only if more pages are reported, and
                    // AsyViewLayout shows an empty view keyed by the request class. For total 0
                    // with per_page 10 on page 1, 0 > 10 fails, so refresh is turned off.
                    if (orderList.result.data.size()==0){
                        smartRefreshLayout.setEnableRefresh(orderList.result.total > orderList.result.current_page * orderList.result.per_page);
                        AsyViewLayout.EmptyInfo viewConfig = new AsyViewLayout.EmptyInfo();
                        viewConfig.comeType = "0";
                        viewConfig.list.add(R.mipmap.no_collect);
                        viewConfig.list.add(R.string.no_cut_order);
                        viewConfig.list.add(R.string.mltxxd);
                        AsyViewLayout.showEmpty(getContext(), MyCutOrderListGet.class, viewConfig);
                    }
                } else {
                    // Appends the next page to the existing adapter's list, and the notify below
                    // redraws it.
                    orderAdapter.orders.addAll(orderList.result.data);
                }
                delegateAdapter.notifyDataSetChanged();
            }
        }
    });

    @OnClick({R.id.cut_my_all,R.id.cut_my_having, R.id.cut_my_success, R.id.cut_my_fail})
    public void onClick(View v) {
        // Every tab click returns to page 1 and clears all four highlights. It then highlights the
        // clicked tab and requests its status.
        orderListRequest.page = 1;
        updateTabStyle(mCollageMyAll, false);
        updateTabStyle(mCollageMyHaving, false);
        updateTabStyle(mCollageMySuccess, false);
        updateTabStyle(mCollageMyFail, false);
        switch (v.getId()) {
            case R.id.cut_my_all: {
                updateTabStyle(mCollageMyAll, true);
                orderListRequest.status = "0";// 0 所有订单:
                orderListRequest.execute();
            }
            break;
            case R.id.cut_my_having: {
                updateTabStyle(mCollageMyHaving, true);
                orderListRequest.status = "1";
                orderListRequest.execute();
            }
            break;
            case R.id.cut_my_success: {
                updateTabStyle(mCollageMySuccess, true);
                orderListRequest.status = "2";
                orderListRequest.execute();
            }
            break;
            case R.id.cut_my_fail: {
                updateTabStyle(mCollageMyFail, true);
                orderListRequest.status = "3";
                orderListRequest.execute();
            }
            break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Registered here and unregistered in onDestroy, so events reach the fragment between
        // those two calls.
        EventBus.getDefault().register(this);
        return view;
    }

    /**
     * Runs on the posting thread, and any GoodsSpecItem event reloads page 1 of the selected
     * status.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(GoodsSpecItem event) {
        orderListRequest.page = 1;
        orderListRequest.execute(getContext(), false);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cut_my;
    }
}
