/*
 * Lists help-center entries loaded by HelpCenterPost. The request runs once when the views are set
 * up and again on each pull-to-refresh. Load-more is disabled, so the list is never paged. A
 * response with code 0 replaces the whole list with a new adapter. Every finished request stops
 * both the refresh and load-more indicators.
 */
package com.lc.heartlian.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.heartlian.R;
import com.lc.heartlian.conn.HelpCenterPost;
import com.lc.heartlian.deleadapter.HelpCenterAdapter;
import com.lc.heartlian.entity.HelpCenterList;
import com.lc.heartlian.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrilio.helper.http.HttpCallback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class HelpCenterActivity extends BaseActivity {
    @BindView(R.id.helpcenter_rec)
    MyRecyclerview recyclerview;
    public HelpCenterList helpCenterList;
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.helpcenter_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Built with the activity, before ButterKnife binds smartRefreshLayout. That is fine because
     * execute is only called from initViews after bind.
     */
    private HelpCenterPost helpCenterPost = new HelpCenterPost(new HttpCallback<HelpCenterList>(){
        @Override
        public void onEnd(String msg, int type) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }

        @Override
        public void onSuccess(String msg, int type, HelpCenterList res) throws Exception {
            // A non-zero code leaves the current list as it is.
            if (res.code == 0) {
                // Each successful load replaces the list with a new adapter built from res.result.
                clearAdapters();
                addAdapter(new HelpCenterAdapter(context, res.result, getRecycledViewPool()));
            }
        }
    });

    public void initViews() {
        ButterKnife.bind(this);
        setTitleText(getResources().getString(R.string.helpcenter));
        setupRecyclerView(recyclerview);
        // With load-more off, onLoadMore below only closes the indicators.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                helpCenterPost.execute(HelpCenterActivity.this,false);
            }
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        });
        // Triggers the first load at startup, without waiting for a pull.
        helpCenterPost.execute(this, true);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must exist before initViews binds views into it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_center);
        initViews();
    }
}
