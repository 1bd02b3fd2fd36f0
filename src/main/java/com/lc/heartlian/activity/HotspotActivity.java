/*
 * Shows a paged list of hot items with pull-to-refresh and load-more. HotListGet fetches one page
 * at a time. Its callback uses type 0 for a first page, which replaces the adapter, and any other
 * type to append to the current adapter. Both gestures reuse the last response to decide the next
 * page, and each response turns load-more on only while more items remain beyond the pages already
 * loaded.
 */
package com.lc.heartlian.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.heartlian.R;
import com.lc.heartlian.conn.HotListGet;
import com.lc.heartlian.deleadapter.HotspotView;
import com.lc.heartlian.entity.HotListItem;
import com.lc.heartlian.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.view.asy.AsyViewLayout;

public class HotspotActivity extends BaseActivity {
    @BindView(R.id.hotspots_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.hotspots_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private HotspotView hotspotView;
    /**
     * The latest successful response. onLoadMore reads its paging numbers to pick the next page.
     */
    private HotListItem hotListItem;
    private HotListGet hotListGet = new HotListGet(new HttpCallback<HotListItem>() {

        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }

        @Override
        public void onSuccess(String toast, int type, HotListItem info) throws Exception {
            if (info.code == 0) {
                hotListItem = info;
                // More items remain when total exceeds the pages loaded so far times their size;
                // with total 25 and per_page 10, page 2 gives 25 > 20 so load-more stays on, and
                // page 3 gives 25 > 30, which is false, so it turns off.
                smartRefreshLayout.setEnableLoadMore(info.result.total > info.result.current_page * info.result.per_page   );
                // An empty list also disables pull-to-refresh.
                smartRefreshLayout.setEnableRefresh(info.result.total == 0 ? false : true);
                // type 0 is the first page, otherwise the page is appended
                if (type == 0) {
                    // An empty first page shows the placeholder image and text for HotListGet, and
                    // the adapter is still replaced with the empty list.
                    if (info.result.data.size() == 0) {
                        AsyViewLayout.EmptyInfo config = new AsyViewLayout.EmptyInfo();
                        config.comeType = "1";
                        config.list.add(R.mipmap.message_no);
                        config.list.add(R.string.no_hot);
                        AsyViewLayout.showEmpty(context, HotListGet.class, config);
                    }

                    resetAdapterToTop(hotspotView = new HotspotView(HotspotActivity.this, info.result.data, HotspotActivity.this));
                } else {
                    // Appending relies on hotspotView having been created by an earlier first-page
                    // response.
                    hotspotView.items.addAll(info.result.data);
                    hotspotView.notifyDataSetChanged();
                }
            }
        }
    });

    @BindView(R.id.title_name)
    TextView mTitleName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotspot);
        initViews();
    }

    public void initViews() {
        ButterKnife.bind(this);
        setTitleText(getResources().getString(R.string.hotspot));
        setupRecyclerView(recyclerview);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always starts again from page 1 and uses type 0, so the list is
                // rebuilt rather than appended.
                hotListGet.page = 1;
                hotListGet.execute(context, false, 0);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The same remaining-items check as in onSuccess is repeated, and the page is
                // derived from the response; after page 2 of 25 items at 10 per page, page 3 is
                // requested.
                if (hotListItem != null && hotListItem.result.total > hotListItem.result.current_page * hotListItem.result.per_page) {
                    hotListGet.page = hotListItem.result.current_page + 1;
                    hotListGet.execute(context, false, 1);
                } else {
                    // With no further page, the indicators are closed so the gesture does not
                    // hang.
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });
        // The first load also starts at page 1.
        hotListGet.page = 1;
        hotListGet.execute();
    }

}
