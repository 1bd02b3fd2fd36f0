/*
 * Shows a title row and a paged list of evaluated orders fetched by OrdeEvaluateListPost, with
 * pull-to-refresh and load-more. The request's type argument tells onSuccess what to do: 0
 * rebuilds both adapters, while 1 appends the next page to the existing list adapter. The status
 * extra picks the title; "1" comes from EvaluateActivity after a report is accepted.
 */
package com.lc.heartlian.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.heartlian.R;
import com.lc.heartlian.conn.OrdeEvaluateListPost;
import com.lc.heartlian.deleadapter.EvalauateSuccessAdapter;
import com.lc.heartlian.deleadapter.EvalauateSuccessTitleAdapter;
import com.lc.heartlian.entity.EvaluateSuccessList;
import com.lc.heartlian.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrilio.helper.http.HttpCallback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class EvaluateSuccessActivity extends BaseActivity {


    @BindView(R.id.evaluate_success_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.evaluate_success_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    public OrdeEvaluateListPost listPost = new OrdeEvaluateListPost(new HttpCallback<EvaluateSuccessList>() {
        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Ends both gestures after every request, whichever one started it.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }

        @Override
        public void onSuccess(String toast, int type, EvaluateSuccessList info) throws Exception {
            if (info.code == 0) {
                successList = info;
                // More pages exist while total exceeds the rows covered so far: total 25, page 2
                // and 10 per page give 25 > 20, so load-more stays on; at page 3, 25 > 30 fails
                // and it is switched off.
                smartRefreshLayout.setEnableLoadMore(info.result.total > info.result.current_page * info.result.per_page);
                if (type == 0) {
                    resetAdapterToTop(new EvalauateSuccessTitleAdapter(context, info));
                    addAdapter(successAdapter = new EvalauateSuccessAdapter(context, info.result.data, getRecycledViewPool()));
                } else {
                    // Appends to the adapter created by a type 0 load.
                    successAdapter.items.addAll(info.result.data);
                    successAdapter.notifyDataSetChanged();
                    refreshAdapter();
                }
            }
        }
    });
    public EvalauateSuccessAdapter successAdapter;
    /**
     * Latest page response; onLoadMore reads its current_page to pick the next page.
     */
    public EvaluateSuccessList successList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate_success);
        initView();
    }

    public void initView() {
        ButterKnife.bind(this);

        setTitleText(getIntent().getStringExtra("status").equals("1") ? getResources().getString(R.string.pjcg) : getResources().getString(R.string.xpl));

        setupRecyclerView(recyclerview);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts from page 1 and uses type 0 so the adapters are rebuilt.
                listPost.page = 1;
                listPost.execute(context, false, 0);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Same end test as in onSuccess. With no list yet, or all pages loaded, the gesture
                // ends at once instead of requesting.
                if (successList == null || successList.result.total <= successList.result.current_page * successList.result.per_page) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    return;
                }
                listPost.page = successList.result.current_page + 1;
                listPost.execute(context, false, 1);

            }
        });
        listPost.page = 1;
        listPost.execute();
    }
}
