/*
 * Lists the orders that match a keyword, one page at a time. initSearch binds the views, sets up
 * the list, registers pull handlers, and starts page 1 with the keyword from the intent. A
 * response with code 0 sets the pull switches from the paging numbers. A flag of 0 then rebuilds
 * the adapter or shows the empty view, and any other flag appends rows. onEnd stops both
 * indicators whatever the outcome.
 */
package com.lc.heartlian.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.heartlian.R;
import com.lc.heartlian.conn.OrderSearchPost2;
import com.lc.heartlian.deleadapter.MyOrderAdapter;
import com.lc.heartlian.entity.OrderListBean;
import com.lc.heartlian.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.view.asy.AsyViewLayout;

/**
 * 确认订单的搜索结果
 */
public class OrderSearchResaultActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.search_resaule_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.confirm_order_resualt_rec)
    MyRecyclerview recyclerview;

    public MyOrderAdapter orderAdapter;
    /**
     * Holds the latest accepted response; onLoadMore reads its paging numbers to pick the next
     * page.
     */
    public OrderListBean orderList;
    private OrderSearchPost2 searchPost = new OrderSearchPost2(new HttpCallback<OrderListBean>() {
        @Override
        public void onEnd(String msg, int type) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }

        @Override
        public void onSuccess(String msg, int type, OrderListBean order) throws Exception {
            // Only a response with code 0 is handled. Any other code leaves the list and the
            // refresh and load-more switches as they were.
            if (order.code == 0) {
                orderList = order;

                // For example, total 25, current_page 2 and per_page 10 give 25 > 20, so load-more
                // stays on; on page 3, 25 > 30 turns it off.
                smartRefreshLayout.setEnableLoadMore(orderList.result.total > orderList.result.current_page * orderList.result.per_page);
                // Refresh is only allowed when there is at least one match.
                smartRefreshLayout.setEnableRefresh(orderList.result.total != 0);

                // type is the flag given to execute, not a page number. 0 rebuilds the list
                // or shows the empty view, and any other value appends.
                if (type == 0) {
                    if (order.result.data.size() == 0) {
                        AsyViewLayout.EmptyInfo config = new AsyViewLayout.EmptyInfo();
                        config.comeType = "0";
                        config.list.add(R.mipmap.order_no);
                        config.list.add(R.string.no_order);
                        config.list.add(R.string.mltxxd);
                        AsyViewLayout.showEmpty(context, OrderSearchPost2.class, config);
                    } else {
                        // A new adapter is created on every rebuild and is passed the status the
                        // request used.
                        orderAdapter = new MyOrderAdapter(OrderSearchResaultActivity.this, order.result.data, getRecycledViewPool(),searchPost.status);
                        resetAdapterToTop(orderAdapter);
                    }
                } else {
                    // Appending needs the adapter made by an earlier flag-0 response.
                    orderAdapter.orders.addAll(order.result.data);
                    orderAdapter.notifyDataSetChanged();
                }


            }
        }
    });

    public void initSearch(){
            ButterKnife.bind(this);
            setTitleText(getResources().getString(R.string.search_result));

            setupRecyclerView(recyclerview);

            smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh goes back to page 1 with flag 0, so the callback replaces the list.
                searchPost.page = 1;
                searchPost.execute(context, false, 0);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // This checks the same condition as the load-more switch, and it also covers the
                // case where no response has arrived yet.
                if (orderList == null || orderList.result.total <= orderList.result.current_page * orderList.result.per_page) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    return;
                }
                // Asks for the page after the one last received, and flag 1 tells the callback to
                // append.
                searchPost.page = orderList.result.current_page + 1;
                searchPost.execute(context, false, 1);
            }
        });

        // Page, keyword and distribution type must be set before execute, because the request
        // reads these fields.
        searchPost.page=1;
        searchPost.keyword = getIntent().getStringExtra("keyword");
        searchPost.distribution_type = "0";
        searchPost.execute();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_order_resault);
        // initSearch runs after setContentView, because ButterKnife.bind looks up views in the
        // layout just set.
        initSearch();
    }
}
