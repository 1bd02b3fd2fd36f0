/*
 * Lists brands page by page under a category tab bar. On start, brandTypePost loads the category
 * tree. Its success attaches a click callback that restarts brankListPost at page 1 for the chosen
 * category, then selects the first entry. brankListPost results fill a BrandSelectionView adapter:
 * a page index of 0 builds a new adapter and may show an empty view, while other indexes append to
 * it. brandListBean keeps the last page's paging numbers, which the load-more listener reads to
 * decide whether another page exists.
 */
package com.lc.heartlian.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.heartlian.R;
import com.lc.heartlian.conn.BrandTypeGet;
import com.lc.heartlian.conn.BrankListPost;
import com.lc.heartlian.deleadapter.BrandSelectionView;
import com.lc.heartlian.entity.BrankListBean;
import com.lc.heartlian.eventbus.ViewAdapterEvent;
import com.lc.heartlian.recycler.item.SelectableTreeItem;
import com.lc.heartlian.recycler.item.CategoryLevelItem;
import com.lc.heartlian.view.ClassilyTabView;
import com.lc.heartlian.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.http.HttpLogger;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BrandSelectionActivity extends BaseActivity {


    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.brand_selection_rec)
    MyRecyclerview recyclerView;
    @BindView(R.id.brand_selection_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.brand_selection_tab)
    ClassilyTabView classilyTabView;
    @BindView(R.id.rl_title_root)
    RelativeLayout rl_title_root;

    public BrandSelectionView adapter;

    /**
     * Last successful page response. It stays null until the first one arrives, which load-more
     * checks before reading it.
     */
    public BrankListBean brandListBean;

    private BrandTypeGet brandTypePost = new BrandTypeGet(new HttpCallback<CategoryLevelItem>() {

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Pairs with showLoading in onStart so the loading indicator for the category request
            // is removed however the request ends.
            HttpLogger.getInstance().hideLoading();
        }

        @Override
        public void onStart(int what) throws Exception {
            HttpLogger.getInstance().showLoading();
        }

        @Override
        public void onSuccess(String toast, int type, Object data, CategoryLevelItem item) throws Exception {

            item.onItemClickCallBack = new ClassilyTabView.OnItemClickCallBack() {
                @Override
                public void onItemClick(SelectableTreeItem item) {
                    // Each tab click starts the list over at page 1 for that category's id.
                    brankListPost.page = 1;
                    brankListPost.brand_classify_id = item.id;
                    brankListPost.execute();
                }
            };


            classilyTabView.setRoot(rl_title_root);
            // Selects the first child of the tree, so item.list must hold at least one entry.
            classilyTabView.selectItem(item, item.list.get(0).id);

        }


    });


    private BrankListPost brankListPost = new BrankListPost(new HttpCallback<BrankListBean>() {
        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Runs after every list request and ends whichever indicator refresh or load-more
            // started.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }

        @Override
        public void onSuccess(String toast, int page_index, BrankListBean brankListBean) throws Exception {
            if (brankListBean.code == 0) {
                BrandSelectionActivity.this.brandListBean = brankListBean;
                // More pages remain while total exceeds current_page times per_page. With total 25
                // and per_page 10, current_page 2 gives 25 > 20, so load-more is enabled. At page
                // 3, 25 > 30 is false, so it is disabled.
                smartRefreshLayout.setEnableLoadMore(brankListBean.result.total > brankListBean.result.current_page * brankListBean.result.per_page);

                // Refresh is turned off when the category has no brands at all.
                smartRefreshLayout.setEnableRefresh(brankListBean.result.total != 0);
                // Refresh passes 0 and load-more passes 1 as the execute index, which arrives here
                // as page_index.
                if (page_index == 0) {


                    adapter = new BrandSelectionView(BrandSelectionActivity.this, brankListBean.result.data);
                    resetAdapterToTop(adapter);


                    if (brankListBean.result.data.size() == 0) {
                        AsyViewLayout.EmptyInfo config = new AsyViewLayout.EmptyInfo();

                        config.comeType = "1";

                        config.list.add(Integer.valueOf(R.mipmap.coupon_no));
                        config.list.add(Integer.valueOf(R.string.no_brand));

                        AsyViewLayout.showEmpty(context, BrankListPost.class, config);
                    }
                } else {
                    // Appending relies on adapter having been built by an earlier index-0
                    // response.
                    adapter.shopItems.addAll(brankListBean.result.data);
                    adapter.notifyDataSetChanged();
                }
                refreshAdapter();
            }
        }
    });


    public void initView() {
        ButterKnife.bind(this);
        setTitleText(getResources().getString(R.string.ppzx));

        EventBus.getDefault().register(this);

        setupRecyclerView(recyclerView);


        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                brankListPost.page = 1;
                // The third argument is the index returned as page_index in onSuccess; 0 replaces
                // the list.
                brankListPost.execute(context, false, 0);

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Same more-pages test as in onSuccess, applied to the stored bean. With no page
                // yet or no further pages, both indicators are simply closed.
                if (brandListBean != null && brandListBean.result.total > brandListBean.result.current_page * brandListBean.result.per_page) {
                    brankListPost.page = brandListBean.result.current_page + 1;
                    brankListPost.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }


            }
        });


        // Only the category tree is requested here; brand pages are fetched through the tab
        // callback and the refresh listener.
        brandTypePost.execute(this);


    }

    @Subscribe
    public void addCar(ViewAdapterEvent event) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand_selection);

        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);

    }
}
