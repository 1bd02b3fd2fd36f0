/*
 * Refreshable, paged list fed by NewEndorsementPost into a NewEndorsementAdapter, using the
 * endorsement-good layout. what 0 rebuilds the adapter from the first page and shows the empty
 * view if that page has no items. what 1 passes the next page to the adapter's addData. A reply
 * with a non-zero code is ignored, so result stays as the last successful page, which onLoadMore
 * uses for the next page number.
 */
package com.lc.heartlian.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.lc.heartlian.R;
import com.lc.heartlian.conn.NewEndorsementPost;
import com.lc.heartlian.deleadapter.NewEndorsementAdapter;
import com.lc.heartlian.entity.NewEndorsementBean;
import com.lc.heartlian.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.view.asy.AsyViewLayout;

public class EndorsenmentGoodNewActivity extends BaseActivity {

    SmartRefreshLayout smartRefreshLayout;
    /**
     * Paging data from the last successful reply. It is null until then.
     */
    public NewEndorsementBean.ResultBean result;
    private NewEndorsementAdapter adapter;

    public NewEndorsementPost endorsementPost = new NewEndorsementPost(new HttpCallback<NewEndorsementBean>() {
        @Override
        public void onSuccess(String toast, int what, NewEndorsementBean bean) throws Exception {
            // A non-zero code returns early, so neither the list nor the load-more switch changes.
            // Stopping the indicators is left to onEnd.
            if (bean.getCode() != 0) {
                return;
            }
            result = bean.getResult();
            // Load-more stays on while total > current_page * per_page. Example: total 8, per_page
            // 10, page 1 gives 8 > 10, which is false, so load-more turns off.
            smartRefreshLayout.setEnableLoadMore(result.getTotal() > result.getCurrent_page() * result.getPer_page());
            smartRefreshLayout.setEnableRefresh(result.getTotal() != 0);
            if (what == 0) {
                // Replaces the adapter and keeps it for later appends.
                resetAdapterToTop(adapter = new NewEndorsementAdapter(context, result.getData()));
                if (result.getData().size() == 0) {
                    AsyViewLayout.EmptyInfo params = new AsyViewLayout.EmptyInfo();
                    params.comeType = "1";
                    params.list.add(R.mipmap.no_search);
                    params.list.add(R.string.no_good);
                    // The empty view is keyed by the request class.
                    AsyViewLayout.showEmpty(context, NewEndorsementPost.class, params);
                }
            } else {
                // Later pages go through addData. This callback makes no separate refresh call.
                adapter.addData(result.getData());
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_endorsement_good);
        setTitleText(getResources().getString(R.string.dyxrzxj));
        smartRefreshLayout = findViewById(R.id.endorsement_good_refreshLayout);
        setupRecyclerView((MyRecyclerview) findViewById(R.id.endorsement_good_rec));
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                endorsementPost.page = 1;
                endorsementPost.execute(context, false, 0);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Before any successful reply, or on the last page, no request is sent, so both
                // indicators are finished here.
                if (result == null || result.getTotal() <= result.getCurrent_page() * result.getPer_page()) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    return;
                }
                // The next page number is one past the page last returned.
                endorsementPost.page = result.getCurrent_page() + 1;
                endorsementPost.execute(context, false, 1);
            }
        });
        endorsementPost.execute(context, true, 0);
    }
}
