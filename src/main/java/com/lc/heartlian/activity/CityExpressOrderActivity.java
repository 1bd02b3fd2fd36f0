/*
 * Lists city-express orders in six status tabs, with pull-to-refresh and paged load-more through
 * one shared OrderSearchPost request. Tab changes, refresh, load-more and NamedCountEvent messages
 * each set the page and status on that request before running it. The success callback uses the
 * request type to choose between rebuilding the adapter (type 0) and appending a page (type 1). It
 * keeps the last response in orderList, which load-more reads to work out the next page.
 */
package com.lc.heartlian.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.heartlian.R;
import com.lc.heartlian.conn.OrderSearchPost;
import com.lc.heartlian.deleadapter.MyOrderAdapter;
import com.lc.heartlian.entity.OrderListBean;
import com.lc.heartlian.eventbus.NamedCountEvent;
import com.lc.heartlian.view.MyRecyclerview;
import com.lc.heartlian.view.OrderFiveTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CityExpressOrderActivity extends BaseActivity {
    @BindView(R.id.city_express_order_shorder)
    TextView mShorder;
    @BindView(R.id.city_express_order_search)
    ImageView mSearch;
    @BindView(R.id.city_express_order_rec)
    MyRecyclerview recyclerview;
    /**
     * Last successful response; its paging fields drive both the load-more switch and the next
     * page number.
     */
    public OrderListBean orderList;
    @BindView(R.id.city_express_order_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    public List<String> tabTitles = new ArrayList<>();
    @BindView(R.id.city_express_order_ordertab)
    OrderFiveTabBar mCityExpressOrderOrdertab;
    /**
     * Created on the first non-empty type 0 result; type 1 results append to its orders.
     */
    private MyOrderAdapter adapter;

    @OnClick({R.id.city_express_order_shorder, R.id.city_express_order_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.city_express_order_shorder:
                openActivity(RefundReturnActivity.class);
                break;
            case R.id.city_express_order_search:
                // Status "2" is passed so the search screen can work with this status value.
                startActivity(new Intent(this, SearchOrderActivity.class).putExtra("status", "2"));
                break;
        }
    }

    public OrderSearchPost orderSearchRequest = new OrderSearchPost(new HttpCallback<OrderListBean>() {
        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }

        @Override
        public void onSuccess(String toast, int type, OrderListBean orderListBean) throws Exception {
            if (orderListBean.code == 0) {
                orderList = orderListBean;
                // Load-more stays on while earlier pages hold fewer rows than total. Example:
                // total 25 with per_page 10 is on at page 2 (25 > 20) and off at page 3 (25 > 30
                // is false).
                smartRefreshLayout.setEnableLoadMore(orderListBean.result.total > orderListBean.result.current_page * orderListBean.result.per_page);
                // Pull-to-refresh is off when the query has no orders at all.
                smartRefreshLayout.setEnableRefresh(orderListBean.result.total != 0);
                // type 0 is a first-page load that replaces the adapter; any other type appends to the
                // existing one.
                if (type == 0) {
                    if (orderListBean.result.data.size() == 0) {
                        AsyViewLayout.EmptyInfo config = new AsyViewLayout.EmptyInfo();
                        config.comeType = "0";
                        config.list.add(R.mipmap.order_no);
                        config.list.add(R.string.no_order);
                        config.list.add(R.string.mltxxd);
                        // An empty first page shows the empty-state layout with an image and two
                        // texts in place of a list.
                        AsyViewLayout.showEmpty(context, OrderSearchPost.class, config);
                    } else {
                        // The current status is passed to the adapter, so a new adapter is built
                        // on each type 0 load after a tab change.
                        adapter = new MyOrderAdapter(CityExpressOrderActivity.this, orderListBean.result.data, getRecycledViewPool(), orderSearchRequest.status);
                        resetAdapterToTop(adapter);
                    }
                } else {
                    // Relies on adapter from an earlier type 0 result. The load-more path sends type 1
                    // only once orderList is set.
                    adapter.orders.addAll(orderListBean.result.data);
                    adapter.notifyDataSetChanged();
                }
                refreshAdapter();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_express_order);
        initView();
    }

    public void initView() {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleText(getResources().getString(R.string.tcsddd));
        setupRecyclerView(recyclerview);
        // There are six titles in order, matching the six tab callbacks below.
        tabTitles.add(getResources().getString(R.string.all));
        tabTitles.add(getResources().getString(R.string.dfk));
        tabTitles.add(getResources().getString(R.string.dps));
        tabTitles.add(getResources().getString(R.string.psz));
        tabTitles.add(getResources().getString(R.string.dpj));
        tabTitles.add(getResources().getString(R.string.ygb));
        mCityExpressOrderOrdertab.setOnOrderFunctionCallBack(new OrderFiveTabBar.OrderFunctionCallBack() {
            @Override
            public void onTab1Selected() {
                // Every tab starts again at page 1 with its own status: "", "0", "1", "2", "3" and
                // "6" for tabs 1 to 6.
                orderSearchRequest.page = 1;
                orderSearchRequest.status = "";
                orderSearchRequest.execute(true);
            }

            @Override
            public void onTab2Selected() {
                orderSearchRequest.page = 1;
                orderSearchRequest.status = "0";
                orderSearchRequest.execute(true);
            }

            @Override
            public void onTab3Selected() {
                orderSearchRequest.page = 1;
                orderSearchRequest.status = "1";
                orderSearchRequest.execute(true);
            }

            @Override
            public void onTab4Selected() {
                orderSearchRequest.page = 1;
                orderSearchRequest.status = "2";
                orderSearchRequest.execute(true);
            }

            @Override
            public void onTab5Selected() {
                orderSearchRequest.page = 1;
                orderSearchRequest.status = "3";
                orderSearchRequest.execute(true);
            }

            @Override
            public void onTab6Selected() {
                orderSearchRequest.page = 1;
                orderSearchRequest.status = "6";
                orderSearchRequest.execute(true);
            }

        });
        mCityExpressOrderOrdertab.setTabsAndSelect(tabTitles, 5);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-down reloads page 1 with type 0, replacing the list.
                orderSearchRequest.page = 1;
                orderSearchRequest.execute(context, false, 0);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for current_page + 1 with type 1, using the same total check as
                // onSuccess. When no pages remain, no request is made.
                if (orderList != null && orderList.result.total > orderList.result.current_page * orderList.result.per_page) {
                    orderSearchRequest.page = orderList.result.current_page + 1;
                    orderSearchRequest.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });
        // These defaults fill the shared request; distribution_type is set only here, so every
        // tab, refresh and load-more keeps it.
        orderSearchRequest.page = 1;
        orderSearchRequest.distribution_type = "1";
        orderSearchRequest.status = "";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so events stop reaching the closed screen.
        EventBus.getDefault().unregister(this);
    }

    /**
     * POSTING runs this on the poster's thread; it reloads page 1 with the current status.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(NamedCountEvent namedCountEvent) {
        orderSearchRequest.page = 1;
        orderSearchRequest.execute(context, false);
    }
}
