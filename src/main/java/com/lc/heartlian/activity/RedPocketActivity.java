/*
 * Shows a paged list of pocket entries, filtered by three status tabs, with pull-to-refresh and
 * load-more. One PocketListPost object serves every trigger. A tab sets its status and resets page
 * to 1, a refresh resets page to 1, and load-more moves to the next page. The type given to
 * execute comes back in onSuccess. There, 0 replaces the list and 1 appends to it. Each response
 * also rewrites the tab titles with their counts and turns refresh and load-more on or off.
 */
package com.lc.heartlian.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.lc.heartlian.R;
import com.lc.heartlian.conn.PocketListPost;
import com.lc.heartlian.deleadapter.RedPocketView;
import com.lc.heartlian.entity.PocketInfo;
import com.lc.heartlian.view.MyRecyclerview;
import com.lc.heartlian.view.OrderFiveTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import java.util.ArrayList;
import java.util.List;

public class RedPocketActivity extends BaseActivity {

    OrderFiveTabBar tabBar;
    SmartRefreshLayout smartRefreshLayout;
    public RedPocketView pocketView;
    /**
     * The last successful response; onLoadMore reads its paging numbers from it, and it stays null
     * until the first success.
     */
    public PocketInfo pocketInfo;
    public List<String> tabTitles = new ArrayList<>();

    public PocketListPost pocketListPost = new PocketListPost(new HttpCallback<PocketInfo>() {
        @Override
        public void onSuccess(String toast, int type, PocketInfo info) throws Exception {
            // A null result leaves the list, the tab titles and the paging state unchanged.
            if (info == null) {
                return;
            }
            pocketInfo = info;
            tabTitles.clear();
            // Each tab title carries the count from the response: unused, been_used and
            // have_expired, in that order.
            tabTitles.add("未使用(" + info.unused + ")");
            tabTitles.add("已使用(" + info.been_used + ")");
            tabTitles.add("已过期(" + info.have_expired + ")");
            tabBar.setTabs(tabTitles);
            // Load-more stays on only while items remain beyond the pages already loaded. For
            // example, total 25 at page 2 with per_page 10 gives 25 > 20, so it stays on. At page
            // 3, 25 > 30 is false, so it turns off.
            smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
            smartRefreshLayout.setEnableRefresh(info.total != 0);
            // Type 0 (a refresh) clears the list, puts in the new page and scrolls to the top; any
            // other type appends to the list.
            if (type == 0) {
                resetAdapterToTop(pocketView);
                pocketView.getItems().clear();
                pocketView.setItems(info.list);
                // An empty first page shows the AsyViewLayout empty view, keyed by
                // PocketListPost.class, with one image and one string.
                if (info.list.size() == 0) {
                    AsyViewLayout.EmptyInfo params = new AsyViewLayout.EmptyInfo();
                    params.comeType = "1";
                    params.list.add(R.mipmap.coupon_no);
                    params.list.add(R.string.no_recoverd);
                    AsyViewLayout.showEmpty(context, PocketListPost.class, params);
                }
            } else {
                pocketView.addItems(info.list);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both indicators are finished whichever one was running, so neither spinner is left
            // turning.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_pocket);
        setTitleText(getResources().getString(R.string.redpocket));
        tabBar = findViewById(R.id.redpocket_tab);
        smartRefreshLayout = findViewById(R.id.redpocket_refreshLayout);
        setupRecyclerView((MyRecyclerview) findViewById(R.id.redpocket_rec));
        pocketView = new RedPocketView(new ArrayList<>(), context, getVirtualLayoutManager());

        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh reloads page 1 of the current status with type 0, so onSuccess
                // replaces the list.
                pocketListPost.page = 1;
                pocketListPost.execute(context, false, 0);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Repeats the paging check from onSuccess. With no data yet, or on the last page,
                // it only stops the spinners and sends no request.
                if (pocketInfo == null || pocketInfo.total <= pocketInfo.current_page * pocketInfo.per_page) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    return;
                }
                // The next page is worked out from the last response's current_page. Type 1 makes
                // onSuccess append the results.
                pocketListPost.page = pocketInfo.current_page + 1;
                pocketListPost.execute(context, false, 1);
            }
        });

        tabBar.setOnOrderFunctionCallBack(new OrderFiveTabBar.OrderFunctionCallBack() {
            @Override
            public void onTab1Selected() {
                load("0");
            }

            @Override
            public void onTab2Selected() {
                load("1");
            }

            @Override
            public void onTab3Selected() {
                load("2");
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
        // Placeholder titles with zero counts; the first response replaces them with real counts.
        tabTitles.add("未使用(0)");
        tabTitles.add("已使用(0)");
        tabTitles.add("已过期(0)");
        tabBar.setTabsAndSelect(tabTitles, 2);
    }

    /**
     * Tabs 1 to 3 pass status "0", "1" and "2". The page is reset so a status change always starts
     * from the first page.
     */
    private void load(String status) {
        pocketListPost.status = status;
        pocketListPost.page = 1;
        pocketListPost.execute(true);
    }
}
