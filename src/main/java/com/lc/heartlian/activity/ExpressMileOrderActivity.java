/*
 * Lists the user's orders of one delivery type, with status tabs, pull-to-refresh, paging and an
 * empty state. Tabs, refresh, load-more and a NamedCountEvent all set page and status on the
 * shared orderSearchPost and execute it. Its success callback stores the response in
 * orderListBean, which the load-more handler reads to compute the next page. A first page replaces
 * the adapter and a later page appends to it. The activity registers on EventBus in initView and
 * unregisters in onDestroy.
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
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExpressMileOrderActivity extends BaseActivity {

    @BindView(R.id.express_mile_order_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.express_mile_order_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.express_mile_order_shorder)
    TextView mShorder;
    @BindView(R.id.express_mile_order_search)
    ImageView mSearch;
    @BindView(R.id.express_mile_order_ordertab)
    OrderFiveTabBar mCityExpressOrderOrdertab;
    public MyOrderAdapter orderAdapter;
    /**
     * Holds six labels for the tab bar; tabs 1 to 6 map to status "", "0", "1", "2", "3" and "6"
     * in the callbacks below.
     */
    public List<String> tabNames = new ArrayList<>();
    public OrderListBean orderListBean;

    public OrderSearchPost orderSearchPost = new OrderSearchPost(new HttpCallback<OrderListBean>() {
        @Override
        public void onSuccess(String toast, int page, OrderListBean orderListBean) throws Exception {
            if (orderListBean.code == 0) {
                ExpressMileOrderActivity.this.orderListBean = orderListBean;
                // Load-more stays on while items remain past the current page. Example: with total
                // 25 and per_page 10, page 2 covers 20 items, so 25 > 20 keeps load-more on; page
                // 3 covers 30 items and turns it off. Refresh is disabled when the list has no
                // orders at all.
                smartRefreshLayout.setEnableLoadMore(orderListBean.result.total > orderListBean.result.current_page * orderListBean.result.per_page);
                smartRefreshLayout.setEnableRefresh(orderListBean.result.total != 0);
                // page is the mode that the refresh and load-more listeners pass in: 0 rebuilds
                // the list, and any other value appends to it.
                if (page == 0) {
                    if (orderListBean.result.data.size() != 0) {
                        // A new adapter is built with the current status filter and the shared
                        // view pool, then placed back at the top of the list.
                        orderAdapter = new MyOrderAdapter(ExpressMileOrderActivity.this, orderListBean.result.data, getRecycledViewPool(), ExpressMileOrderActivity.this.orderSearchPost.status);
                        resetAdapterToTop(orderAdapter);
                    } else {
                        // An empty first page shows a placeholder, made of an image and two text
                        // resources, instead of the list.
                        AsyViewLayout.EmptyInfo config = new AsyViewLayout.EmptyInfo();
                        config.comeType = "0";
                        config.list.add(R.mipmap.order_no);
                        config.list.add(R.string.no_order);
                        config.list.add(R.string.mltxxd);
                        AsyViewLayout.showEmpty(context, OrderSearchPost.class, config);
                    }

                } else {
                    // Appending relies on an orderAdapter created by an earlier non-empty page-0
                    // response.
                    orderAdapter.orders.addAll(orderListBean.result.data);
                    orderAdapter.notifyDataSetChanged();
                }
                // Runs for every successful response, including the empty-state case.
                refreshAdapter();
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Stops both spinners whatever the outcome of the request.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    public void initView() {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setupRecyclerView(recyclerview);
        setTitleText(getResources().getString(R.string.kdyjdd));

        tabNames.add(getResources().getString(R.string.all));
        tabNames.add(getResources().getString(R.string.dfk));
        tabNames.add(getResources().getString(R.string.dfh));
        tabNames.add(getResources().getString(R.string.dsh));
        tabNames.add(getResources().getString(R.string.dpj));
        tabNames.add(getResources().getString(R.string.ygb));

        mCityExpressOrderOrdertab.setOnOrderFunctionCallBack(new OrderFiveTabBar.OrderFunctionCallBack() {
            @Override
            public void onTab1Selected() {
                // Every tab resets to page 1, so a change of status never continues the previous
                // filter's paging.
                orderSearchPost.page = 1;
                orderSearchPost.status = "";
                orderSearchPost.execute(true);
            }

            @Override
            public void onTab2Selected() {
                orderSearchPost.page = 1;
                orderSearchPost.status = "0";
                orderSearchPost.execute(true);
            }

            @Override
            public void onTab3Selected() {
                orderSearchPost.page = 1;
                orderSearchPost.status = "1";
                orderSearchPost.execute(true);
            }

            @Override
            public void onTab4Selected() {
                orderSearchPost.page = 1;
                orderSearchPost.status = "2";
                orderSearchPost.execute(true);
            }

            @Override
            public void onTab5Selected() {
                orderSearchPost.page = 1;
                orderSearchPost.status = "3";
                orderSearchPost.execute(true);
            }

            @Override
            public void onTab6Selected() {
                orderSearchPost.page = 1;
                orderSearchPost.status = "6";
                orderSearchPost.execute(true);
            }

        });
        mCityExpressOrderOrdertab.setTabsAndSelect(tabNames, 5);

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and passes 0, so onSuccess replaces the list rather
                // than appending to it.
                orderSearchPost.page = 1;
                orderSearchPost.execute(context, false, 0);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Repeats the paging test from onSuccess against the last response. Example: with
                // current_page 2, it requests page 3 and passes 1 so the results are appended. If
                // no response has arrived yet, or no further page exists, it only closes the
                // spinners.
                if (orderListBean != null && orderListBean.result.total > orderListBean.result.current_page * orderListBean.result.per_page) {
                    orderSearchPost.page = orderListBean.result.current_page + 1;
                    orderSearchPost.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });
        // These defaults apply to later requests. No other line here changes distribution_type, so
        // every request from this screen carries "3".
        orderSearchPost.page = 1;
        orderSearchPost.distribution_type = "3";
        orderSearchPost.status = "";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_express_mile_order);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering matches the register call in initView; without it, EventBus would keep
        // delivering events to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(NamedCountEvent event){
        orderSearchPost.page = 1;
        orderSearchPost.execute(context, false);
    }

    @OnClick({R.id.express_mile_order_shorder, R.id.express_mile_order_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.express_mile_order_shorder:
                openActivity(RefundReturnActivity.class);
                break;
            case R.id.express_mile_order_search:
                // The search screen is opened with status "1".
                startActivity(new Intent(this, SearchOrderActivity.class).putExtra("status", "1"));
                break;
        }
    }
}
