/*
 * Shows the store owner's orders in a tabbed, paged list with pull-to-refresh. Each tab maps to a
 * status and distribution-type filter. loadOrders copies the filter into the shared
 * OrderSearchPost, sets its page and runs it. The request type given to execute comes back in the
 * callback, which replaces the list for type 0 and appends a page for any other type. A
 * NamedCountEvent from EventBus reloads the first page; registration starts in initView and ends
 * in onDestroy.
 */
package com.lc.heartlian.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.conn.OrderSearchPost;
import com.lc.heartlian.deleadapter.MyOrderAdapter;
import com.lc.heartlian.entity.OrderListBean;
import com.lc.heartlian.entity.tab.TabEntity;
import com.lc.heartlian.eventbus.NamedCountEvent;
import com.lc.heartlian.view.MyRecyclerview;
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

/**
 * 店主订单
 */

public class PrivateStoreOrderActivity extends BaseActivity {
    @BindView(R.id.private_store_order_shorder)
    TextView mShorder;
    @BindView(R.id.private_store_order_search)
    ImageView mSearch;
    private MyOrderAdapter orderAdapter;

    @BindView(R.id.private_store_order_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.common_order_tabLayout)
    CommonTabLayout tabLayout;
    @BindView(R.id.private_store_order_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    //tab标题
    public List<String> tabTitles = new ArrayList<>();
    private String status = "";
    private String distributionType = "";
    public OrderListBean orderListBean;
    /**
     * One request object serves every load, so its page, status and distribution_type carry over
     * between calls and must be set before each execute.
     */
    public OrderSearchPost orderSearchPost = new OrderSearchPost(new HttpCallback<OrderListBean>() {
        @Override
        public void onEnd(String toast, int requestType) throws Exception {
            // onEnd stops both the refresh and load-more animations whatever the outcome, so
            // neither spinner is left running after a failed call.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }

        @Override
        public void onSuccess(String toast, int requestType, OrderListBean data) throws Exception {
            if (data.code == 0) {
                orderListBean = data;
                // More pages exist while total is greater than pages loaded times page size. With
                // total 25 and per_page 10, load-more stays on after page 2 (25 > 20) and turns
                // off after page 3 (25 > 30 is false).
                smartRefreshLayout.setEnableLoadMore(data.result.total > data.result.current_page * data.result.per_page);
                // Pull-to-refresh is turned off completely when the server reports zero orders.
                smartRefreshLayout.setEnableRefresh(data.result.total != 0);
                if (requestType == 0) {
                    clearAdapters();
                    // An empty first page shows the empty-state view, built from an icon and two
                    // strings, and no adapter is created.
                    if (data.result.data.size() == 0) {
                        AsyViewLayout.EmptyInfo viewConfig = new AsyViewLayout.EmptyInfo();
                        viewConfig.comeType = "0";
                        viewConfig.list.add(R.mipmap.order_no);
                        viewConfig.list.add(R.string.no_order);
                        viewConfig.list.add(R.string.mltxxd);
                        AsyViewLayout.showEmpty(context, OrderSearchPost.class, viewConfig);
                    } else {
                        // 初始化订单列表
                        orderAdapter = new MyOrderAdapter(PrivateStoreOrderActivity.this, data.result.data, getRecycledViewPool(), orderSearchPost.status);
                        resetAdapterToTop(orderAdapter);
                    }
                } else {
                    // This append path uses the orderAdapter left by an earlier first-page load
                    // and only adds rows to it.
                    orderAdapter.orders.addAll(data.result.data);
                    orderAdapter.notifyDataSetChanged();
                }
                refreshAdapter();
            }
        }
    });

    /**
     * 加载订单列表，requestType 为 0 时从第一页开始，否则加载下一页
     */
    private void loadOrders(boolean showDialog, int requestType) {
        // A first-page load resets page to 1; any other type moves one page ahead before sending,
        // so the next refresh starts over from the top.
        if (requestType == 0) {
            orderSearchPost.page = 1;
        } else {
            ++orderSearchPost.page;
        }
        orderSearchPost.status = status;
        orderSearchPost.distribution_type = distributionType;
        orderSearchPost.execute(showDialog, requestType);
    }

    /**
     * 根据选中的 tab 设置订单状态和配送方式筛选条件
     *
     * @param position
     */
    private void setStatusFilter(int position) {
        // Positions outside 0 to 4 match no case and keep the previous filter.
        switch (position) {
            case 0:
                status = "";
                distributionType = "0";
                break;
            case 1:
                status = "0";
                distributionType = "0";
                break;
            case 2:
                status = "1,2";
                distributionType = "1,3,4";
                break;
            case 3:
                status = "2";
                distributionType = "2";
                break;
            case 4:
                status = "3";
                distributionType = "0";
                break;
        }
    }

    @OnClick({R.id.private_store_order_shorder, R.id.private_store_order_search})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.private_store_order_shorder:
                openActivity(RefundReturnActivity.class);
                break;
            case R.id.private_store_order_search:
                // The search screen always receives status "3", whichever tab is selected.
                startActivity(new Intent(this, SearchOrderActivity.class)
                        .putExtra("status", "3"));
                break;
        }
    }

    public void initView() {
        setTitleText(getResources().getString(R.string.mdztdd));
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setupRecyclerView(recyclerview);
        // The tab to open comes from the "state" extra and defaults to the first tab.
        int tabIndex = getIntent().getIntExtra("state", 0);
        String[] mTitles = context.getResources().getStringArray(R.array.common_order_titles);
        //tab数据
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
        }
        //为 tabLayout 添加数据
        tabLayout.setTabData(mTabEntities);
        // An empty theme-color setting falls back to the main_color resource; otherwise the
        // setting is parsed as a color string. The same rule applies to the selected text and to
        // the indicator.
        tabLayout.setTextSelectColor(TextUtils.isEmpty(BaseApplication.settings.getThemeColor()) ? getResources().getColor(R.color.main_color) : Color.parseColor(BaseApplication.settings.getThemeColor()));
        tabLayout.setIndicatorColor(TextUtils.isEmpty(BaseApplication.settings.getThemeColor()) ? getResources().getColor(R.color.main_color) : Color.parseColor(BaseApplication.settings.getThemeColor()));
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                //重新请求数据
                setStatusFilter(position);
                // Picking a tab sets its filter and reloads from page 1 with a progress dialog.
                // Reselecting the current tab does nothing.
                loadOrders(true, 0);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        tabLayout.setCurrentTab(tabIndex);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The pull gestures load without the dialog: refresh reloads from page 1, and
                // load-more fetches the next page.
                loadOrders(false, 0);

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadOrders(false, 1);
            }
        });
        // The filter is set from the same index before the first load, so the opening list matches
        // the selected tab.
        setStatusFilter(tabIndex);
        loadOrders(true, 0);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.private_store_express_order);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView; otherwise the bus would keep delivering events
        // to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 收到事件后重新加载订单列表
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(NamedCountEvent event) {
        loadOrders(false, 0);
    }
}
