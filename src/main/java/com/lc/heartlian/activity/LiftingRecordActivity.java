/*
 * Shows a paged record list for the id passed in the intent. initView binds the views, sets up the
 * refresh layout and requests page 1. The request callback turns each TimeItem into a
 * LiftingTimeView and each RecordItem into a LiftingConView and adds them to the delegate adapter.
 * Load-more asks for the next page while pages remain, using the last response kept in
 * recoverdInfo.
 */
package com.lc.heartlian.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.heartlian.R;
import com.lc.heartlian.conn.DistributionChangeRecoverdPost;
import com.lc.heartlian.deleadapter.LiftingConView;
import com.lc.heartlian.deleadapter.LiftingTimeView;
import com.lc.heartlian.recycler.item.TimeItem;
import com.lc.heartlian.recycler.item.RecordItem;
import com.lc.heartlian.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.adapter.BaseItem;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class LiftingRecordActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;

    @BindView(R.id.lifting_recoverd_rec)
    MyRecyclerview recyclerview;

    @BindView(R.id.lifting_recoverd_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Last successful response; its paging fields decide whether another page can be requested.
     */
    public DistributionChangeRecoverdPost.Info recoverdInfo;

    public List<BaseItem> recordItems = new ArrayList<>();
    public int itemCount = 0;

    private DistributionChangeRecoverdPost recoverdPost = new DistributionChangeRecoverdPost(new HttpCallback<DistributionChangeRecoverdPost.Info>() {

        // Runs at the end of each request and stops both the refresh and the load-more indicators.
        @Override
        public void onEnd(String message, int type) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }

        @Override
        public void onSuccess(String message, int type, DistributionChangeRecoverdPost.Info info) throws Exception {
            if (0 == info.code) {
                recoverdInfo = info;
                // More pages remain while total exceeds the pages loaded times the page size. With
                // total 25, page 2 and per_page 10, 25 > 20, so load-more stays on; on page 3, 25
                // > 30 is false, so it turns off.
                smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
                smartRefreshLayout.setEnableRefresh(info.total != 0);
                // Type 0 replaces the list and may show the empty view; the load-more call passes
                // 1, which appends instead.
                if (0 == type) {
                    delegateAdapter.clear();
                    for (int i = 0; i < info.list.size(); i++) {
                        // Entries of any other type are skipped.
                        if (info.list.get(i) instanceof TimeItem) {
                            addAdapter(new LiftingTimeView(context, (TimeItem) info.list.get(i)));
                        } else if (info.list.get(i) instanceof RecordItem) {
                            addAdapter(new LiftingConView(context, (RecordItem) info.list.get(i)));
                        }
                    }
                    // The empty state appears only on a replacing load with no entries, using the
                    // order_no image and the no_recoverd text.
                    if (info.list.size() == 0) {
                        AsyViewLayout.EmptyInfo data = new AsyViewLayout.EmptyInfo();
                        data.comeType = "1";
                        data.list.add(R.mipmap.order_no);
                        data.list.add(R.string.no_recoverd);
                        AsyViewLayout.showEmpty(context, DistributionChangeRecoverdPost.class, data);
                    }
                } else {
                    for (int i = 0; i < info.list.size(); i++) {
                        if (info.list.get(i) instanceof TimeItem) {
                            addAdapter(new LiftingTimeView(context, (TimeItem) info.list.get(i)));
                        } else if (info.list.get(i) instanceof RecordItem) {
                            addAdapter(new LiftingConView(context, (RecordItem) info.list.get(i)));
                        }
                    }
                }
                // The adapter is refreshed once, after all the views are added.
                refreshAdapter();
            } else {
                // A non-zero code leaves the current list unchanged and shows the server message.
                ToastUtilsKt.showShortToast(getApplicationContext(), info.message);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lifting_record);
        initView();
    }

    public void initView() {
        ButterKnife.bind(this);
        setTitleText(context.getResources().getString(R.string.sjjl));
        setupRecyclerView(recyclerview);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh only closes the indicators; it makes no request.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Applies the same paging rule as onSuccess and needs a prior response; without
                // one it just stops the indicators.
                if (recoverdInfo != null && recoverdInfo.total > recoverdInfo.current_page * recoverdInfo.per_page) {
                    recoverdPost.page = recoverdInfo.current_page + 1;
                    // Passes type 1 so onSuccess appends instead of clearing.
                    recoverdPost.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });

        // distribution_id and page must be set before the first execute.
        recoverdPost.distribution_id = getIntent().getStringExtra("id");
        recoverdPost.page = 1;
        recoverdPost.execute();
    }

}
