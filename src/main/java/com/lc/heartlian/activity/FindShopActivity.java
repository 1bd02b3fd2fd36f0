/*
 * Shows a paged list of shops that can be filtered by category, with pull-to-refresh and
 * load-more. onCreate binds the views, wires the refresh layout and runs moreShopPost, whose reply
 * fills the category tab view and attaches a click callback to it. Picking a category resets
 * shopPost to page 1 and runs it again. shopPost's reply either rebuilds the list adapter or
 * appends to shopTitleView, and brankListBean keeps the paging numbers from the last reply that
 * onLoadMore reads. Both requests finish by stopping the refresh and load-more indicators in
 * onEnd.
 */
package com.lc.heartlian.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.heartlian.R;
import com.lc.heartlian.conn.FindMoreShopPost;
import com.lc.heartlian.conn.FindShopPost;
import com.lc.heartlian.deleadapter.EmptyView;
import com.lc.heartlian.deleadapter.ShopDynamicTitleView;
import com.lc.heartlian.entity.BrankListBean;
import com.lc.heartlian.recycler.item.CategoryLevelItem;
import com.lc.heartlian.recycler.item.SelectableTreeItem;
import com.lc.heartlian.view.ClassilyTabView;
import com.lc.heartlian.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class FindShopActivity extends BaseActivity {
    @BindView(R.id.findshop_classily_tab)
    ClassilyTabView classilyTabView;
    @BindView(R.id.findshop_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.findshop_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.rl_title_root)
    RelativeLayout rl_title_root;

    /**
     * Set only when a type 0 reply has data, and later replies of other types append to it.
     */
    public ShopDynamicTitleView shopTitleView;
    /**
     * The last successful reply with code 0; null until one arrives, which onLoadMore checks.
     */
    public BrankListBean brankListBean;

    private FindShopPost shopPost = new FindShopPost(new HttpCallback<BrankListBean>() {
        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }

        @Override
        public void onSuccess(String toast, int type, BrankListBean info) throws Exception {
            // A reply with a non-zero code leaves the list and the paging state unchanged.
            if (info.code == 0) {
                brankListBean = info;
                // Load-more stays on while shops remain beyond the loaded pages: with total 25 and
                // per_page 10, page 2 gives 25 > 20 (on) and page 3 gives 25 > 30 (off).
                smartRefreshLayout.setEnableLoadMore(info.result.total > info.result.current_page * info.result.per_page);
                // Refresh is switched off when the server reports zero shops in total.
                smartRefreshLayout.setEnableRefresh(info.result.total != 0);
                // onRefresh passes type 0, which rebuilds the adapter; onLoadMore passes 1, which
                // appends to the existing shopTitleView.
                if (type == 0) {
                    if (info.result.data.size() == 0) {
                        // An empty first page shows an EmptyView built from an image and a text
                        // resource instead of the list.
                        AsyViewLayout.EmptyInfo params = new AsyViewLayout.EmptyInfo();
                        params.comeType = "1";
                        params.list.add(R.mipmap.no_search);
                        params.list.add(R.string.no_shop);
                        resetAdapterToTop(new EmptyView(context, params));
                    } else {
                        resetAdapterToTop(shopTitleView = new ShopDynamicTitleView(context, info.result.data));
                    }
                } else {
                    // Adds the new page to the list the current title view already holds, then
                    // redraws it.
                    shopTitleView.shopList.addAll(info.result.data);
                    shopTitleView.notifyDataSetChanged();
                }
                refreshAdapter();
            }
        }
    });

    private FindMoreShopPost moreShopPost = new FindMoreShopPost(new HttpCallback<CategoryLevelItem>() {
        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }

        @Override
        public void onSuccess(String toast, int type, CategoryLevelItem info) throws Exception {
            // Passes "-1", the id the click callback below treats as no category filter.
            classilyTabView.selectItem(info, "-1");
            classilyTabView.setRoot(rl_title_root);
            // The callback hangs on the reply object itself, so category clicks trigger requests
            // only after moreShopPost has succeeded.
            info.onItemClickCallBack = new ClassilyTabView.OnItemClickCallBack() {
                @Override
                public void onItemClick(SelectableTreeItem item) {
                    // "-1" stands for all categories, so no category filter is sent
                    if (item.id.equals("-1")) {
                        shopPost.category = "";
                        // Every category change starts again at page 1, so paging from the
                        // previous filter is not carried over.
                        shopPost.page = 1;
                        shopPost.execute(context, true);
                    } else {
                        shopPost.category = item.id;
                        shopPost.page = 1;
                        shopPost.execute(context, true);
                    }
                }
            };
        }
    });

    private void initViews() {
        setTitleText(getResources().getString(R.string.find_good_shop));
        setupRecyclerView(recyclerview);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh goes back to page 1 and keeps whatever category was last set on
                // shopPost.
                shopPost.page = 1;
                shopPost.execute(FindShopActivity.this, false, 0);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // This repeats the load-more condition from onSuccess and also guards against a
                // call before any reply; the next page is current_page + 1, e.g. 2 becomes 3.
                if (brankListBean != null && brankListBean.result.total > brankListBean.result.current_page * brankListBean.result.per_page) {
                    shopPost.page = brankListBean.result.current_page + 1;
                    shopPost.execute(FindShopActivity.this, false, 1);
                } else {
                    // No request is sent here, so no onEnd will stop the indicators and they are
                    // stopped directly.
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });

        // Requests the category data with a fixed title string; the reply sets up the tab view.
        moreShopPost.title = "精选";
        moreShopPost.execute();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_shop);
        // The views must be bound before initViews, which uses the bound fields straight away.
        ButterKnife.bind(this);
        initViews();
    }
}
