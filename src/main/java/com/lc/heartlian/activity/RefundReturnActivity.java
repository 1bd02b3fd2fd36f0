/*
 * Shows the user's after-sales records in a paged list with pull-to-refresh and load-more.
 * onResume and pull-to-refresh start again at page 1, while load-more asks for the next page only
 * if the totals show that more rows exist. The single afterSalesPost callback stores the latest
 * response in afterSalesList. It enables or disables refresh and load-more from that response,
 * then replaces, appends or shows an empty view depending on the request type.
 */
package com.lc.heartlian.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.heartlian.R;
import com.lc.heartlian.conn.AfterSalesPost2;
import com.lc.heartlian.deleadapter.AfterSaleAdapter;
import com.lc.heartlian.entity.AfterSalesList;
import com.lc.heartlian.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class RefundReturnActivity extends BaseActivity {

    /**
     * Not assigned anywhere in this class; the list shown is held in afterSaleAdapter.
     */
    public AfterSaleAdapter adapter;
    /**
     * Latest successful response; onLoadMore reads its paging numbers to decide whether another
     * page exists.
     */
    public AfterSalesList afterSalesList;
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.after_sele_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.after_sele_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private AfterSaleAdapter afterSaleAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_after_sale);
        ButterKnife.bind(this);
        setTitleText(getResources().getString(R.string.tk_and_sh));
        setupRecyclerView(recyclerview);
        // Load-more stays off until the first response shows that more than one page exists.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarts at page 1 with type 0, so the response rebuilds the adapter instead of
                // appending.
                afterSalesPost.page = 1;
                afterSalesPost.execute(context, false, 0);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, with total 25, per_page 10 and current_page 2, 25 > 20 holds and
                // page 3 is requested. After page 3, 25 > 30 fails and the spinners are simply
                // stopped.
                if (afterSalesList != null && afterSalesList.result.total > afterSalesList.result.current_page * afterSalesList.result.per_page) {
                    afterSalesPost.page = afterSalesList.result.current_page + 1;
                    afterSalesPost.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the screen reloads from the first page.
        afterSalesPost.page = 1;
        afterSalesPost.execute();

    }

    public AfterSalesPost2 afterSalesPost = new AfterSalesPost2(new HttpCallback<AfterSalesList>(){
        @Override
        public void onSuccess(String toast, int type, AfterSalesList data) throws Exception {
            if (data.code == 0) {
                afterSalesList = data;
                // This uses the same page arithmetic as onLoadMore, so the footer disappears after
                // the last page.
                smartRefreshLayout.setEnableLoadMore(afterSalesList.result.total > afterSalesList.result.current_page * afterSalesList.result.per_page);
                // With no records at all, pull-to-refresh is switched off.
                smartRefreshLayout.setEnableRefresh(afterSalesList.result.total != 0);
                // Type 0 replaces the list or shows the empty view. Any other type appends to the
                // adapter created by an earlier type 0 response.
                if (type == 0) {
                    if (data.result.data.size() == 0) {
                        AsyViewLayout.EmptyInfo problemSystemEntity = new AsyViewLayout.EmptyInfo();
                        problemSystemEntity.comeType = "0";
                        problemSystemEntity.list.add(R.mipmap.no_collect);
                        problemSystemEntity.list.add(R.string.no_order);
                        problemSystemEntity.list.add(R.string.mltxxd);
                        // The empty view shows one image and two strings, in the order they are
                        // added to the list.
                        AsyViewLayout.showEmpty(context, AfterSalesPost2.class, problemSystemEntity);
                    } else {
                        afterSaleAdapter = new AfterSaleAdapter(RefundReturnActivity.this, data.result.data);
                        resetAdapterToTop(afterSaleAdapter);
                    }
                } else {
                    // Appending needs afterSaleAdapter to exist from an earlier type 0 response on
                    // this screen.
                    afterSaleAdapter.items.addAll(data.result.data);
                    afterSaleAdapter.notifyDataSetChanged();
                }
                refreshAdapter();
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Runs once the request has finished, so the refresh and load-more indicators stop
            // even when the response has no success handling.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });
}
