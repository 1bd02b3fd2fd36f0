/*
 * Shows a store's goods, searchable and sortable, in one of two layouts, and fetches them page by
 * page through ShopAllGoodPost. Every query path sets fields on the shared goodPost and then
 * executes it: the first load from intent extras, keyboard search, the sort popup, price or sales
 * sorting, pull-to-refresh and load-more. Its callback either replaces the adapter content or
 * appends a page. Each response is also added to gridItems and listItems. Switching between grid
 * (GoodView over singlelist) and list (TwoListGoodsView over list) therefore rebuilds the
 * DelegateAdapter from those caches instead of fetching again. goodPost.isForm records the current
 * layout and decides which view a response feeds.
 */
package com.lc.heartlian.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.heartlian.R;
import com.lc.heartlian.conn.ShopAllGoodPost;
import com.lc.heartlian.deleadapter.GoodView;
import com.lc.heartlian.deleadapter.TwoListGoodsView;
import com.lc.heartlian.entity.GoodItem;
import com.lc.heartlian.entity.GoodListInfo;
import com.lc.heartlian.entity.MultipleView;
import com.lc.heartlian.eventbus.AddCarEvent;
import com.lc.heartlian.popup.ClassilyTabPopup;
import com.lc.heartlian.recycler.item.MixedItemList;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.view.BezierAnim;
import com.lc.heartlian.view.MyRecyclerview;
import com.lc.heartlian.view.ScreenTwoView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrilio.helper.activity.ActivityTracker;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ShopGoodActivity extends BaseActivity {

    @BindView(R.id.title_keyword)
    EditText title;
    @BindView(R.id.shop_good_rec)
    MyRecyclerview recyclerView;
    @BindView(R.id.shop_good_classfy)
    ImageView classFy;
    @BindView(R.id.shop_good_addcar)
    RelativeLayout addcar;
    @BindView(R.id.shop_good_addcarimagview)
    ImageView addcarImage;
    @BindView(R.id.shop_good_gotop)
    ImageView gotop;
    @BindView(R.id.shop_good_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.shop_good_carnumber)
    TextView carNumber;
    @BindView(R.id.shop_good_vg)
    BezierAnim vg;
    private ClassilyTabPopup classifyPopup;
    private GoodView goodView;
    private TwoListGoodsView twoListView;
    public LinearLayoutManager layoutManager;
    public DelegateAdapter goodsDelegateAdapter;
    /**
     * Paging info of the latest response; onLoadMore reads it to choose the next page, and while
     * it is still null load-more does nothing but stop the spinner.
     */
    public GoodListInfo listInfo;
    /**
     * Entries shown in the sort popup, filled in initShopGoodViews with the recommended option (id
     * 0, selected at start) and the newest-first option (id 1).
     */
    private List<MultipleView> sortOptions = new ArrayList<>();
    public MultipleView selectedSort;
    /**
     * Pages accumulated for both layouts, kept whatever layout is shown so that a toggle can
     * rebuild either view.
     */
    private List<GoodItem> gridItems=new ArrayList<>();
    private List<MixedItemList> listItems=new ArrayList<>();
    /**
     * One request object is reused for every query: callers change its fields (page, keyword,
     * sort, classify_id) and then execute it, so any field a caller does not reset carries over
     * from the previous query.
     */
    private ShopAllGoodPost goodPost = new ShopAllGoodPost(new HttpCallback<GoodListInfo>() {
        @Override
        public void onEnd(String msg, int type) throws Exception {
            // Both indicators are finished because this callback does not know whether a refresh
            // or a load-more started the request.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }

        @Override
        public void onSuccess(String toast, int type, GoodListInfo data) throws Exception {
            screenCallback.sendStatus(ShopGoodActivity.this);
            listInfo = data;
            // Load-more stays on while items remain past the current page: total 45 with per_page
            // 20 at page 2 gives 45 > 40 (on), while page 3 gives 45 > 60 (off).
            smartRefreshLayout.setEnableLoadMore(data.total > data.current_page * data.per_page);
            // Refresh is turned off when the query matched nothing at all.
            smartRefreshLayout.setEnableRefresh(data.total != 0);

            // type is the value passed to execute: 0 for a fresh result that replaces the content,
            // any other value for an appended page.
            if (type == 0) {
                // The old adapter section is removed before a new one is added, so fresh results
                // never stack on top of earlier ones.
                goodsDelegateAdapter.clear();
                updateGoodList(data, 0);
                // Emptiness is judged by singlelist alone, in either layout; the empty view shows
                // a no-results image and two messages.
                if (data.singlelist.size() == 0) {
                    AsyViewLayout.EmptyInfo config = new AsyViewLayout.EmptyInfo();
                    config.comeType = "1";
                    config.list.add(R.mipmap.no_search);
                    config.list.add(R.string.no_search_good);
                    config.list.add(R.string.hgcyss);
                    AsyViewLayout.showEmpty(context, ShopAllGoodPost.class, config);
                } else {
                    // A new view is built for each fresh result, holding the response's list for
                    // the active layout.
                    if (goodPost.isForm) {
                        goodView = new GoodView(ShopGoodActivity.this, data.singlelist);
                        goodsDelegateAdapter.addAdapter(goodView);
                    } else {
                        twoListView = new TwoListGoodsView(ShopGoodActivity.this, data.list);
                        goodsDelegateAdapter.addAdapter(twoListView);
                    }

                }
            } else {
                // Appending relies on a view for the current layout that an earlier fresh load or
                // a layout toggle has already created.
                updateGoodList(data, 1);
                if (goodPost.isForm) {
                    goodView.goodItems.addAll(data.singlelist);
                    goodView.notifyDataSetChanged();
                } else {
                    twoListView.goods.addAll(data.list);
                    twoListView.notifyDataSetChanged();
                }
            }
            goodsDelegateAdapter.notifyDataSetChanged();
        }
    });
    private ScreenTwoView.ScreenTwoCallback screenCallback = new ScreenTwoView.ScreenTwoCallback() {
        // Rebuilds the single adapter section for the chosen layout from the cached pages, without
        // a new request, and stores the layout in goodPost.isForm so later pages are appended to
        // the matching view.
        @Override
        public void onRowsToggled(boolean isGridMode) {
            // 处理商品展示形式切换
            goodsDelegateAdapter.clear();
            goodPost.isForm = isGridMode;
            // 重新填充数据
            if (isGridMode) {
                // Passes copies, so the new view never holds the cache lists themselves.
                goodView = new GoodView(ShopGoodActivity.this, new ArrayList<>(gridItems));
                goodsDelegateAdapter.addAdapter(goodView);
            } else {
                twoListView = new TwoListGoodsView(ShopGoodActivity.this, new ArrayList<>(listItems));
                goodsDelegateAdapter.addAdapter(twoListView);
            }
            goodsDelegateAdapter.notifyDataSetChanged();
        }

        @Override
        public void onMultipleSelected() {
            // 处理排序弹窗显示
            if (classifyPopup == null) {
                // Built on the first tap and reused afterwards; its selection handler applies the
                // chosen sort and reloads from page 1 with the current search text.
                classifyPopup = new ClassilyTabPopup(context, new ClassilyTabPopup.OnClassilyItemListener() {
                    @Override
                    public void onSelect(MultipleView view) {
                        selectedSort = view;
                        ((TextView) screenOneView.getMultiple().getChildAt(0)).setText(selectedSort.id == 0 ? "推荐" : "新品");
                        // Option id 0 means recommended order (recommend "1", no parameter, asc);
                        // id 1 means newest first (parameter create_time, desc, no recommend
                        // flag).
                        goodPost.recommend = selectedSort.id == 0 ? "1" : "";
                        goodPost.parameter = selectedSort.id == 1 ? "create_time" : "";
                        goodPost.rank = selectedSort.id == 0 ? "asc" : "desc";
                        goodPost.page = 1;
                        goodPost.keyword = title.getText().toString().trim();
                        ((ImageView) screenOneView.getMultiple().getChildAt(1)).setImageResource(R.mipmap.zh_down);
                        ColorViewUtils.applyThemeColorFilter((ImageView) screenOneView.getMultiple().getChildAt(1));
                        goodPost.execute();
                    }
                });
                // Sets the arrow back to the down icon whenever the popup closes.
                classifyPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        ((ImageView) screenOneView.getMultiple().getChildAt(1)).setImageResource(R.mipmap.zh_down);
                        ColorViewUtils.applyThemeColorFilter((ImageView) screenOneView.getMultiple().getChildAt(1));
                    }
                });
            }
            // 切换多选图标颜色
            ((ImageView) screenOneView.getMultiple().getChildAt(1)).setImageResource(R.mipmap.zh_down);
            ColorViewUtils.applyThemeColorFilter((ImageView) screenOneView.getMultiple().getChildAt(1));
            // The same list object is handed to the popup on every tap.
            classifyPopup.setItems(sortOptions);
            // Works as a toggle: a tap while the popup is open closes it, otherwise the arrow
            // flips up and the popup drops below the filter bar.
            if (classifyPopup.isShowing()) {
                classifyPopup.dismiss();
                screenCallback.sendStatus(ShopGoodActivity.this);
            } else {
                ((ImageView) screenOneView.getMultiple().getChildAt(1)).setImageResource(R.mipmap.zh_up);
                ColorViewUtils.applyThemeColorFilter((ImageView) screenOneView.getMultiple().getChildAt(1));
                screenCallback.sendStatus(ShopGoodActivity.this);
                classifyPopup.showAsDropDown(screenOneView);
            }

        }

        // priceOrder 1 sorts by shop_price descending and any other value ascending; the popup
        // arrow is reset to the default icon tinted with color s66, and the page goes back to 1.
        @Override
        public void onPriceChanged(int priceOrder) {
            // 处理价格排序
            ((ImageView) screenOneView.getMultiple().getChildAt(1)).setImageResource(R.mipmap.zh_default);
            ColorViewUtils.applyColorFilterRaw((ImageView) screenOneView.getMultiple().getChildAt(1), getResources().getColor(R.color.s66));
            goodPost.page = 1;
            goodPost.recommend = "";
            goodPost.parameter = "shop_price";
            goodPost.rank = priceOrder == 1 ? "desc" : "asc";
            goodPost.keyword = title.getText().toString().trim();
            goodPost.execute();
        }

        // Sorts by sales_volume with an empty rank and no recommend flag, restarting at page 1
        // with the current search text.
        @Override
        public void onVolumeSelected() {
            // 处理销量排序
            ((ImageView) screenOneView.getMultiple().getChildAt(1)).setImageResource(R.mipmap.zh_default);
            goodPost.page = 1;
            goodPost.recommend = "";
            goodPost.parameter = "sales_volume";
            goodPost.rank = "";
            goodPost.keyword = title.getText().toString().trim();
            goodPost.execute();
        }
    };
    @BindView(R.id.shop_good_screenone)
    ScreenTwoView screenOneView;

    /**
     * Connects the list to a VirtualLayoutManager and one DelegateAdapter; all content is later
     * added as sub-adapters of goodsDelegateAdapter, which must exist before any response arrives.
     */
    @Override
    public void setupRecyclerView(RecyclerView pRecyclerView) {
        // 初始化VirtualLayoutManager
        final VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(this);
        pRecyclerView.setLayoutManager(virtualLayoutManager);

        // 设置RecycledViewPool
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        pRecyclerView.setRecycledViewPool(viewPool);
        // The shared pool keeps up to 10 recycled views of view type 0.
        viewPool.setMaxRecycledViews(0, 10);

        // 设置DelegateAdapter
        goodsDelegateAdapter = new DelegateAdapter(virtualLayoutManager);
        pRecyclerView.setAdapter(goodsDelegateAdapter);
    }


    /**
     * EventBus delivers this event to every registered subscriber, so the fly-to-cart animation
     * runs only when this screen is in front; the last argument passes the layout, "1" for grid
     * and "0" for list.
     */
    @Subscribe
    public void addCar(AddCarEvent runs) {
        if (ActivityTracker.getCurrentActivity().equals(this)) {
            vg.startAnim(runs.view, addcarImage, (ImageView) runs.view, carNumber, addcar, goodPost.isForm ? "1" : "0");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_good);
        initShopGoodViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in initShopGoodViews, so the destroyed screen stops receiving
        // events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 更新列表数据
     *
     * @param data     数据
     * @param loadType 0=首次加载或下拉刷新，其他=加载更多
     */
    @Override
    public void updateGoodList(GoodListInfo data, int loadType) {
        if (loadType == 0) {
            gridItems.clear();
            listItems.clear();
        }
        // Both caches always grow together, one page for each layout, whichever layout is on
        // screen.
        gridItems.addAll(data.singlelist);
        listItems.addAll(data.list);
    }

    @OnClick({R.id.shop_good_classfy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shop_good_classfy:
                // Passes the store id to the category screen under the key integral_order_id, then
                // finishes this screen, so going back does not return here.
                startActivity(new Intent(this,ShopClassilyActivity.class).putExtra("integral_order_id",goodPost.store_id));
                finish();
                break;
        }
    }

    @Override
    public void onSearchDelete(View pView) {
        if (title.getText().toString().length() > 0)
            title.setText("");
    }

    public void initShopGoodViews() {
        setRightImage(R.mipmap.list_two_rows);
        // Must run before any bound view is used below, because the bound fields are null until
        // then.
        ButterKnife.bind(this);
        screenOneView.setOnScreenCallBack(screenCallback);
        EventBus.getDefault().register(this);
        refreshCarNumber(carNumber,addcar);
        ColorViewUtils.setGradientThemeColor(carNumber);
        // The recommended option starts selected and is also kept as selectedSort, in line with
        // recommend "1" set on the request further down.
        this.sortOptions.add(this.selectedSort = new MultipleView(0, "推荐排序", true));
        this.sortOptions.add(new MultipleView(1, "新品优先", false));
        title.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        title.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Keyboard search drops any category filter and restarts at page 1; returning
                // false leaves the editor's default handling of the action in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //搜索功能在此实现
                    goodPost.classify_id = "";
                    goodPost.keyword = getKeyword();
                    goodPost.page=1;
                    goodPost.execute();
                }
                return false;
            }
        });

        // Setup must come before the first execute at the end, because onSuccess adds to
        // goodsDelegateAdapter.
        setupRecyclerView(recyclerView);
        bindHomeEntry(recyclerView, addcar);
        setupBackToTop(getVirtualLayoutManager(),gotop);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads page 1 with type 0, which replaces the content.
                goodPost.page = 1;
                goodPost.execute(context,false,0);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Same test that switches load-more on in onSuccess; when nothing is left, or no
                // page has loaded yet, the spinner is stopped at once.
                if (listInfo != null && listInfo.total > listInfo.current_page * listInfo.per_page) {
                    goodPost.page = listInfo.current_page + 1;
                    goodPost.execute(context,false,1);
                } else {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });
        // The first query comes from the intent: the store id, recommended order and, unless the
        // screen was opened from the store page, the goods name as the search keyword.
        goodPost.store_id = getIntent().getStringExtra("store_id");
        goodPost.recommend = "1";
        if (!getIntent().getBooleanExtra("fromShop",false)) {
            try {
                title.setText(getIntent().getStringExtra("goods_name"));
            } catch (Exception e) {

            }
            goodPost.keyword = title.getText().toString().trim();
        }
        try {
            goodPost.classify_id = getIntent().getStringExtra("classify_id");
        } catch (Exception e) {

        }
        // First request; its result reaches onSuccess like any other.
        goodPost.execute();
    }
}
