/*
 * Lists orders from MyCollageOrderListGet in a RecyclerView driven by a vlayout DelegateAdapter,
 * with four tabs choosing the status filter. onActivityCreated sets up the layout manager, the
 * adapter and the refresh and load-more listeners, then requests page 1 with an empty status. The
 * single request object carries page and status between calls. The tabs and the listeners set
 * those fields and call execute, and the one callback either rebuilds the adapter or appends to
 * the existing CollageOrderView. orderList keeps the last successful response so load-more can
 * work out the next page.
 */
package com.lc.heartlian.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.lc.heartlian.conn.MyCollageOrderListGet;
import com.lc.heartlian.deleadapter.CollageOrderView;
import com.lc.heartlian.entity.CollageOrderList;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrilio.helper.fragment.FragmentItem;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.scale.ScaleHelper;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class CollageMyFragment extends FragmentItem {

    @BindView(R.id.collage_my_classily_rec)
    MyRecyclerview recyclerView;
    public DelegateAdapter delegateAdapter;
    @BindView(R.id.collage_my_all)
    LinearLayout mCollageMyAll;
    @BindView(R.id.collage_my_having)
    LinearLayout mCollageMyHaving;
    @BindView(R.id.collage_my_success)
    LinearLayout mCollageMySuccess;
    @BindView(R.id.collage_my_fail)
    LinearLayout mCollageMyFail;
    @BindView(R.id.collage_my_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * One request object serves every fetch, and its page and status fields persist between calls,
     * so each caller must set them before execute.
     */
    private MyCollageOrderListGet orderListGet = new MyCollageOrderListGet(new HttpCallback<CollageOrderList>() {
        @Override
        public void onEnd(String toast, int code, Object msg) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
        @Override
        public void onSuccess(String toast, int code, CollageOrderList info) throws Exception {
            // A response whose body code is nonzero changes nothing: the list, orderList and the
            // load-more flag keep their previous state.
            if (info.code == 0) {
                orderList = info;

                // Load-more stays enabled only while rows remain. With total 25 and per_page 10,
                // page 2 gives 25 > 20, so it stays enabled, and page 3 gives 25 > 30, so it is
                // disabled.
                smartRefreshLayout.setEnableLoadMore(info.result.total > info.result.current_page * info.result.per_page);

                // Refresh passes 0 and load-more passes 1 as the last execute argument. Code 0
                // drops every sub-adapter and builds a fresh CollageOrderView, and any other code
                // appends to the existing one.
                if (code == 0) {
                    delegateAdapter.clear();
                    orderView = new CollageOrderView(getActivity(), info.result.data);
                    delegateAdapter.addAdapter(orderView);
                    // An empty first page opens the shared empty layout keyed by the request
                    // class, filled with one image resource and two string resources.
                    if(info.result.data.size() == 0) {
                        AsyViewLayout.EmptyInfo emptyInfo = new AsyViewLayout.EmptyInfo();
                        emptyInfo.comeType = "1";
                        emptyInfo.list.add(R.mipmap.no_collect);
                        emptyInfo.list.add(R.string.no_order);
                        emptyInfo.list.add(R.string.mltxxd);
                        AsyViewLayout.showEmpty(getContext(), MyCollageOrderListGet.class, emptyInfo);
                    }
                } else {
                    // Appending needs an orderView built by an earlier code-0 response.
                    orderView.orders.addAll(info.result.data);
                }
                // Required in both branches, because appended orders go straight into the list
                // without notifying the sub-adapter.
                delegateAdapter.notifyDataSetChanged();
            }
        }
    });
    /**
     * Last successful response, which onLoadMore reads for current_page. It stays null until the
     * first success.
     */
    public CollageOrderList orderList;
    private CollageOrderView orderView;
    @Override
    protected int getLayoutId() {
        return R.layout.collage_my;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //1、初始化 VirtualLayoutManager
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getActivity());
        recyclerView.setLayoutManager(virtualLayoutManager);
        // A dedicated pool keeps up to ten recycled views of view type 0.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);
        //2、创建DelegateAdapter 、关联VirtualLayoutManager
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        //3、为RecyclerView设置创建的DelegateAdapter 代理
        recyclerView.setAdapter(delegateAdapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1 under whatever status is current.
                orderListGet.page = 1;
                orderListGet.execute(getContext(), false, 0);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With no earlier response, or with the last page already shown, the indicators
                // are closed at once and no request is sent.
                if (orderList != null && orderList.result.total > orderList.result.current_page * orderList.result.per_page) {
                    orderListGet.page = orderList.result.current_page+1;
                    orderListGet.execute(getContext(), false, 1);
                } else {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });
        // The first load uses an empty status, which matches the tab highlighted next.
        orderListGet.page = 1;
        orderListGet.status = "";
        updateTabStyle(mCollageMyAll, true);
        orderListGet.execute();
    }

    /**
     * Styles a tab whose first child must be a TextView and whose second child is its underline.
     * The underline is resized to the text's measured width and a scaled height of 4. A checked
     * tab then takes the theme color, and an unchecked one gets dark text with a white underline.
     * Any exception, for example from a tab built differently, is caught and styling stops.
     */
    private void updateTabStyle(ViewGroup tabView, boolean check) {
        try {
            TextView tv = (TextView) tabView.getChildAt(0);
            View line = tabView.getChildAt(1);
            int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            tv.measure(w, w);
            // Uses the paint's measured text width, rounded, so the underline spans exactly the
            // label.
            int textWidth = Math.round(tv.getPaint().measureText(tv.getText().toString()));
            line.setLayoutParams(new LinearLayout.LayoutParams(textWidth, ScaleHelper.getInstance().scale(4)));

            if (check) {
                ColorViewUtils.setTextThemeColor(tv);
                ColorViewUtils.setBackgroundThemeColor(line);
            } else {
                tv.setTextColor(getResources().getColor(R.color.black3c));
                line.setBackgroundColor(Color.WHITE);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.collage_my_all, R.id.collage_my_having, R.id.collage_my_success, R.id.collage_my_fail})
    public void onClick(View v) {
        // All four tabs are cleared first so that only the tapped one ends up highlighted.
        updateTabStyle(mCollageMyAll, false);
        updateTabStyle(mCollageMyHaving, false);
        updateTabStyle(mCollageMySuccess, false);
        updateTabStyle(mCollageMyFail, false);
        switch (v.getId()) {
            case R.id.collage_my_all:
                updateTabStyle(mCollageMyAll, true);
                // Tapping the active tab again only restyles it and sends no request. status
                // starts as an empty string from onActivityCreated, so the equals calls below have
                // a non-null receiver.
                if (TextUtils.isEmpty(orderListGet.status)) {
                    return;
                }
                // Switching the filter restarts at page 1 before the new request.
                orderListGet.status = "";
                orderListGet.page = 1;
                orderListGet.execute();
                break;
            case R.id.collage_my_having:
                updateTabStyle(mCollageMyHaving, true);
                if (orderListGet.status.equals("1")) {
                    return;
                }
                orderListGet.status = "1";
                orderListGet.page = 1;
                orderListGet.execute();
                break;
            case R.id.collage_my_success:
                updateTabStyle(mCollageMySuccess, true);
                if (orderListGet.status.equals("2")) {
                    return;
                }
                orderListGet.status = "2";
                orderListGet.page = 1;
                orderListGet.execute();
                break;
            case R.id.collage_my_fail:
                updateTabStyle(mCollageMyFail, true);
                if (orderListGet.status.equals("3")) {
                    return;
                }
                orderListGet.status = "3";
                orderListGet.page = 1;
                orderListGet.execute();
                break;
        }
    }
}
