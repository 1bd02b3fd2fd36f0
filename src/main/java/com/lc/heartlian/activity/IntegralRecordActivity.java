/*
 * Shows a paged list of exchange records, loading pages through one ExchangeRecoverdPost whose
 * callback fills or extends the adapter and sets what the refresh layout may do. Page 1 is
 * requested in initPage, again on pull-to-refresh, and again whenever a NamedCountEvent arrives.
 * Load-more asks for the next page only while the last response reports more items. The last
 * successful response stays in orderDetailsList, and load-more reads it to choose the next page.
 */
package com.lc.heartlian.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.heartlian.R;
import com.lc.heartlian.conn.ExchangeRecoverdPost;
import com.lc.heartlian.deleadapter.ExchangeRecordGoodAdapter;
import com.lc.heartlian.entity.IntegralOrderDetailsList;
import com.lc.heartlian.eventbus.NamedCountEvent;
import com.lc.heartlian.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//兑换记录
public class IntegralRecordActivity extends BaseActivity {

    /**
     * Last response with code 0. It stays null until the first such response, so load-more does
     * nothing before then.
     */
    public IntegralOrderDetailsList orderDetailsList;

    private ExchangeRecordGoodAdapter goodAdapter;
    private ExchangeRecoverdPost recordPost = new ExchangeRecoverdPost(new HttpCallback<IntegralOrderDetailsList>() {

    // Stops both indicators after each request ends, so neither keeps spinning.
    @Override
    public void onEnd(String message, int type) throws Exception {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onSuccess(String toast, int page, IntegralOrderDetailsList response) throws Exception {
        if (response.code == 0) {
            orderDetailsList = response;

            if (page == 0) {
                // More pages exist while total exceeds current_page * per_page: total 25, page 2,
                // size 10 gives 25 > 20, so load-more stays on.
                smartRefreshLayout.setEnableLoadMore(response.result.total > response.result.current_page * response.result.per_page);
                smartRefreshLayout.setEnableRefresh(response.result.total == 0 ? false : true);
                // An empty first page shows the empty view instead of an adapter.
                if (response.result.data.size() == 0) {
                    AsyViewLayout.EmptyInfo emptyInfo = new AsyViewLayout.EmptyInfo();
                    emptyInfo.comeType = "1";
                    emptyInfo.list.add(R.mipmap.dhjl_no);
                    emptyInfo.list.add(R.string.zwdhjl);
                    AsyViewLayout.showEmpty(context, ExchangeRecoverdPost.class, emptyInfo);
                } else {
                    resetAdapterToTop(goodAdapter = new ExchangeRecordGoodAdapter(context, response.result.data));
                }
            } else {
                // Appending needs goodAdapter from an earlier first-page load that had data.
                goodAdapter.goodItems.addAll(response.result.data);
                goodAdapter.notifyDataSetChanged();
            }
            refreshAdapter();
        }
    }
});

    @BindView(R.id.integral_record_rec)
    MyRecyclerview recyclerview;

    @BindView(R.id.title_name)
    TextView mTitleName;

    @BindView(R.id.integral_record_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    public void initPage() {
        ButterKnife.bind(this);
        setTitleText(getResources().getString(R.string.dhjl));
        EventBus.getDefault().register(this);
        setupRecyclerView(recyclerview);
        // The listener below handles both gestures: refresh goes back to page 1, and load-more
        // moves on from the stored response.
        smartRefreshLayout.setEnableAutoLoadMore(true);
        smartRefreshLayout.setEnableOverScrollBounce(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                recordPost.page = 1;
                recordPost.execute(context,false,0);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Uses the same test as onSuccess: with total 25, page 3 and size 10, 25 > 30
                // fails, so no request is made and the indicators stop.
                if (orderDetailsList != null && orderDetailsList.result.total > orderDetailsList.result.current_page * orderDetailsList.result.per_page) {
                    recordPost.page = orderDetailsList.result.current_page + 1;
                    recordPost.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });
        recordPost.page = 1;
        // The first load passes true where the refresh and event reloads pass false.
        recordPost.execute(context,true,0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_record);
        initPage();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initPage, so the destroyed activity stops getting
        // events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any NamedCountEvent reloads from page 1, replacing the list.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(NamedCountEvent baseVO) {
        recordPost.page = 1;
        recordPost.execute(context, false, 0);
    }
}
