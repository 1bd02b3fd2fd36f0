/*
 * Shows the user's lucky-draw records in a paged, pull-to-refresh list that three tabs filter. Tab
 * callbacks, pull-to-refresh, load-more and any NamedCountEvent all set fields on the shared
 * drawPost request and run it. The request's callback stores the response in lastBean and switches
 * refresh and load-more on or off from the paging numbers. It then either rebuilds or extends the
 * adapter, depending on the request code. initViews() must run after setContentView so that
 * ButterKnife finds the views, and its EventBus registration is undone in onDestroy().
 */
package com.lc.heartlian.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.heartlian.R;
import com.lc.heartlian.conn.MyLuckDrawPost;
import com.lc.heartlian.deleadapter.MyLuckDrawView;
import com.lc.heartlian.entity.MyLuckDrawBean;
import com.lc.heartlian.eventbus.NamedCountEvent;
import com.lc.heartlian.view.MyRecyclerview;
import com.lc.heartlian.view.OrderFiveTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyLuckDrawActivity extends BaseActivity {


    @BindView(R.id.title_name)
    TextView mTitleName;

    @BindView(R.id.luck_draw_record_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.luck_draw_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.luck_draw_tab)
    OrderFiveTabBar mTab;

    /**
     * Labels of the first three tabs ("all", "awaiting receipt", "obtained"), in the same order as
     * onTab1Selected to onTab3Selected.
     */
    public List<String> tabTitles = new ArrayList<>();

    private MyLuckDrawView adapter;

    /**
     * Last successful response; onLoadMore reads its paging numbers to decide whether another page
     * exists.
     */
    public MyLuckDrawBean lastBean;

    public MyLuckDrawPost drawPost = new MyLuckDrawPost(new HttpCallback<MyLuckDrawBean>() {
        @Override
        public void onEnd(String toast, int what) throws Exception {
            // Stops both the refresh and the load-more indicator, because the same request serves
            // both gestures.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }

        @Override
        public void onSuccess(String toast, int what, MyLuckDrawBean info) throws Exception {
            if (info.code == 0) {
                lastBean = info;

                // More pages exist while total is larger than the rows loaded so far. With total
                // 25 and per_page 10, page 2 gives 25 > 20, so load-more stays on; at page 3, 25 >
                // 30 is false, so it turns off.
                smartRefreshLayout.setEnableLoadMore(info.data.total > (info.data.current_page * info.data.per_page));
                // With zero records, pull-to-refresh is switched off as well.
                smartRefreshLayout.setEnableRefresh(info.data.total != 0);

                // Request code 0, which refresh uses, replaces the adapter with this page. Any
                // other code, such as the 1 that load-more uses, appends the page to the existing
                // adapter's items.
                if (what == 0) {
                    adapter = new MyLuckDrawView(context, info.data.data);
                    resetAdapterToTop(adapter);
                    // no records: show the empty-state view
                    if (info.data.data.size() == 0){
                        AsyViewLayout.EmptyInfo empty = new AsyViewLayout.EmptyInfo();
                        // The empty-state info carries an image and a string resource and is shown
                        // against MyLuckDrawPost.class.
                        empty.comeType = "1";
                        empty.list.add(R.mipmap.order_no);
                        empty.list.add(R.string.zwxgjl);
                        AsyViewLayout.showEmpty(context, MyLuckDrawPost.class, empty);
                    }
                } else {
                    adapter.items.addAll(info.data.data);
                    adapter.notifyDataSetChanged();
                }

                refreshAdapter();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_luck_draw);
        initViews();
    }

    public void initViews() {
        ButterKnife.bind(this);

        setTitleText(getResources().getString(R.string.wdcj));
        EventBus.getDefault().register(this);

        tabTitles.add("全部");
        tabTitles.add("待收货");
        tabTitles.add("已获得");

        setupRecyclerView(recyclerview);

        smartRefreshLayout.setEnableAutoLoadMore(true);
        smartRefreshLayout.setEnableOverScrollBounce(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always restarts at page 1 with request code 0, so the success handler
                // rebuilds the list instead of appending.
                drawPost.page = 1;
                drawPost.execute(context,false,0);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests the next page only after a response exists and rows remain. Otherwise
                // it just stops the indicators so the layout does not keep spinning.
                if (lastBean != null && lastBean.data.total > lastBean.data.per_page * lastBean.data.current_page) {
                    drawPost.page = lastBean.data.current_page + 1;
                    drawPost.execute(context,false,1);
                } else {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });

        mTab.setOnOrderFunctionCallBack(new OrderFiveTabBar.OrderFunctionCallBack() {
            @Override
            public void onTab1Selected() {
                // Each tab sets its own status filter ("all", "2" or "3") and restarts at page 1
                // before running the request.
                drawPost.status = "all";
                drawPost.page = 1;
                drawPost.execute();
            }

            @Override
            public void onTab2Selected() {
                drawPost.status = "2";
                drawPost.page = 1;
                drawPost.execute();
            }

            @Override
            public void onTab3Selected() {
                drawPost.status = "3";
                drawPost.page = 1;
                drawPost.execute();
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
        mTab.setTabsAndSelect(tabTitles, 2);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register() call in initViews(); without it, EventBus would keep delivering
        // events to the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * POSTING delivers on the poster's thread. The handler reruns drawPost with whatever status
     * and page it holds at that moment.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(NamedCountEvent event) {
        drawPost.execute();
    }
}
