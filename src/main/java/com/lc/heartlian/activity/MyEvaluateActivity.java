/*
 * Lists the user's reviews under two tabs: all reviews (request type "0") and reviews with
 * pictures (request type "1"). Both tabs share one paged MyEvaluateListPost. Pull-to-refresh and
 * tab selection request page 1. Load-more requests current_page + 1 while total is greater than
 * per_page × current_page. Each successful page is stored in evaluateInfo, which decides whether
 * more pages can be loaded. The bottom button opens EvaluateSuccessActivity.
 */
package com.lc.heartlian.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.heartlian.R;
import com.lc.heartlian.conn.MyEvaluateListPost;
import com.lc.heartlian.deleadapter.MyEvalauateAdapter;
import com.lc.heartlian.entity.MyEvaluateInfo;
import com.lc.heartlian.utils.AndroidUtils;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.view.MyRecyclerview;
import com.lc.heartlian.view.OrderFiveTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MyEvaluateActivity extends BaseActivity {

    @BindView(R.id.evaluate_my_tab)
    OrderFiveTabBar orderFiveTabBar;
    /**
     * Holds the last successful page and stays null until the first reply, in which case load-more
     * just stops the indicators.
     */
    public MyEvaluateInfo evaluateInfo;
    @BindView(R.id.evaluate_my_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.evaluate_my_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.evaluate_my_xpl)
    TextView mEvaluateMyXpl;
    /**
     * Order matters: the first title belongs to the all-reviews tab and the second to the pictures
     * tab.
     */
    public List<String> tabTitles = new ArrayList<>();
    private MyEvalauateAdapter evaluateAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_evaluate);
        initViews();
    }

    public void initViews() {
        ButterKnife.bind(this);
        tabTitles.add("全部评价");
        tabTitles.add("有图评价");
        setTitleText(getResources().getString(R.string.wdpj));
        setupRecyclerView(recyclerview);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh keeps the current type filter and resets only the page.
                listRequest.page = 1;
                // Called with 0, the value for which onSuccess builds a fresh adapter instead of
                // appending.
                listRequest.execute(context, false, 0);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: total 25, per_page 10, current_page 2 gives 25 > 20, so page 3 is
                // requested; after page 3, 25 > 30 is false and loading stops.
                if (evaluateInfo != null && evaluateInfo.total > evaluateInfo.per_page * evaluateInfo.current_page) {
                    listRequest.page = evaluateInfo.current_page + 1;
                    // Called with 1, so onSuccess appends to the existing adapter.
                    listRequest.execute(context, false, 1);
                } else {
                    // Both indicators are stopped so the spinner does not hang when there is
                    // nothing more to load.
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });
        orderFiveTabBar.setOnOrderFunctionCallBack(new OrderFiveTabBar.OrderFunctionCallBack() {
            @Override
            public void onTab1Selected() {
                // Switching tabs restarts at page 1, and the type set next stays in place for
                // later refreshes and load-more calls.
                listRequest.page = 1;
                listRequest.type = "0";
                listRequest.execute();
            }

            @Override
            public void onTab2Selected() {
                listRequest.page = 1;
                listRequest.type = "1";
                listRequest.execute();
            }

            @Override
            public void onTab3Selected() {

            }

            @Override
            public void onTab4Selected() {

            }

            @Override
            public void onTab5Selected() {

            }

            @Override
            public void onTab6Selected() {

            }
        });
        orderFiveTabBar.setTabsAndSelect(tabTitles, 1);
        // The stroke width is 1 dp converted to pixels for this screen's density.
        ColorViewUtils.setTextViewStrokeColor(mEvaluateMyXpl, AndroidUtils.dip2px(this, 1.0F));
        ColorViewUtils.setTextThemeColor(mEvaluateMyXpl);
    }

    public MyEvaluateListPost listRequest = new MyEvaluateListPost(new HttpCallback<MyEvaluateInfo>() {
        @Override
        public void onSuccess(String toast, int type, MyEvaluateInfo result) throws Exception {
            if (result.code == 0) {
                evaluateInfo = result;
                // Load-more is enabled by the same test that onLoadMore applies, and refresh is
                // disabled when total is 0.
                smartRefreshLayout.setEnableLoadMore(result.total > result.current_page * result.per_page);
                smartRefreshLayout.setEnableRefresh(result.total != 0);
                if (type == 0) {
                    if (result.list.size() == 0) {
                        // An empty first page shows the AsyViewLayout empty view, keyed to
                        // MyEvaluateListPost, with the no-reviews image and text.
                        AsyViewLayout.EmptyInfo setting = new AsyViewLayout.EmptyInfo();
                        setting.comeType = "1";
                        setting.list.add(R.mipmap.evaluate_no);
                        setting.list.add(R.string.no_evaluate);
                        AsyViewLayout.showEmpty(context, MyEvaluateListPost.class, setting);
                    } else {
                        // A fresh load replaces the adapter and shares the activity's recycled
                        // view pool.
                        evaluateAdapter = new MyEvalauateAdapter(context, result.list, getRecycledViewPool());
                        resetAdapterToTop(evaluateAdapter);
                    }
                } else {
                    // The append path uses the adapter built by an earlier fresh load and adds the
                    // new rows to its evaluates list.
                    evaluateAdapter.evaluates.addAll(result.list);
                    evaluateAdapter.notifyDataSetChanged();
                }
                refreshAdapter();
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // onSuccess never stops the indicators itself, so this is where the refresh and
            // load-more spinners end.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    @OnClick(R.id.evaluate_my_xpl)
    public void onClick() {
        // The "status" extra is passed as the string "0".
        startActivity(new Intent(this, EvaluateSuccessActivity.class).putExtra("status", "0"));
    }
}
