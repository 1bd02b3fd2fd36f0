/*
 * Shows a pull-to-refresh list of nearby shops with a banner, category tabs and a right-hand
 * filter drawer. The request object shopListPost holds all query state: page, city, sort, category
 * and filter fields. On creation the fragment asks for location permission; once it is granted, a
 * one-shot location fix is written to BaseApplication.settings, and requestShopList reads
 * coordinates and city back from there to load page one. Refresh, load-more, the drawer buttons,
 * city events and most filter events change shopListPost and execute it again, and its callback
 * either replaces or appends results in the main DelegateAdapter. Category tabs come from a second
 * request, whose result is cached in goodsTypeViews.
 */
package com.lc.heartlian.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.a_utils.ViewSizer;
import com.lc.heartlian.activity.ScanQRCodeActivity;
import com.lc.heartlian.activity.SearchNearbyActivity;
import com.lc.heartlian.conn.GoodsTypeGet;
import com.lc.heartlian.conn.NearByGoodsTypeGet;
import com.lc.heartlian.conn.NearByShopListPost;
import com.lc.heartlian.deleadapter.BlankViewAdapter;
import com.lc.heartlian.deleadapter.FjmdBannerAdapter;
import com.lc.heartlian.deleadapter.FjmdClassfyTabAdapter;
import com.lc.heartlian.deleadapter.FjmdColorTitleAdapter;
import com.lc.heartlian.deleadapter.ScreenItemAdapter;
import com.lc.heartlian.deleadapter.ScreenTextAdapter;
import com.lc.heartlian.deleadapter.SearchShopAdapter;
import com.lc.heartlian.entity.MultipleView;
import com.lc.heartlian.entity.ScreenTitleItem;
import com.lc.heartlian.eventbus.GoodsFilterEvent;
import com.lc.heartlian.recycler.item.TitleNameItem;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.ixrivan.mylibrary.utils.ScreenUtils;
import com.fenrilio.helper.fragment.FragmentItem;
import com.fenrilio.helper.http.HttpCallback;
import com.fenrilio.helper.permission.PermissionsActivity;
import com.fenrilio.helper.scale.ScaleHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permission.PermissionHelper;
import permission.PermissionRequest;

/**
 * Implements AMapLocationListener so the client built in initLocation reports its fix straight to
 * onLocationChanged.
 */
public class NearbyBusinessesFragment extends FragmentItem implements AMapLocationListener {

    private VirtualLayoutManager recyclerLayoutManager;
    private VirtualLayoutManager rightLayoutManager;
    public DelegateAdapter mainDelegateAdapter;
    public DelegateAdapter rightDelegateAdapter;
    public GridLayoutHelper gridLayoutHelper;
    @BindView(R.id.fjmd_rl_search)
    RelativeLayout mFjmdRlSearch;
    @BindView(R.id.fjmd_rl_sys)
    RelativeLayout mFjmdRlSys;
    @BindView(R.id.fjmd_rec_rec)
    RecyclerView recyclerView;
    private FjmdColorTitleAdapter colorTitleAdapter;
    private FjmdClassfyTabAdapter classifyTabAdapter;
    private FjmdBannerAdapter bannerAdapter;
    private SearchShopAdapter searchShopAdapter;
    public BlankViewAdapter blankViewAdapter;
    private double latitude, longitude;
    /**
     * Cached category list for the tab popup; while it is empty, the AllCLASSFY event fetches it
     * instead of showing the popup.
     */
    private List<MultipleView> goodsTypeViews = new ArrayList<>();
    /**
     * Drawer filter options; onClick reads them by fixed index (three shop types, two services),
     * so their order must match the order built in initRightPanel.
     */
    public List<MultipleView> shopTypeItems = new ArrayList<>();
    public List<MultipleView> serviceItems = new ArrayList<>();
    @BindView(R.id.fjmd_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.fjmd_right_rl)
    RecyclerView rightRecyclerView;
    @BindView(R.id.fjmd_resault_right)
    RelativeLayout rightView;
    @BindView(R.id.fjmd_right_reset)
    TextView reset;
    @BindView(R.id.fjmd_right_confirm)
    TextView confirm;
    @BindView(R.id.fjmd_drawer_layout)
    DrawerLayout drawerLayout;

    /**
     * Last successful shop-list response, null until the first success; onLoadMore uses its paging
     * fields to decide whether another page exists.
     */
    public NearByShopListPost.Info shopListInfo;

    @BindView(R.id.title_bar_high10)
    FrameLayout titleBarHigh10;
    public AMapLocationClient locationClient;

    /**
     * Copies the stored coordinates and city into the request before running it, so it always uses
     * whatever onLocationChanged last saved.
     */
    private void requestShopList(boolean isLoading, int emptyMode) {
        shopListPost.lat = BaseApplication.settings.getLatitude();
        shopListPost.lng = BaseApplication.settings.getLongitude();
        shopListPost.city = BaseApplication.settings.getCity();
        shopListPost.execute(isLoading, emptyMode);
    }

    private NearByShopListPost shopListPost = new NearByShopListPost(new HttpCallback<NearByShopListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, NearByShopListPost.Info info) throws Exception {
            // Responses with a non-zero code change nothing here; only onEnd runs, which stops the
            // refresh indicators.
            if (info.code == 0) {
                shopListInfo = info;
                if (drawerLayout.isDrawerOpen(rightView)) drawerLayout.closeDrawer(rightView);
                // Load-more stays enabled only while items remain, for example total 25 with page
                // 2 of 10 per page gives 25 > 20, so it stays on.
                smartRefreshLayout.setEnableLoadMore((info.total > info.current_page * info.per_page));
                // When type is 0, the banner, tabs and shop list are replaced as a fresh
                // result. Any other value appends info.shopList to the current list.
                if (type == 0){
                    bannerAdapter.shopItems = info.hotrecomment;
                    bannerAdapter.tabItems.clear();
                    bannerAdapter.tabItems = info.homeBanenerItems;
                    // Drops the color title row from the main list when the response has no banner
                    // tab items.
                    if (bannerAdapter.tabItems.size() == 0) mainDelegateAdapter.removeAdapter(colorTitleAdapter);
                    searchShopAdapter.shopItems = info.shopList;
                    if (searchShopAdapter.shopItems.size() == 0){
                        // An empty result gets the full blank height and emptyMode 0.
                        blankViewAdapter.blankHeight = 903;
                        blankViewAdapter.emptyMode = 0;
                    } else {
                        int x = info.x;
                        int y = info.y;
                        // The blank height shrinks by 127 per x and 230 per y and is clamped at
                        // zero, e.g. x=2, y=1 gives 903-254-230 = 419, while x=5, y=2 goes
                        // negative and becomes 0.
                        if (903 - x * 127 - y * 230 > 0) {
                            blankViewAdapter.blankHeight = 903 - x * 127 - y * 230;
                        } else {
                            blankViewAdapter.blankHeight = 0;
                        }
                        blankViewAdapter.emptyMode = 1;
                    }
                    blankViewAdapter.notifyDataSetChanged();
                    bannerAdapter.notifyDataSetChanged();
                    searchShopAdapter.notifyDataSetChanged();
                } else {
                    // When appending, the hot-recommend items are still replaced while the shop
                    // list grows by the new page.
                    bannerAdapter.shopItems = info.hotrecomment;
                    searchShopAdapter.shopItems.addAll(info.shopList);
                    bannerAdapter.notifyDataSetChanged();
                    searchShopAdapter.notifyDataSetChanged();
                }
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Both indicators are stopped whichever path started the request, including failures.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    /**
     * Fetches the category list used by the tab popup; it runs only from the AllCLASSFY event when
     * nothing is cached yet.
     */
    private NearByGoodsTypeGet goodsTypePost = new NearByGoodsTypeGet(new HttpCallback<GoodsTypeGet.Info>() {
        @Override
        public void onSuccess(String toast, int type, GoodsTypeGet.Info info) throws Exception {
            if (info.code == 0) {
                // Scrolls adapter position 2, the classify tab row given the order in
                // onActivityCreated, to the top before the popup is opened.
                recyclerLayoutManager.scrollToPositionWithOffset(2, 0);
                goodsTypeViews.clear();
                goodsTypeViews.addAll(info.multipleViews);
                // The popup is posted 100 ms later so it opens after the scroll above has had a
                // chance to lay out.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        classifyTabAdapter.showPopup(goodsTypeViews, 0);
                    }
                }, 100);
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });


    /**
     * Builds the filter drawer as two header-plus-grid pairs. It must run after view binding, and
     * before the reset or confirm buttons are used, since those index into the lists filled here.
     */
    private void initRightPanel() {
        ColorViewUtils.setBackgroundThemeColor(confirm);
        // Locked closed, the drawer cannot be swiped open by the user; toggleDrawer still opens
        // and closes it in code.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        rightLayoutManager = new VirtualLayoutManager(getContext());
        rightRecyclerView.setLayoutManager(rightLayoutManager);
        rightDelegateAdapter = new DelegateAdapter(rightLayoutManager);

        // Clearing first keeps a repeated call from duplicating the options.
        shopTypeItems.clear();
        serviceItems.clear();
        rightDelegateAdapter.addAdapter(new ScreenTextAdapter(getContext(), new ScreenTitleItem("店铺类型")));

        shopTypeItems.add(new MultipleView(0, "平台自营", false));
        shopTypeItems.add(new MultipleView(1, "个人店铺", false));
        shopTypeItems.add(new MultipleView(2, "企业店铺", false));
        serviceItems.add(new MultipleView(0, "同城配送", false));
        serviceItems.add(new MultipleView(1, "门店自提", false));
        // Three-column grid with a scaled left padding; a separate helper is built for the second
        // grid instead of sharing this one.
        gridLayoutHelper = new GridLayoutHelper(3);
        gridLayoutHelper.setPadding(ScaleHelper.getInstance().scale(20), 0, 0, 0);
        gridLayoutHelper.setAutoExpand(false);
        rightDelegateAdapter.addAdapter(new ScreenItemAdapter(getContext(), shopTypeItems, gridLayoutHelper, new ScreenItemAdapter.OnSelectionChangedListener() {
            @Override
            public void onSelectionChanged(List<MultipleView> newItems) {
                // The adapter hands back its list and the field is replaced, so reset and confirm
                // read the latest selection state.
                shopTypeItems = newItems;
                rightDelegateAdapter.notifyDataSetChanged();
            }
        }));

        rightDelegateAdapter.addAdapter(new ScreenTextAdapter(getContext(), new ScreenTitleItem("特色服务")));
        gridLayoutHelper = new GridLayoutHelper(3);
        gridLayoutHelper.setPadding(ScaleHelper.getInstance().scale(20), 0, 0, 0);
        gridLayoutHelper.setAutoExpand(false);
        rightDelegateAdapter.addAdapter(new ScreenItemAdapter(getContext(), serviceItems, gridLayoutHelper, new ScreenItemAdapter.OnSelectionChangedListener() {
            @Override
            public void onSelectionChanged(List<MultipleView> newItems) {
                serviceItems = newItems;
                rightDelegateAdapter.notifyDataSetChanged();
            }
        }));
        rightRecyclerView.setAdapter(rightDelegateAdapter);

        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Asks for the next page only if the last response shows more items, e.g. page 2
                // of 10 with total 25 requests page 3 with trailing 1, the append branch.
                if (shopListInfo != null && shopListInfo.total > shopListInfo.current_page * shopListInfo.per_page) {
                    shopListPost.page = shopListInfo.current_page + 1;
                    shopListPost.execute(getContext(), false, 1);
                }else {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Refresh restarts at page 1 with trailing 0, which takes the replace branch in
                // onSuccess.
                shopListPost.page = 1;
                shopListPost.execute(getContext(), false, 0);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_nearby_businesses;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Request code 105 ties this request to onLocationPermissionGranted; only a grant leads to
        // a location fix.
        PermissionHelper.with(this)
                .requestCode(105)
                .permissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.FOREGROUND_SERVICE)
                .request();
        EventBus.getDefault().register(this);

        ViewSizer.INSTANCE.setViewHeight(titleBarHigh10, ScreenUtils.INSTANCE.getStatusBarHeight());

        recyclerLayoutManager = new VirtualLayoutManager(getActivity());
        recyclerView.setLayoutManager(recyclerLayoutManager);
        mainDelegateAdapter = new DelegateAdapter(recyclerLayoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        // Keeps up to 10 recycled views of view type 0 in the shared pool.
        viewPool.setMaxRecycledViews(0, 10);
        // The order in which adapters are added fixes their positions in the list; the scroll
        // calls rely on the tab row landing at position 2.
        mainDelegateAdapter.addAdapter(bannerAdapter = new FjmdBannerAdapter(getContext()));
        mainDelegateAdapter.addAdapter(colorTitleAdapter = new FjmdColorTitleAdapter(getContext()));
        mainDelegateAdapter.addAdapter(classifyTabAdapter = new FjmdClassfyTabAdapter(getContext()));
        mainDelegateAdapter.addAdapter(searchShopAdapter = new SearchShopAdapter(getContext()));
        mainDelegateAdapter.addAdapter(blankViewAdapter = new BlankViewAdapter(getContext()));
        recyclerView.setAdapter(mainDelegateAdapter);

        initRightPanel();

        // Parses coordinates only when a latitude has already been saved, so a first launch
        // without one skips Double.valueOf.
        if (!BaseApplication.settings.getLatitude().equals("")) {
            latitude = Double.valueOf(BaseApplication.settings.getLatitude());
            longitude = Double.valueOf(BaseApplication.settings.getLongitude());
        }
    }

    public AMapLocationClientOption locationOption = null;

    /**
     * Configures a single high-accuracy fix with address lookup so that onLocationChanged can
     * store country, province, city and district.
     */
    private void initLocation() {
        locationClient = new AMapLocationClient(getContext());
        locationOption = new AMapLocationClientOption();
        locationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        locationClient.setLocationListener(this);
        // 设置高精度模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        locationOption.setInterval(2000);
        // 设置只定位一次
        locationOption.setOnceLocation(true);
        // 设置返回地址信息
        locationOption.setNeedAddress(true);
        locationClient.setLocationOption(locationOption);
        // 开始定位
        locationClient.startLocation();

    }

    /**
     * POSTING delivers on the thread that posted the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onCity(TitleNameItem item) {
        // A city name containing 全国 clears the city filter; other names are sent as is, and the
        // page and other filters are kept.
        shopListPost.city = item.name.contains("全国") ? "" : item.name;
        shopListPost.execute();
    }

    @OnClick({R.id.fjmd_rl_sys, R.id.fjmd_rl_search, R.id.fjmd_right_reset, R.id.fjmd_right_confirm})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fjmd_rl_sys:
                // The scanner opens only after camera permission is granted.
                PermissionsActivity.request(new String[]{Manifest.permission.CAMERA}, new PermissionsActivity.OnPermissionGrantedListener() {
                    @Override
                    public void onGranted() {
                        ScanQRCodeActivity.launch(getContext(), new ScanQRCodeActivity.OnScanResultListener() {
                            @Override
                            public void onResult(String result) {
                            }
                        });
                    }
                });
                break;
            case R.id.fjmd_rl_search:
                getContext().startActivity(new Intent(getContext(), SearchNearbyActivity.class));
                break;
            case R.id.fjmd_right_reset:
                shopListPost.page = 1;
                shopListPost.shop = "";
                shopListPost.is_shop = "";
                shopListPost.is_city = "";
                // Clears selections in place on the current option objects, so both adapters only
                // need a notify.
                for (int i = 0; i < shopTypeItems.size(); i++) {
                    shopTypeItems.get(i).isSelect = false;
                }
                for (int i = 0; i < serviceItems.size(); i++) {
                    serviceItems.get(i).isSelect = false;
                }
                mainDelegateAdapter.notifyDataSetChanged();
                rightDelegateAdapter.notifyDataSetChanged();
                // Reloads from page 1 with every drawer filter cleared; the sort and category
                // fields stay as they were.
                shopListPost.execute(getContext(), true);
                break;
            case R.id.fjmd_right_confirm:
                shopListPost.page = 1;
                shopListPost.shop = "";
                shopListPost.is_shop = "";
                shopListPost.is_city = "";
                // Service index 0 maps to is_city and index 1 to is_shop, each sent as 1 when
                // selected and empty otherwise.
                shopListPost.is_city = serviceItems.get(0).isSelect ? "1" : "";
                shopListPost.is_shop = serviceItems.get(1).isSelect ? "1" : "";

                // Builds a comma list of the selected shop types, e.g. types 0 and 2 give 0,2,
                // which becomes 0,2 after the trim below.
                if (shopTypeItems.get(0).isSelect) shopListPost.shop = "0,";
                if (shopTypeItems.get(1).isSelect) shopListPost.shop += "1,";
                if (shopTypeItems.get(2).isSelect) shopListPost.shop += "2,";
                // Strips the trailing comma left by the appends above.
                if (!StringUtils.isEmpty(shopListPost.shop) && shopListPost.shop.endsWith(",")) shopListPost.shop = shopListPost.shop.substring(0, shopListPost.shop.length() - 1);
                shopListPost.execute(getContext(), true);
                break;
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // the client only exists once location permission was granted
        if (locationClient != null) {
            locationClient.onDestroy();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Runs on the main thread because it scrolls the list and may open the drawer or a popup.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTableClick(GoodsFilterEvent event) {
        recyclerLayoutManager.scrollToPositionWithOffset(2, 0);
        recyclerLayoutManager.findFirstVisibleItemPosition();
        switch (event.filter) {
            case XIAOHUI:
                toggleDrawer();
                break;
            case NEARSHOP:
                // Sorting by sales clears the distance sort, and the next case does the reverse;
                // both restart at page 1.
                shopListPost.page = 1;
                shopListPost.sales_volume = "1";
                shopListPost.distance = "";
                shopListPost.execute(getContext(), true);
                break;
            case PAIXU:
                shopListPost.page = 1;
                shopListPost.sales_volume = "";
                shopListPost.distance = "1";
                shopListPost.execute(getContext(), true);
                break;
            case AllCLASSFY:
                // Fetches the categories once; later clicks reuse the cache and only scroll and
                // reopen the popup.
                if (goodsTypeViews.size() == 0){
                    goodsTypePost.execute(getContext(), true);
                } else {
                    recyclerLayoutManager.scrollToPositionWithOffset(2, 0);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            classifyTabAdapter.showPopup(goodsTypeViews, 0);
                        }
                    }, 100);
                }
                break;
            case SHAIXUAN:
                toggleDrawer();
                break;
            case GOODTYPECHOOSE:
                shopListPost.page = 1;
                // Tab 0 means all categories; any other index picks that entry's id from
                // goodsTypeViews, so the list must already hold that index.
                if (event.type == 0) shopListPost.category = "";
                else shopListPost.category = goodsTypeViews.get(event.type).id+"";
                shopListPost.sales_volume = "";
                shopListPost.distance = "";
                shopListPost.execute(getContext(), true);
                break;
        }
    }


    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            Log.e("onLocationChanged", aMapLocation.getErrorCode() + "--");
            if (aMapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                aMapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(aMapLocation.getTime());
                df.format(date);//定位时间
                latitude = aMapLocation.getLatitude();
                longitude = aMapLocation.getLongitude();
                // Coordinates are stored as strings because requestShopList and onActivityCreated
                // read them back from settings.
                BaseApplication.settings.setLatitude(String.valueOf(aMapLocation.getLatitude()));
                BaseApplication.settings.setLongitude(String.valueOf(aMapLocation.getLongitude()));
                BaseApplication.settings.setCountry(aMapLocation.getCountry());
                BaseApplication.settings.setProvince(aMapLocation.getProvince());
                BaseApplication.settings.setCity(aMapLocation.getCity());
                BaseApplication.settings.setArea(aMapLocation.getDistrict());
                requestShopList(true, 0);
                Log.e("定位的经纬度getLatitude", aMapLocation.getLatitude() + "");
                Log.e("定位的经纬度getLongitude", aMapLocation.getLongitude() + "");
            } else {
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
                requestShopList(true, 0);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passes results to PermissionHelper, which calls the method annotated with the matching
        // request code.
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionRequest(requestCode = 105)
    public void onLocationPermissionGranted() {
        // Location starts only here, so without the grant locationClient stays null.
        initLocation();
        Log.e("定位权限", "获取定位啊");
    }

    /**
     * Called for both the XIAOHUI and SHAIXUAN filter events.
     */
    public void toggleDrawer() {
        if (drawerLayout.isDrawerOpen(rightView)) {
            drawerLayout.closeDrawer(rightView);
        } else {
            drawerLayout.openDrawer(rightView);
        }
    }

}
