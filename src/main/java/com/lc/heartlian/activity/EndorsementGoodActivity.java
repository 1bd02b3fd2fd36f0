/*
 * Paged list of goods, loaded through OrderSuccessListPost into a TwoListGoodsView, with
 * pull-to-refresh and load-more. The request's what code picks the mode: 0 replaces the adapter
 * and scrolls to the top, 1 appends the next page to the current list. The last response is kept
 * in goodListInfo. Both the callback and onLoadMore use its total, current_page and per_page to
 * decide whether another page exists.
 */
package com.lc.heartlian.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.lc.heartlian.R;
import com.lc.heartlian.conn.OrderSuccessListPost;
import com.lc.heartlian.deleadapter.TwoListGoodsView;
import com.lc.heartlian.entity.GoodListInfo;
import com.lc.heartlian.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.view.asy.AsyViewLayout;

public class EndorsementGoodActivity extends BaseActivity {

    SmartRefreshLayout smartRefreshLayout;
    /**
     * Most recent page response. It stays null until the first success, and onLoadMore reads it
     * for the next page number.
     */
    public GoodListInfo goodListInfo;
    /**
     * Adapter for the current list. Later pages are appended to it in place.
     */
    private TwoListGoodsView goodsView;

    public OrderSuccessListPost listPost = new OrderSuccessListPost(new HttpCallback<GoodListInfo>() {
        @Override
        public void onSuccess(String toast, int what, GoodListInfo info) throws Exception {
            if (info == null) {
                return;
            }
            goodListInfo = info;
            // More pages remain while total exceeds the items covered so far. Example: total 25
            // with per_page 10 enables load-more on page 2 (25 > 20) and disables it on page 3 (25
            // > 30 is false).
            smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page);
            // An empty result also turns pull-to-refresh off.
            smartRefreshLayout.setEnableRefresh(info.total != 0);
            if (what == 0) {
                // The first page or a refresh builds a fresh adapter and keeps a reference to it
                // for appends.
                resetAdapterToTop(goodsView = new TwoListGoodsView(EndorsementGoodActivity.this, info.list));
                if (info.list.size() == 0) {
                    AsyViewLayout.EmptyInfo params = new AsyViewLayout.EmptyInfo();
                    params.comeType = "1";
                    params.list.add(R.mipmap.no_search);
                    params.list.add(R.string.no_good);
                    AsyViewLayout.showEmpty(context, OrderSuccessListPost.class, params);
                }
            } else {
                // Appending relies on goodsView having been set by an earlier what 0 response.
                goodsView.goods.addAll(info.list);
            }
            // Called in both modes, because the append path changes the list directly.
            refreshAdapter();
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            // Stops both the refresh and the load-more indicators, whichever is running.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_endorsement_good);
        setTitleText(getResources().getString(R.string.dyzq));
        smartRefreshLayout = findViewById(R.id.endorsement_good_refreshLayout);
        setupRecyclerView((MyRecyclerview) findViewById(R.id.endorsement_good_rec));
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                listPost.page = 1;
                listPost.execute(context, false, 0);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // If there is no response yet, or the last page is reached, no request will run to
                // end the indicators, so both are stopped here.
                if (goodListInfo == null || goodListInfo.total <= goodListInfo.current_page * goodListInfo.per_page) {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                    return;
                }
                // Example: after page 2 the next request asks for page 3.
                listPost.page = goodListInfo.current_page + 1;
                listPost.execute(context, false, 1);
            }
        });
        listPost.execute(context, true, 0);
    }
}
