/*
 * Shows a store's goods categories as a list of stacked sections built from one server response.
 * On start it reads the store id from the intent extra `"integral_order_id"` and runs
 * `ShopClassfyPost`. The response list is walked in order, and each entry becomes a section view
 * chosen by its item type. A `StoreItem` goes to `resetAdapterToTop`, while the other three types
 * are appended with `addAdapter`. Pull-to-refresh re-runs the same request, and load-more is
 * disabled. Every request, successful or not, ends by stopping both refresh indicators in `onEnd`.
 */
package com.lc.heartlian.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.heartlian.R;
import com.lc.heartlian.conn.ShopClassfyPost;
import com.lc.heartlian.deleadapter.ShopAllGoodView;
import com.lc.heartlian.deleadapter.ShopClassfyOneView;
import com.lc.heartlian.deleadapter.ShopClassfySingleView;
import com.lc.heartlian.deleadapter.ShopClassfyTwoView;
import com.lc.heartlian.entity.ShopClassfyInfo;
import com.lc.heartlian.recycler.item.StoreItem;
import com.lc.heartlian.recycler.item.StoreClassifyItem;
import com.lc.heartlian.recycler.item.StoreCategoryItem;
import com.lc.heartlian.recycler.item.TitleListItem;
import com.lc.heartlian.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrilio.helper.http.HttpCallback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class ShopClassilyActivity extends BaseActivity {

    @BindView(R.id.shop_classily_recycler_view)
    MyRecyclerview recyclerView;
    @BindView(R.id.shop_classily_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    public void initView() {
        ButterKnife.bind(this);
        setTitleText(getResources().getString(R.string.good_classfy));
        setupRecyclerView(recyclerView);
        // With load-more disabled, `onLoadMore` should not fire; if it does, it only closes the
        // indicators.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh re-executes with the `store_id` already set in `initView`, using the
                // no-argument `execute()` rather than the `(this, true)` form used for the first
                // load.
                classfyPost.execute();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }
        });
        // The id must be assigned before the first `execute`, because the request object reads its
        // public `store_id` field.
        classfyPost.store_id = getIntent().getStringExtra("integral_order_id");
        classfyPost.execute(this, true);
    }

    /**
     * Created as a field initializer, before `onCreate`; the callback touches `smartRefreshLayout`
     * only when it runs, by which time `initView` has bound the views.
     */
    public ShopClassfyPost classfyPost = new ShopClassfyPost(new HttpCallback<ShopClassfyInfo>() {
        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }

        @Override
        public void onSuccess(String toast, int type, ShopClassfyInfo shopClassfyInfo) throws Exception {
            // A non-zero code leaves the existing sections untouched.
            if (shopClassfyInfo.code == 0) {
                for (int i = 0; i < shopClassfyInfo.list.size(); i++) {
                    // Types are tested in order, so an item matching an earlier `instanceof` never
                    // reaches a later branch.
                    if (shopClassfyInfo.list.get(i) instanceof StoreItem) {
                        resetAdapterToTop(new ShopAllGoodView(ShopClassilyActivity.this, (StoreItem) shopClassfyInfo.list.get(i)));
                    } else if (shopClassfyInfo.list.get(i) instanceof StoreClassifyItem) {
                        addAdapter(new ShopClassfyOneView(ShopClassilyActivity.this, (StoreClassifyItem) shopClassfyInfo.list.get(i)));
                    } else if (shopClassfyInfo.list.get(i) instanceof TitleListItem) {
                        addAdapter(new ShopClassfyTwoView(ShopClassilyActivity.this, (TitleListItem) shopClassfyInfo.list.get(i)));
                    } else {
                        // Anything that is not one of the first three types is cast to
                        // `StoreCategoryItem`, so the list must hold only these four types or the
                        // cast throws `ClassCastException`.
                        addAdapter(new ShopClassfySingleView(ShopClassilyActivity.this, (StoreCategoryItem) shopClassfyInfo.list.get(i)));
                    }
                }
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_classily);
        initView();
    }
}
