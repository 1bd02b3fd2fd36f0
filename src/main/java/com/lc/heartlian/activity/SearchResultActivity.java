/*
 * Shows a product search result list and lets the user re-sort, filter and page it, with every
 * change going out as a request through the shared searchPost object. setupViews binds the views,
 * builds the sort options and the filter drawer, and reads the intent extras to set the first
 * query. The tab clicks, the drawer's confirm and reset buttons, the keyboard search action and
 * pull-to-refresh each set fields on searchPost and call execute. Its callback either replaces the
 * list adapter (type 0) or appends a page to it (type 1). The onRightItemClick toggle switches
 * between single-row and two-row adapters over the same data.
 */
package com.lc.heartlian.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.conn.GoodSearchListPost;
import com.lc.heartlian.deleadapter.GoodView;
import com.lc.heartlian.deleadapter.ScreenItemAdapter;
import com.lc.heartlian.deleadapter.ScreenPriceAdapter;
import com.lc.heartlian.deleadapter.ScreenTextAdapter;
import com.lc.heartlian.deleadapter.TwoListGoodsView;
import com.lc.heartlian.entity.GoodListInfo;
import com.lc.heartlian.entity.MultipleView;
import com.lc.heartlian.entity.ScreenTitleItem;
import com.lc.heartlian.eventbus.ViewAdapterEvent;
import com.lc.heartlian.popup.ClassilyTabPopup;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.StringUtils;
import com.lc.heartlian.view.BezierAnim;
import com.lc.heartlian.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.activity.ActivityTracker;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.scale.ScaleHelper;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品列表
 */
public class SearchResultActivity extends BaseActivity {
    @BindView(R.id.main_drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.search_resault_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.search_resault_recyclerview)
    MyRecyclerview recyclerView;
    @BindView(R.id.search_resault_right_rl)
    RecyclerView rightRecyclerView;
    @BindView(R.id.search_resault_vg)
    BezierAnim bezierAnim;
    @BindView(R.id.search_resault_addcar)
    RelativeLayout addcar;
    @BindView(R.id.search_resault_tab_screen)
    LinearLayout screen;
    @BindView(R.id.search_resault_tab_price_layout)
    LinearLayout price;
    @BindView(R.id.search_resault_tab_multiple)
    LinearLayout multiple;
    @BindView(R.id.search_resault_tab_volume)
    LinearLayout volume;
    @BindView(R.id.search_resault_tab_price_image)
    LinearLayout priceImage;
    @BindView(R.id.search_resault_right)
    LinearLayout rightView;
    @BindView(R.id.search_resault_right_confirm)
    TextView confirm;
    @BindView(R.id.search_resault_right_reset)
    TextView reset;
    @BindView(R.id.title_keyword)
    EditText mTitleKeyword;
    @BindView(R.id.search_resault_carnumber)
    TextView carNumber;
    @BindView(R.id.search_resault_gotop)
    ImageView gotop;
    @BindView(R.id.search_resault_addcarimagview)
    ImageView addcarImage;
    
    /**
     * Two-column list adapter; it is rebuilt whenever the two-row mode is shown and is appended to
     * by load-more while searchPost.isForm is false.
     */
    private TwoListGoodsView twoListAdapter;
    /**
     * Single-row list adapter, used while searchPost.isForm is true; load-more appends to its
     * goodItems list.
     */
    private GoodView singleListAdapter;
    public ScreenPriceAdapter priceAdapter;
    private VirtualLayoutManager screenLayoutManager;
    public DelegateAdapter screenDelegateAdapter;
    public GoodListInfo goodListInfo;
    private androidx.appcompat.app.AlertDialog dialog;
    /**
     * Last sort choice returned by the popup. It starts as the "综合排序" entry created in setupViews.
     */
    public MultipleView sortOption;
    private ClassilyTabPopup tabPopup;
    /**
     * Sort entries with ids 0, 1 and 2. onSelect maps id 1 to create_time and id 2 to
     * comments_number, both descending; id 0 clears the parameter.
     */
    public List<MultipleView> sortOptions = new ArrayList<>();

    /**
     * Drawer filter toggles, in the order confirm reads them: index 0 adds freight_status 3, index
     * 1 adds 2, index 2 sets goods_number to 0.
     */
    public List<MultipleView> screenOptions = new ArrayList<>();
    public GridLayoutHelper screenLayoutHelper;
    /**
     * Price sort cycle: "-1" means price is not the active sort, "0" ascending, "1" descending.
     * Every other sort tab sets it back to "-1".
     */
    public String priceSortState = "-1";
    /**
     * Raw text from the drawer's price inputs. It is copied into the request only when confirm is
     * pressed, so typing alone changes nothing.
     */
    public String minPrice = "";
    public String maxPrice = "";
    
    /**
     * Builds the right-hand filter drawer as one DelegateAdapter with four stacked sections: a
     * title, a three-column grid of toggles, a second title and the price-range inputs.
     */
    private void setupScreenDrawer() {
        ColorViewUtils.setBackgroundThemeColor(confirm);
        // 设置抽屉为完全锁定模式，禁止任何方式的手动拖动
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // The drawer is locked closed, so it opens only through toggleScreenDrawer, and onSuccess
        // closes it after a successful response.
        screenLayoutManager = new VirtualLayoutManager(this);
        rightRecyclerView.setLayoutManager(screenLayoutManager);
        screenDelegateAdapter = new DelegateAdapter(screenLayoutManager);
        screenDelegateAdapter.addAdapter(new ScreenTextAdapter(context, new ScreenTitleItem("通用筛选")));
        // Clearing first keeps the list at exactly three entries if this setup runs again.
        screenOptions.clear();
        screenOptions.add(new MultipleView(0, "同城配送", false));
        screenOptions.add(new MultipleView(1, "门店自提", false));
        screenOptions.add(new MultipleView(5, "仅显示有货", false));
        // Three columns, so the three toggles fit on a single row. The left padding goes through
        // ScaleHelper so it scales with the screen.
        screenLayoutHelper = new GridLayoutHelper(3);
        screenLayoutHelper.setPadding(ScaleHelper.getInstance().scale(20), 0, 0, 0);
        screenLayoutHelper.setAutoExpand(false);
        screenDelegateAdapter.addAdapter(new ScreenItemAdapter(
                context,
                screenOptions,
                screenLayoutHelper,
                new ScreenItemAdapter.OnSelectionChangedListener() {
                    @Override
                    public void onSelectionChanged(List<MultipleView> selectedOptions) {
                        // The selection callback swaps in the list it receives; confirm and reset
                        // then read this field rather than the original list.
                        screenOptions = selectedOptions;
                        screenDelegateAdapter.notifyDataSetChanged();
                    }
                }
        ));
        screenDelegateAdapter.addAdapter(new ScreenTextAdapter(context, new ScreenTitleItem("价格区间 (元)")));
        // priceAdapter is kept as a field so reset can call clearInputs on it. The listener
        // mirrors every edit into minPrice and maxPrice.
        screenDelegateAdapter.addAdapter(priceAdapter = new ScreenPriceAdapter(this, new ScreenPriceAdapter.PriceChangeListener() {
            @Override
            public void onMinPriceChanged(String text) {
                minPrice = text;
            }

            @Override
            public void onMaxPriceChanged(String text) {
                maxPrice = text;
            }
        }));
        rightRecyclerView.setAdapter(screenDelegateAdapter);
    }

    @Override
    public void onRightItemClick(View view) {
        // Flips between single-row (isForm true) and two-row display. The icon shows the layout a
        // further tap would switch to.
        searchPost.isForm = !searchPost.isForm;
        ((ImageView) view).setImageResource(searchPost.isForm ? R.mipmap.list_single_rows : R.mipmap.list_two_rows);
        if (searchPost.isForm) {
            // Builds the new adapter from a fresh ArrayList copy of the items already held, so the
            // new adapter gets its own list to append to on load-more without sending another
            // request.
            singleListAdapter = new GoodView(context, new ArrayList<>(singleItems));
            resetAdapterToTop(singleListAdapter);
        } else {
            twoListAdapter = new TwoListGoodsView(context, new ArrayList<>(goodItems));
            resetAdapterToTop(twoListAdapter);
        }
        refreshAdapter();
    }

    @Override
    public void onSearchDelete(View view) {
        // Clears the keyword box only. No new search is sent until the keyboard search action
        // fires.
        if (mTitleKeyword.getText().toString().length() > 0) {
            mTitleKeyword.setText("");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addCar(ViewAdapterEvent e) {
        // Every subscriber instance receives the event, so the fly-to-cart animation runs only on
        // the activity that is in front. The last argument passes "1" for single-row mode and "0"
        // for two-row mode.
        if (ActivityTracker.getCurrentActivity().equals(this)) {
            bezierAnim.startAnim(e.view, addcarImage, (ImageView) e.view, carNumber, addcar, searchPost.isForm ? "1" : "0");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);
        setupViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in setupViews so the destroyed activity stops receiving
        // ViewAdapterEvent.
        EventBus.getDefault().unregister(this);
    }
    
    public void setupViews() {
        setRightImage(R.mipmap.list_two_rows);
        // Must run before any @BindView field is touched; all the setup steps below use them.
        ButterKnife.bind(this);

        // Registration is needed for the addCar subscriber to receive events.
        EventBus.getDefault().register(this);
        // The first entry is also stored as sortOption and starts selected, so the popup opens
        // with "综合排序" marked.
        sortOptions.add(sortOption = new MultipleView(0, "综合排序", true));
        sortOptions.add(new MultipleView(1, "新品优先", false));
        sortOptions.add(new MultipleView(2, "评论数从高到低", false));
        setupScreenDrawer();
        refreshCarNumber(carNumber, addcar);
        ColorViewUtils.setGradientThemeColor(carNumber);

        mTitleKeyword.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // The keyboard search action starts a fresh search from page 1 with the box's current
        // text, keeping the existing sort and filter fields.
        mTitleKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchPost.keyword = getKeyword();
                    searchPost.page = 1;
                    searchPost.execute();
                }
                // Returning false leaves the event unconsumed, so the system's default editor
                // handling still runs.
                return false;
            }
        });

        // Starts the sort tab arrow in the theme colour and both price arrows grey, matching the
        // initial "综合" sort with price inactive.
        ColorViewUtils.applyThemeColorFilter((ImageView) multiple.getChildAt(1));
        ColorViewUtils.applyColorFilterRaw((ImageView) priceImage.getChildAt(0), Color.parseColor("#666666"));
        ColorViewUtils.applyColorFilterRaw((ImageView) priceImage.getChildAt(1), Color.parseColor("#666666"));

        setupRecyclerView(recyclerView);
        bindHomeEntry(recyclerView, addcar);
        setupBackToTop(getVirtualLayoutManager(), gotop);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-down always reloads page 1 as a replacing response (type 0).
                searchPost.page = 1;
                searchPost.execute(context, false, 0);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests another page only while items remain. Example: total 45, current_page
                // 2, per_page 20 gives 45 > 40, so page 3 is requested; after page 3, 45 > 60
                // fails and the footer is simply closed.
                if (goodListInfo != null && goodListInfo.total > goodListInfo.current_page * goodListInfo.per_page) {
                    searchPost.page = goodListInfo.current_page + 1;
                    searchPost.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });
        // The sort tab label starts in the theme colour because it is the active sort.
        ColorViewUtils.setTextThemeColor((TextView) multiple.getChildAt(0));
        // 从intent获取分类id
        try {
            // 区分从分类页面还是品牌
            if (getIntent().getIntExtra("type", 0) == 0)
                searchPost.goods_classify_id = getIntent().getStringExtra("goods_classify_id");
            else {
                searchPost.goods_classify_id = "";
                // When type is non-zero, the same "goods_classify_id" extra is read as a brand id
                // and the classify id is blanked.
                searchPost.brand_id = getIntent().getStringExtra("goods_classify_id");
            }
        } catch (Exception e) {
            // Any exception while reading the extras leaves the classify id empty.
            searchPost.goods_classify_id = "";
        }

        try {
            // Seeds both the request keyword and the search box from "goods_name" and puts the
            // cursor after the text.
            mTitleKeyword.setText(searchPost.keyword = getIntent().getStringExtra("goods_name"));
            mTitleKeyword.setSelection(mTitleKeyword.getText().length());
        } catch (Exception e) {
            searchPost.keyword = "";
        }

        // Only status 0 sends a first request. Any other value clears the filter drawer's sections
        // and sends nothing.
        if (getIntent().getIntExtra("status", 0) == 0) {
            searchPost.page = 1;
            if (getIntent().getBooleanExtra("fromNew", false)) {
                ((TextView) multiple.getChildAt(0)).setText(sortOptions.get(1).name);
                searchPost.parameter="create_time";
                searchPost.rank="desc";
                // fromNew and fromComment move the selected mark from entry 0 to entry 1 or 2 and
                // set the matching parameter and rank, so the popup and the first request agree.
                for(MultipleView item : sortOptions){
                    item.isSelect = false;
                }
                sortOptions.get(1).isSelect = true;
            } else if (getIntent().getBooleanExtra("fromComment", false)) {
                ((TextView) multiple.getChildAt(0)).setText(sortOptions.get(2).name);
                searchPost.parameter = "comments_number";
                searchPost.rank="desc";
                for(MultipleView item : sortOptions){
                    item.isSelect = false;
                }
                sortOptions.get(2).isSelect = true;
            } else {
                searchPost.parameter="";
                searchPost.rank="";
            }
            // A fixed "0" is sent as is_distributor on the initial request.
            searchPost.is_distributor = "0";
            searchPost.execute(context, true);
        } else {
            screenDelegateAdapter.clear();
        }
        mTitleKeyword.setHint(R.string.ssxhdsp);
    }

    /**
     * Field initialiser, so this is ready before onCreate. The type passed to execute comes back
     * here: 0 means replace the list, 1 means append a page.
     */
    private GoodSearchListPost searchPost = new GoodSearchListPost(new HttpCallback<GoodListInfo>() {
        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Runs for every response type, so both the pull-to-refresh header and the load-more
            // footer are always closed.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }

        @Override
        public void onSuccess(String toast, int type, GoodListInfo info) throws Exception {
            // Responses whose code is not 0 leave the list, the drawer and the refresh settings
            // untouched.
            if (info.code == 0) {
                goodListInfo = info;
                if (drawerLayout.isDrawerOpen(rightView)) drawerLayout.closeDrawer(rightView);
                // Load-more is enabled by the same remaining-items check that onLoadMore uses.
                smartRefreshLayout.setEnableLoadMore(info.total > info.current_page * info.per_page ? true : false);
                // Pull-to-refresh is turned off when the result has no items at all.
                smartRefreshLayout.setEnableRefresh(info.total != 0);
                // Type 0 (first load, new sort or filter, refresh) replaces the adapter in the
                // current mode. Type 1 (load-more) appends to the adapter already in place.
                if (type == 0) {
                    updateGoodList(info, 0);
                    if (searchPost.isForm) {
                        singleListAdapter = new GoodView(context, info.singlelist);
                        resetAdapterToTop(singleListAdapter);
                    } else {
                        twoListAdapter = new TwoListGoodsView(context, info.list);
                        resetAdapterToTop(twoListAdapter);
                    }
                    // The empty state checks singlelist in both modes, so an empty result shows
                    // the no-result view whichever layout is active.
                    if(info.singlelist.size() == 0){
                        AsyViewLayout.EmptyInfo emptyInfo = new AsyViewLayout.EmptyInfo();
                        emptyInfo.comeType = "1";
                        emptyInfo.list.add(R.mipmap.no_search);
                        emptyInfo.list.add(R.string.no_search_good);
                        emptyInfo.list.add(R.string.hgcyss);
                        AsyViewLayout.showEmpty(context, GoodSearchListPost.class, emptyInfo);
                    }
                }else{
                    // Appends to whichever adapter matches the current mode. That adapter was
                    // created either by an earlier type 0 response or by onRightItemClick.
                    updateGoodList(info, 1);
                    if (searchPost.isForm) {
                        singleListAdapter.goodItems.addAll(info.singlelist);
                        singleListAdapter.notifyDataSetChanged();
                    } else {
                        twoListAdapter.goods.addAll(info.list);
                        twoListAdapter.notifyDataSetChanged();
                    }
                }
                // Called after either path so the list refreshes with the new or appended content.
                refreshAdapter();
            }
        }
    });

    /**
     * 切换筛选抽屉显示状态
     */
    public void toggleScreenDrawer() {
        // Backs the screen tab, which is the only way to open the locked drawer.
        if (drawerLayout.isDrawerOpen(rightView)) {
            drawerLayout.closeDrawer(rightView);
        } else {
            drawerLayout.openDrawer(rightView);
        }
    }

    @OnClick({R.id.search_resault_tab_screen, R.id.search_resault_right_confirm, R.id.search_resault_right_reset, R.id.search_resault_tab_multiple, R.id.search_resault_tab_price_layout, R.id.search_resault_tab_volume})
    public void onClick(View view) {
        switch (view.getId()) {
            // The sort tab greys the price arrows and clears parameter and rank, but sends no
            // request itself; the request goes out from onSelect once an option is picked.
            case R.id.search_resault_tab_multiple:
                // 重置价格状态
                ColorViewUtils.applyColorFilterRaw((ImageView) priceImage.getChildAt(0), Color.parseColor("#666666"));
                ColorViewUtils.applyColorFilterRaw((ImageView) priceImage.getChildAt(1), Color.parseColor("#666666"));
                searchPost.parameter = "";
                searchPost.rank = "";
                
                // The popup and its listeners are built once and reused. The sort list is passed
                // in again on every tap through setItems.
                if (tabPopup == null) {
                    tabPopup = new ClassilyTabPopup(context, new ClassilyTabPopup.OnClassilyItemListener() {
                        @Override
                        public void onSelect(MultipleView view) {
                            sortOption = view;
                            if (multiple != null) {
                                ((TextView) multiple.getChildAt(0)).setText(sortOption.id == 0 ? "综合" : sortOption.name);
                                ((ImageView) multiple.getChildAt(1)).setImageResource(R.mipmap.zh_down);
                                ColorViewUtils.applyThemeColorFilter((ImageView) multiple.getChildAt(1));
                            }
                            searchPost.page = 1;
                            if (view.id == 0) {
                                searchPost.parameter = "";
                            } else if (view.id == 1) {
                                searchPost.parameter = "create_time";
                                searchPost.rank = "desc";
                            } else if (view.id == 2) {
                                searchPost.parameter = "comments_number";
                                searchPost.rank = "desc";
                            }
                            searchPost.execute(context, true);
                        }
                    });
                    // When the popup closes by any route, the arrow goes back to pointing down in
                    // the theme colour.
                    tabPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            if (multiple != null) {
                                ((ImageView) multiple.getChildAt(1)).setImageResource(R.mipmap.zh_down);
                                ColorViewUtils.applyThemeColorFilter((ImageView) multiple.getChildAt(1));
                            }
                        }
                    });
                }
                // A tap while the popup is showing closes it. Otherwise it drops down under the
                // tab with the arrow pointing up.
                tabPopup.setItems(sortOptions);
                if (tabPopup.isShowing()) {
                    tabPopup.dismiss();
                } else {
                    tabPopup.showAsDropDown(multiple);
                    ((ImageView) multiple.getChildAt(1)).setImageResource(R.mipmap.zh_up);
                    ColorViewUtils.applyThemeColorFilter((ImageView) multiple.getChildAt(1));
                }
                ColorViewUtils.setTextThemeColor((TextView) multiple.getChildAt(0));
                ((TextView) volume.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
                ((TextView) price.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
                // Resets the price cycle so the next tap on the price tab starts at ascending.
                priceSortState = "-1";
                break;
            case R.id.search_resault_tab_volume:
                // 重置价格状态
                ColorViewUtils.applyColorFilterRaw((ImageView) priceImage.getChildAt(0), Color.parseColor("#666666"));
                ColorViewUtils.applyColorFilterRaw((ImageView) priceImage.getChildAt(1), Color.parseColor("#666666"));
                searchPost.parameter = "";
                // The sales sort puts the other tabs in their grey state, always asks for
                // descending sales_volume and reloads page 1.
                searchPost.rank = "desc";
                ((TextView) multiple.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
                ((ImageView) multiple.getChildAt(1)).setImageResource(R.mipmap.zh_default);
                ColorViewUtils.applyColorFilterRaw((ImageView) multiple.getChildAt(1), context.getResources().getColor(R.color.s66));

                ColorViewUtils.setTextThemeColor((TextView) volume.getChildAt(0));
                ((TextView) price.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
                ColorViewUtils.applyColorFilterRaw((ImageView) multiple.getChildAt(1), context.getResources().getColor(R.color.s66));
                priceSortState = "-1";
                searchPost.parameter = "sales_volume";
                searchPost.page = 1;
                searchPost.execute(context, true);
                break;
            case R.id.search_resault_tab_price_layout:
                // 设置价格排序参数
                searchPost.parameter = "";
                searchPost.rank = "";
                searchPost.page = 1;
                // The earlier blank parameter is replaced at once, so price sorting always sends
                // shop_price, with the rank chosen by the cycle below.
                searchPost.parameter = "shop_price";
                // 重置综合排序标签状态
                ((TextView) multiple.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
                ((ImageView) multiple.getChildAt(1)).setImageResource(R.mipmap.zh_default);
                ColorViewUtils.applyColorFilterRaw((ImageView) multiple.getChildAt(1), context.getResources().getColor(R.color.s66));
                ((TextView) volume.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));

                // 设置当前选中状态
                ColorViewUtils.setTextThemeColor((TextView) price.getChildAt(0));
                // First tap after another sort: "-1" becomes "0", ascending, with the up arrow
                // themed. From "0" the sort turns descending ("1"); from "1" it returns to
                // ascending ("0"). Repeated taps therefore alternate asc, desc, asc.
                if (priceSortState.equals("-1")) {
                    ColorViewUtils.applyThemeColorFilter((ImageView) priceImage.getChildAt(0));
                    ColorViewUtils.applyColorFilterRaw((ImageView) priceImage.getChildAt(1), Color.parseColor("#666666"));
                    priceSortState = "0";
                    searchPost.rank = "asc";
                } else if (priceSortState.equals("0")) {
                    // Descending themes the second arrow and greys the first.
                    searchPost.rank = "desc";
                    ColorViewUtils.applyThemeColorFilter((ImageView) priceImage.getChildAt(1));
                    ColorViewUtils.applyColorFilterRaw((ImageView) priceImage.getChildAt(0), Color.parseColor("#666666"));
                    priceSortState = "1";
                } else {
                    ColorViewUtils.applyThemeColorFilter((ImageView) priceImage.getChildAt(0));
                    ColorViewUtils.applyColorFilterRaw((ImageView) priceImage.getChildAt(1), Color.parseColor("#666666"));
                    searchPost.rank = "asc";
                    priceSortState = "0";
                }

                searchPost.execute(context, true);
                break;
            case R.id.search_resault_tab_screen:
                toggleScreenDrawer();
                break;
            case R.id.search_resault_right_reset:
                ((TextView) screen.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
                ((ImageView) screen.getChildAt(1)).setImageResource(R.mipmap.shaixuan);
                // 重置筛选项状态
                for (int i = 0; i < screenOptions.size(); i++) {
                    // Clears every toggle in the current screenOptions list. The
                    // notifyDataSetChanged below redraws the grid.
                    screenOptions.get(i).isSelect = false;
                }
                // Every filter field on the request is blanked together with the mirrored price
                // text, then an unfiltered page 1 is requested.
                searchPost.shop = "";
                searchPost.freight_status = "";
                searchPost.is_freight = "";
                searchPost.goods_number = "";
                searchPost.minimum_price = "";
                minPrice = "";
                searchPost.top_price = "";
                maxPrice = "";
                // 通知适配器更新状态
                priceAdapter.clearInputs();
                screenDelegateAdapter.notifyDataSetChanged();
                searchPost.page = 1;
                searchPost.execute(context, true);
                break;
            case R.id.search_resault_right_confirm:
                // 构建筛选参数
                searchPost.freight_status = "";
                searchPost.shop = "";
                searchPost.is_freight = "";
                searchPost.goods_number = "";
                searchPost.minimum_price = "";
                searchPost.top_price = "";
                // Toggles add comma-terminated codes. Example: both delivery options ticked gives
                // "3,2," and the trim below turns it into "3,2"; only the first gives "3".
                if (screenOptions.get(0).isSelect) {
                    searchPost.freight_status += "3,";
                }
                if (screenOptions.get(1).isSelect) {
                    searchPost.freight_status += "2,";
                }
                if (screenOptions.get(2).isSelect) {
                    searchPost.goods_number = "0";
                }
                // Strips the one trailing comma left by the toggles above.
                if (!StringUtils.isEmpty(searchPost.freight_status) && searchPost.freight_status.endsWith(",")) {
                    searchPost.freight_status = searchPost.freight_status.substring(0, searchPost.freight_status.length() - 1);
                }
                if (!StringUtils.isEmpty(searchPost.shop) && searchPost.shop.endsWith(",")) {
                    searchPost.shop = searchPost.shop.substring(0, searchPost.shop.length() - 1);
                }
                if(!StringUtils.isEmpty(maxPrice) && !StringUtils.isEmpty(minPrice)){
                    // Prices are compared only when both are filled. Both are read as decimal
                    // numbers (for example "12.5"). Min 100
                    // with max 50 shows a toast and sends nothing, but the filter fields above are
                    // already cleared.
                    if (Double.parseDouble(maxPrice) < Double.parseDouble(minPrice)) {
                        ToastUtilsKt.showShortToast(getApplicationContext(), "价格输入有误");
                        return;
                    }else {
                        searchPost.minimum_price = minPrice;
                        searchPost.top_price = maxPrice;
                    }
                }else{
                    // With one or both prices blank, the values are sent as typed with no
                    // comparison, so a single bound such as a minimum alone is allowed.
                    searchPost.minimum_price = minPrice;
                    searchPost.top_price = maxPrice;
                }
                searchPost.page = 1;
                searchPost.execute(context, true);
                break;
        }
    }
}
