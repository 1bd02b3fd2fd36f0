/*
 * Withdrawal-record list with paging. init binds views, wires refresh and load-more, and requests
 * page 1 for the id in recordPost.distribution_id. Each successful reply stores its paging info,
 * switches load-more and refresh on or off, and either builds a new adapter or appends rows to the
 * existing one. Load-more asks for the page after current_page while the rows shown are fewer than
 * total, and onEnd stops both indicators when a request finishes.
 */
package com.lc.heartlian.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.heartlian.R;
import com.lc.heartlian.conn.DistributionRecoverdPost;
import com.lc.heartlian.deleadapter.CashConView;
import com.lc.heartlian.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

//提现记录
public class CashRecordActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.cash_recoverd_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.cash_recoverd_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Requests take their page from recordPost.page, not from this field.
     */
    public int page = 0;
    /**
     * Built by the first reply, then grown by later pages; it must exist before any appending
     * reply arrives.
     */
    private CashConView adapter;

    public void init() {
        ButterKnife.bind(this);
        setTitleText(context.getResources().getString(R.string.txjl));
        setupRecyclerView(recyclerview);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A pull-to-refresh only stops the indicators; it does not reload the list.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // With total 25 and per_page 10, current_page 2 gives 25 > 20, so page 3 is
                // requested. At page 3, 25 > 30 is false, so the indicators stop.
                if (pageInfo != null && pageInfo.total > pageInfo.current_page * pageInfo.per_page) {
                    recordPost.page = pageInfo.current_page + 1;
                    // The reply to this request has to take the append branch in onSuccess rather
                    // than replace the adapter.
                    recordPost.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });
        // The first request starts at page 1, and its reply builds the adapter and the empty view.
        recordPost.page = 1;
        recordPost.execute();
    }

    /**
     * Stays null until the first successful reply, so an earlier load-more only stops the
     * indicators.
     */
    private DistributionRecoverdPost.Info pageInfo;
    private DistributionRecoverdPost recordPost = new DistributionRecoverdPost(new HttpCallback<DistributionRecoverdPost.Info>() {

        @Override
        public void onSuccess(String toast, int type, DistributionRecoverdPost.Info result) throws Exception {
            if (result.code == 0) {
                pageInfo = result;
                // Load more stays on while rows remain; refresh is turned off only when total is 0.
                smartRefreshLayout.setEnableLoadMore(result.total > result.current_page * result.per_page ? true : false);
                smartRefreshLayout.setEnableRefresh(result.total == 0 ? false : true);
                // type 0 builds a new adapter and, if the list is empty, the empty view. Any
                // other value appends to the adapter built then, so a later page needs an earlier
                // type 0 result.
                if (type == 0) {
                    addAdapter(adapter = new CashConView(context, result.list,recordPost.distribution_id));
                    if (result.list.size() == 0) {
                        AsyViewLayout.EmptyInfo emptyParams = new AsyViewLayout.EmptyInfo();
                        emptyParams.comeType = "1";
                        emptyParams.list.add(R.mipmap.dhjl_no);
                        emptyParams.list.add(R.string.no_recoverd);
                        AsyViewLayout.showEmpty(context, DistributionRecoverdPost.class, emptyParams);
                    }
                } else {
                    adapter.items.addAll(result.list);
                    adapter.notifyDataSetChanged();
                }
                // Runs after both branches, so both a new adapter and appended rows are redrawn.
                refreshAdapter();
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Ends refresh and load-more, as the no-more-pages branch does.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before init so ButterKnife can find the bound views.
        setContentView(R.layout.activity_cash_record);
        init();
    }
}
