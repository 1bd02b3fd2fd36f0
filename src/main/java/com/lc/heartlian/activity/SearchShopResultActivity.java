/*
 * Shows shop search results for a keyword passed in the intent extra "goods_name", with sort tabs,
 * a right-hand filter drawer, pull-to-refresh and paged loading. onCreate sets the layout and
 * calls setupPage, which binds views, builds the filter drawer, wires the keyboard search action
 * and refresh listeners, and sends the first request. Every query goes through the single
 * searchPost object: the tabs, the drawer's reset and confirm buttons and the search box change
 * its fields and call execute. Its callback replaces the list when the request type is 0 and
 * appends to it otherwise, and shopListResult keeps the last page's totals for paging.
 */
package com.lc.heartlian.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.conn.ShopSearchListPost;
import com.lc.heartlian.deleadapter.EmptyView;
import com.lc.heartlian.deleadapter.ScreenItemAdapter;
import com.lc.heartlian.deleadapter.ScreenTextAdapter;
import com.lc.heartlian.deleadapter.ShopListView;
import com.lc.heartlian.entity.BrankListBean;
import com.lc.heartlian.entity.MultipleView;
import com.lc.heartlian.entity.ScreenTitleItem;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.StringUtils;
import com.lc.heartlian.view.BezierAnim;
import com.lc.heartlian.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.scale.ScaleHelper;
import com.fenrilio.helper.view.asy.AsyViewLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class SearchShopResultActivity extends BaseActivity {

    @BindView(R.id.title_keyword)
    EditText mTitleKeyword;
    @BindView(R.id.search_shop_recyclerview)
    MyRecyclerview recyclerView;
    @BindView(R.id.search_shop_right_rl)
    RecyclerView rightRecyclerView;
    @BindView(R.id.search_shop_right)
    LinearLayout rightView;
    @BindView(R.id.search_shop_right_reset)
    TextView reset;
    @BindView(R.id.search_shop_right_confirm)
    TextView confirm;
    @BindView(R.id.search_shop_tab_multiple)
    LinearLayout multiple;
    @BindView(R.id.search_shop_tab_volume)
    LinearLayout volume;
    @BindView(R.id.search_shop_distance)
    LinearLayout distance;
    @BindView(R.id.search_shop_tab_screen)
    LinearLayout screen;
    @BindView(R.id.search_shop_gotop)
    ImageView gotop;
    @BindView(R.id.search_shop_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.search_shop_drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.search_shop_vg)
    BezierAnim vg;
    /**
     * Layout manager for the filter drawer's list, shared with adapterDelegate.
     */
    private VirtualLayoutManager screenLayoutManager;
    private androidx.appcompat.app.AlertDialog dialog;
    public DelegateAdapter adapterDelegate;
    /**
     * Reused for both filter grids, so after setupRightDrawer it holds the second grid's helper.
     */
    public GridLayoutHelper linearLayoutHelper;
    /**
     * Selection state of the filter chips; confirm reads entries by position, so the order they
     * are added in setupRightDrawer fixes their meaning.
     */
    public List<MultipleView> shopTypeItems = new ArrayList<>();
    public List<MultipleView> serviceItems = new ArrayList<>();
    public ShopListView shopListAdapter;
    public LinearLayoutManager linearLayoutManager;
    /**
     * Null until the first successful response; onLoadMore checks this before computing the next
     * page.
     */
    public BrankListBean shopListResult;
    /**
     * Single request object whose fields carry keyword, page, sort and filter values between
     * calls.
     */
    private ShopSearchListPost searchPost = new ShopSearchListPost(new HttpCallback<BrankListBean>() {
        @Override
        public void onEnd(String message, int type) throws Exception {
            // Stops both the refresh and the load-more indicator, whichever kind of request ended.
            SearchShopResultActivity.this.smartRefreshLayout.finishRefresh();
            SearchShopResultActivity.this.smartRefreshLayout.finishLoadMore();
        }

        @Override
        public void onSuccess(String message, int type, BrankListBean bean) throws Exception {
            // Only code 0 is handled; any other code leaves the current list unchanged.
            if (bean.code == 0) {
                shopListResult = bean;
                // Closes the filter drawer so results of a confirmed filter are visible.
                if (drawerLayout.isDrawerOpen(rightView)) {
                    drawerLayout.closeDrawer(rightView);
                }
                // More pages remain while total exceeds current_page × per_page: total 25,
                // per_page 10, page 2 gives 25 > 20 so load-more stays on; page 3 gives 25 > 30 so
                // it turns off.
                smartRefreshLayout.setEnableLoadMore(shopListResult.result.total > (shopListResult.result.current_page * shopListResult.result.per_page));
                // With zero results pull-to-refresh is disabled.
                smartRefreshLayout.setEnableRefresh(bean.result.total != 0);
                if (type == 0) {
                    //下拉刷新
                    if (bean.result.data.size() == 0) {
                        // Empty placeholder built from an image and a text resource, with comeType
                        // "1".
                        AsyViewLayout.EmptyInfo info = new AsyViewLayout.EmptyInfo();
                        info.comeType = "1";
                        info.list.add(R.mipmap.no_search);
                        info.list.add(R.string.no_shop);
                        resetAdapterToTop(new EmptyView(context, info));
                    } else {
                        // shopListAdapter is assigned here; the append branch adds to this
                        // adapter's items.
                        resetAdapterToTop(shopListAdapter = new ShopListView(context, bean.result.data));
                    }
                } else {
                    //上拉加载
                    shopListAdapter.items.addAll(bean.result.data);  //将新数据添加进去
                    shopListAdapter.notifyDataSetChanged();  //提醒适配器数据改变
                }
                refreshAdapter();
            }
        }
    });

    /**
     * Builds the filter drawer as one vlayout list: a title, a 3-column grid of three shop types,
     * a title, and a 3-column grid of two services, each grid with a left padding scaled from 20.
     * LOCK_MODE_LOCKED_CLOSED stops the drawer from being swiped open, so it opens only through
     * toggleRightDrawer.
     */
    private void setupRightDrawer() {
        ColorViewUtils.setBackgroundThemeColor(confirm);
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        screenLayoutManager = new VirtualLayoutManager(this);
        rightRecyclerView.setLayoutManager(screenLayoutManager);
        adapterDelegate = new DelegateAdapter(screenLayoutManager);
        {
            // Clearing first keeps a repeated call from duplicating the chips.
            shopTypeItems.clear();
            serviceItems.clear();
            //店铺类型
            //标题
            ScreenTextAdapter screenTypeTitleAdapter = new ScreenTextAdapter(context, new ScreenTitleItem("店铺类型"));
            adapterDelegate.addAdapter(screenTypeTitleAdapter);
            shopTypeItems.add(new MultipleView(0, "平台自营", false));
            shopTypeItems.add(new MultipleView(1, "个人店铺", false));
            shopTypeItems.add(new MultipleView(2, "企业店铺", false));
            linearLayoutHelper = new GridLayoutHelper(3);
            linearLayoutHelper.setPadding(ScaleHelper.getInstance().scale(20), 0, 0, 0);
            linearLayoutHelper.setAutoExpand(false);
            ScreenItemAdapter screenItemAdapter = new ScreenItemAdapter(context, shopTypeItems, linearLayoutHelper, new ScreenItemAdapter.OnSelectionChangedListener() {
                @Override
                public void onSelectionChanged(List<MultipleView> items) {
                    // Takes the list the adapter reports as the new selection state, which confirm
                    // reads later.
                    shopTypeItems = items;
                    adapterDelegate.notifyDataSetChanged();
                }
            });
            adapterDelegate.addAdapter(screenItemAdapter);

            //特色服务
            //标题
            ScreenTextAdapter screenServiceTitleAdapter = new ScreenTextAdapter(context, new ScreenTitleItem("特色服务"));
            adapterDelegate.addAdapter(screenServiceTitleAdapter);
            // Each grid gets its own helper because a vlayout helper lays out the range of one
            // adapter.
            linearLayoutHelper = new GridLayoutHelper(3);
            linearLayoutHelper.setPadding(ScaleHelper.getInstance().scale(20), 0, 0, 0);
            linearLayoutHelper.setAutoExpand(false);
            serviceItems.add(new MultipleView(0, "同城配送", false));
            serviceItems.add(new MultipleView(1, "门店自提", false));
            ScreenItemAdapter screenServiceAdapter = new ScreenItemAdapter(context, serviceItems, linearLayoutHelper, new ScreenItemAdapter.OnSelectionChangedListener() {
                @Override
                public void onSelectionChanged(List<MultipleView> items) {
                    serviceItems = items;
                    adapterDelegate.notifyDataSetChanged();
                }
            });
            adapterDelegate.addAdapter(screenServiceAdapter);
        }
        rightRecyclerView.setAdapter(adapterDelegate);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result_shop);
        setupPage();
    }

    /**
     * Order matters: ButterKnife.bind must run before any bound field is used, and the first
     * request is sent only after listeners and the keyword are in place.
     */
    public void setupPage() {
        setRightName("搜索");
        ButterKnife.bind(this);
        setupRecyclerView(recyclerView);
        bindHomeEntry(recyclerView, null);
        setAnimationContainer(vg);
        setupRightDrawer();
        mTitleKeyword.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mTitleKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // An empty keyword on the search action only shows a toast; returning false lets
                // the editor's default handling go on.
                if (actionId == EditorInfo.IME_ACTION_SEARCH && getKeyword().length() <= 0) {
                    ToastUtilsKt.showShortToast(getApplicationContext(), "请输入搜索关键字");
                } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onRightClick(textView);
                }
                return false;
            }
        });
        setupBackToTop(getVirtualLayoutManager(), gotop);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // 下拉刷新用到的方法
                searchPost.page = 1;
                searchPost.execute(context, false, 0);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // 上拉加载用到的方法
                if (shopListResult != null && shopListResult.result.total > (shopListResult.result.current_page * shopListResult.result.per_page)) {
                    // Requests the page after the last one received, with type 1 so the callback
                    // appends.
                    searchPost.page = shopListResult.result.current_page + 1;
                    searchPost.execute(context, false, 1);
                } else {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });
        ColorViewUtils.setTextThemeColor(((TextView) multiple.getChildAt(0)));
        // Puts the intent keyword in the box with the cursor at its end and uses the same value
        // for the first query.
        mTitleKeyword.setText(getIntent().getStringExtra("goods_name"));
        mTitleKeyword.setSelection(mTitleKeyword.getText().length());
        searchPost.keyword = getIntent().getStringExtra("goods_name");
        searchPost.execute(context, true);
    }

    /**
     * Turns all four tab labels back to the default color and clears the sales and distance sort
     * parameters and the page; keyword and drawer filters are kept.
     */
    private void resetTabColors() {
        ((TextView) multiple.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
        ((TextView) volume.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
        ((TextView) distance.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));
        ((TextView) screen.getChildAt(0)).setTextColor(getResources().getColor(R.color.s20));

        ((ImageView) screen.getChildAt(1)).setImageResource(R.mipmap.shaixuan);

        searchPost.sales_volume = "";
        searchPost.distance = "";
        searchPost.page = 1;
    }

    public void toggleRightDrawer() {
        if (drawerLayout.isDrawerOpen(rightView)) {
            drawerLayout.closeDrawer(rightView);
        } else {
            drawerLayout.openDrawer(rightView);
        }
    }

    @OnClick({R.id.search_shop_tab_multiple, R.id.search_shop_tab_volume, R.id.search_shop_distance,
            R.id.search_shop_tab_screen, R.id.search_shop_right_reset, R.id.search_shop_right_confirm, R.id.search_shop_gotop})
    public void onClick(View view) {
        // The three sort tabs reset every tab and then highlight and apply only their own sort
        // before querying; the screen tab only toggles the drawer.
        switch (view.getId()) {
            case R.id.search_shop_tab_multiple:
                // The multiple tab applies no sort field, so it queries with both sort parameters
                // empty.
                resetTabColors();
                ((TextView) multiple.getChildAt(0)).setTextColor(getResources().getColor(R.color.main_color));
                ColorViewUtils.setTextThemeColor(((TextView) multiple.getChildAt(0)));
                searchPost.execute(context, true);
                break;
            case R.id.search_shop_tab_volume:
                resetTabColors();
                ((TextView) volume.getChildAt(0)).setTextColor(getResources().getColor(R.color.main_color));
                ColorViewUtils.setTextThemeColor(((TextView) volume.getChildAt(0)));
                searchPost.sales_volume = "1";
                searchPost.execute(context, true);
                break;
            case R.id.search_shop_distance:
                resetTabColors();
                ((TextView) distance.getChildAt(0)).setTextColor(getResources().getColor(R.color.main_color));
                ColorViewUtils.setTextThemeColor(((TextView) distance.getChildAt(0)));
                searchPost.distance = "1";
                searchPost.execute(context, true);
                break;
            case R.id.search_shop_tab_screen:
                toggleRightDrawer();
                break;
            // Reset clears the filter parameters and every chip selection, refreshes the drawer
            // and queries again; sort and keyword are kept.
            case R.id.search_shop_right_reset:
                searchPost.page = 1;
                searchPost.shop = "";
                searchPost.is_shop = "";
                searchPost.is_city = "";
                for (int i = 0; i < shopTypeItems.size(); i++) {
                    shopTypeItems.get(i).isSelect = false;
                }
                for (int i = 0; i < serviceItems.size(); i++) {
                    serviceItems.get(i).isSelect = false;
                }
                adapterDelegate.notifyDataSetChanged();
                searchPost.execute(this, true);
                break;
            case R.id.search_shop_right_confirm:
                // Confirm first clears the filter parameters, then rebuilds them only from the
                // current chip selections.
                searchPost.page = 1;
                searchPost.shop = "";
                searchPost.is_shop = "";
                searchPost.is_city = "";

                // Service chip 0 maps to is_city and chip 1 to is_shop, each "1" when selected.
                searchPost.is_city = serviceItems.get(0).isSelect ? "1" : "";
                searchPost.is_shop = serviceItems.get(1).isSelect ? "1" : "";
                //平台自营
                if (shopTypeItems.get(0).isSelect) {
                    // Shop types build a comma list, e.g. types 0 and 2 selected give "0,2," which
                    // the trim below turns into "0,2".
                    searchPost.shop += "0,";
                }
                //个人店铺
                if (shopTypeItems.get(1).isSelect) {
                    searchPost.shop += "1,";
                }
                //企业店铺
                if (shopTypeItems.get(2).isSelect) {
                    searchPost.shop += "2,";
                }
                // With no type selected shop stays empty and the trim is skipped.
                if (!StringUtils.isEmpty(searchPost.shop) && searchPost.shop.endsWith(",")) {
                    searchPost.shop = searchPost.shop.substring(0, searchPost.shop.length() - 1);
                }
                searchPost.execute(this, true);
                break;
            case R.id.search_shop_gotop:
                recyclerView.scrollToPosition(0);
                break;
        }
    }

    @Override
    public void onRightClick(View view) {
        // A new keyword search restarts at page 1 and keeps the current sort and filter values.
        searchPost.keyword = mTitleKeyword.getText().toString().trim();
        searchPost.page = 1;
        searchPost.execute(this, true);
    }

    @Override
    public void onSearchDelete(View view) {
        // Clears the box only; no new query is sent.
        if (mTitleKeyword.getText().toString().length() > 0) {
            mTitleKeyword.setText("");
        }
    }
}
