/*
 * Shows the tracking details of one shipment. onCreate sets the layout and calls initDetailsView.
 * That method binds the views, registers for EventBus events, copies the shipment keys from the
 * Intent extras into the express request and fires it. A successful response resets the list to a
 * new details adapter and appends one view per recognised item. A failed status shows an
 * empty-state view instead. Pulling down to refresh repeats the same request with the same keys,
 * and each request end stops the refresh indicators and jumps back to the top.
 */
package com.lc.heartlian.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.heartlian.R;
import com.lc.heartlian.conn.ExpressPost;
import com.lc.heartlian.deleadapter.LogisticsBottomView;
import com.lc.heartlian.deleadapter.LogisticsDetailsAdapter;
import com.lc.heartlian.deleadapter.LogisticsMiddleView;
import com.lc.heartlian.deleadapter.LogisticsTopView;
import com.lc.heartlian.entity.LogisticsDetailInfo;
import com.lc.heartlian.recycler.item.AddressItem;
import com.lc.heartlian.recycler.item.DailyStatusItem;
import com.lc.heartlian.recycler.item.DayStatsItem;
import com.lc.heartlian.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 物流详情
 */

public class LogisticsDetailsActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;
    public LogisticsDetailsAdapter adapter;

    @BindView(R.id.logostics_details_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.logostics_details_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * The callback reads expressPost.type, which initDetailsView fills from the Intent before the
     * first execute.
     */
    public ExpressPost expressPost = new ExpressPost(new HttpCallback<LogisticsDetailInfo>() {
        @Override
        public void onSuccess(String toast, int type, LogisticsDetailInfo info) throws Exception {
            // Only status 200 counts as success; any other status registers the no-logistics image
            // and text as the empty view for ExpressPost.
            if(info.status==200){
                resetAdapterToTop(new LogisticsDetailsAdapter(context , info , getRecycledViewPool(),
                        expressPost.type));
                // Items are matched by class: AddressItem becomes the top view, DayStatsItem a
                // middle view and DailyStatusItem a bottom view. Items of any other class are
                // skipped without error.
                for (int i=0;i<info.list.size();i++){

                    if (info.list.get(i) instanceof AddressItem){
                        addAdapter(new LogisticsTopView(context , (AddressItem) info.list.get(i)));
                    }else if (info.list.get(i) instanceof DayStatsItem){
                        addAdapter(new LogisticsMiddleView(context , (DayStatsItem) info.list.get(i)));
                    }else if (info.list.get(i) instanceof DailyStatusItem){
                        addAdapter(new LogisticsBottomView(context , (DailyStatusItem) info.list.get(i)));
                    }
                }
            }else{
                AsyViewLayout.EmptyInfo viewData = new AsyViewLayout.EmptyInfo();
                viewData.comeType = "1";
                viewData.list.add(R.mipmap.no_zwwl);
                viewData.list.add(R.string.no_wl);
                AsyViewLayout.showEmpty(context, ExpressPost.class,viewData);
            }
        }

        @Override
        public void onEnd(String message, int type) throws Exception {
            // onEnd runs after success and failure alike, so the refresh spinner does not stay on.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            recyclerview.scrollToPosition(0);
        }
    });

    /**
     * Any DailyStatusItem posted on the bus scrolls the list to the top. POSTING delivers the
     * event on the poster's thread, so it has to be posted from the main thread to touch the view.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void event(DailyStatusItem daily){
        recyclerview.smoothScrollToPosition(0);
    }

    /**
     * Must run after setContentView, because ButterKnife.bind looks the views up in the current
     * layout.
     */
    public void initDetailsView () {
        ButterKnife.bind(this);
        setTitleText(getResources().getString(R.string.wlxq));
        // Paired with the unregister in onDestroy; without that call the bus would keep a
        // reference to the destroyed activity.
        EventBus.getDefault().register(this);
        setupRecyclerView(recyclerview);
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                expressPost.execute();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        });
        // Extras missing from the Intent leave these fields null, and execute still runs with
        // them.
        expressPost.express_number = getIntent().getStringExtra("express_number");
        expressPost.express_value = getIntent().getStringExtra("express_value");
        expressPost.order_id = getIntent().getStringExtra("integral_order_id");
        expressPost.type = getIntent().getStringExtra("status");
        expressPost.execute();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_logistics_details);
        initDetailsView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
