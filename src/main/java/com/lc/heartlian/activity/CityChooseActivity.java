/*
 * Shows a list for choosing a city, loaded from the server, with the current city pinned at the
 * top, and fills that current city from saved settings or from a one-time AMap location fix.
 * initView asks for location permission only when no city is saved; the grant callback starts
 * location, and onLocationChanged writes the fix into settings and refreshes the list. The city
 * request's success callback rebuilds the adapters from the response, and it also sets `items`,
 * which the letter index bar searches so it can scroll to the first city under a letter.
 */
package com.lc.heartlian.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.conn.CityChooseGet;
import com.lc.heartlian.deleadapter.CityCityView;
import com.lc.heartlian.deleadapter.CurrentCityView;
import com.lc.heartlian.deleadapter.HotCityView;
import com.lc.heartlian.deleadapter.LetterView;
import com.lc.heartlian.recycler.item.CityListItem;
import com.lc.heartlian.recycler.item.CityItem;
import com.lc.heartlian.recycler.item.NamedItem;
import com.lc.heartlian.recycler.item.TitleNameItem;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.PinyinUtils;
import com.lc.heartlian.view.MyRecyclerview;
import com.lc.heartlian.view.QuickIndexBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.fenrilio.helper.adapter.BaseItem;
import com.fenrilio.helper.http.HttpCallback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import permission.PermissionHelper;
import permission.PermissionRequest;

public class CityChooseActivity extends BaseActivity implements AMapLocationListener {
    /**
     * Used only to hide the letter overlay after a delay; it is cleared before each new post, so
     * only the latest letter's hide is pending.
     */
    private Handler handler = new Handler();
    @BindView(R.id.city_choose_rec)
    MyRecyclerview recyclerView;
    /**
     * Replaced by the server list on each successful load; its indices are used directly as scroll
     * positions by the index bar.
     */
    private List<BaseItem> items = new ArrayList<>();
    @BindView(R.id.city_choose_quickIndexBar)
    QuickIndexBar quickIndexBar;
    @BindView(R.id.brand_tv_letter)
    TextView mBrandTvLetter;
    /**
     * Set when the target row is below the screen, so the next onScrolled call can finish the jump
     * by aligning that row to the top.
     */
    private boolean scrollPending;
    @BindView(R.id.city_choose_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Always inserted at index 0 of each loaded list; its city is filled from settings in initView
     * or from a location fix, and the adapter refresh shows the change.
     */
    private CityItem currentCityItem = new CityItem();
    //声明AMapLocationClient类对象
    public AMapLocationClient locationClient;
    private double latitude;
    private double longitude;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption locationOption = null;
    /**
     * Held statically from start until onDestroy, so the caller need not pass anything through the
     * Intent.
     */
    public static CityChooseCallback sCallback;

    static public void start(Context context, CityChooseCallback cityChooseCallback) {
        sCallback = cityChooseCallback;
        context.startActivity(new Intent(context, CityChooseActivity.class));
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void scrollToItem(final int position) {
        // The three branches below depend on where the target lies relative to the visible range.
        int firstItem = getVirtualLayoutManager().findFirstVisibleItemPosition();
        int lastItem = getVirtualLayoutManager().findLastVisibleItemPosition();
        // Example with rows 3 to 10 visible: target 2 jumps at once, and target 6 scrolls by the
        // top offset of child 3 (6 minus 3). Target 15 first jumps so it comes into view, then
        // onScrolled aligns it.
        if (position <= firstItem) {
            //如果跳转位置firstItem 之前(滑出屏幕的情况)，就scrollToPosition 可以直接跳转，
            recyclerView.scrollToPosition(position);
        } else if (position <= lastItem) {
            //跳转位置在firstItem 之后，lastItem 之间（显示在当前屏幕），scrollBy 来滑动到指定位置
            int top = recyclerView.getChildAt(position - firstItem).getTop();
            // This assumes child index position minus firstItem maps to that adapter position,
            // which holds while rows 3 to 10 are laid out in order.
            recyclerView.scrollBy(0, top);
        } else {
            //如果要跳转的位置在lastItem 之后，则先recyclerView.scrollToPosition(n);
            recyclerView.scrollToPosition(position);
            //然后执行scrollPending = true; 然后再调用 recyclerView.scrollBy(0, top); 就可以了
            // (在RecyclerView.OnScrollListener的onScrolled方法中处理)
            scrollPending = true;
        }
        //监听recyclerView滑动，移动到需要停靠的item
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (scrollPending) {
                    scrollPending = false;
                    // The first visible row is re-read after the jump. If the target has not been
                    // laid out yet, n falls outside the children and no adjustment is made.
                    int n = position - getVirtualLayoutManager().findFirstVisibleItemPosition();
                    if (n >= 0 && n < recyclerView.getChildCount()) {
                        int top = recyclerView.getChildAt(n).getTop();
                        recyclerView.scrollBy(0, top);
                    }
                }
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    private void showLetterOverlay(String letter) {
        // Cancels the hide from an earlier letter so quick letter changes keep the overlay
        // visible.
        handler.removeCallbacksAndMessages(null);
        mBrandTvLetter.setVisibility(View.VISIBLE);
        mBrandTvLetter.setText(letter);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mBrandTvLetter.setVisibility(View.GONE);
            }
        }, 500);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_choose);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the static callback keeps the closed activity from holding the caller's
        // callback.
        if (sCallback != null) {
            sCallback = null;
        }
        // The client exists only once startLocation ran after the permission grant, hence the null
        // check.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
    }

    public interface CityChooseCallback {
        void onCityChosen(String cityName);
    }

    /**
     * A refresh and the first load both use this one request object.
     */
    private CityChooseGet cityRequest = new CityChooseGet(new HttpCallback<CityChooseGet.Info>() {
        @Override
        public void onEnd(String toast, int type) throws Exception {
            // Runs after success or failure, so the refresh spinner always stops.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }

        @Override
        public void onSuccess(String toast, int type, CityChooseGet.Info info) throws Exception {
            if (info.code == 0) {
                quickIndexBar.setList(info.letter);
                // The pinned current city is put in front so its view is built first and stays at
                // the top.
                info.list.add(0,currentCityItem);
                items = info.list;
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i) instanceof CityItem) {
                        // The current-city view resets the adapter list, and the other views are
                        // appended after it. The checks run in this order, so an item that matches
                        // an earlier type is never tested against a later one.
                        resetAdapterToTop(new CurrentCityView(context, (CityItem) items.get(i)));
                    } else if (items.get(i) instanceof NamedItem) {
                        addAdapter(new LetterView(context, (NamedItem) items.get(i)));
                    } else {
                        if (items.get(i) instanceof TitleNameItem) {
                            addAdapter(new CityCityView(context, (TitleNameItem) items.get(i)));
                        } else {
                            if (items.get(i) instanceof CityListItem) {
                                addAdapter(new HotCityView(context, (CityListItem) items.get(i)));
                            }
                        }
                    }
                }
                refreshAdapter();
            }
        }
    });

    public void initView() {
        ButterKnife.bind(this);
        setTitleText(getResources().getString(R.string.city_choose));
        setupRecyclerView(recyclerView);
        // With no saved city, location is requested; requestCode 105 has to match the annotation
        // on onLocationPermissionGranted for the grant to start location.
        if (TextUtils.isEmpty(BaseApplication.settings.getCity())) {
            PermissionHelper.with(this)
                    .requestCode(105) // 这里传入的requestCode，权限成功与否回调的方法上面的注解值对应
                    .permissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.FOREGROUND_SERVICE) // 这里是数组类型，就是你想要申请的权限
                    .request(); // 开始执行
        } else {
            currentCityItem.city = BaseApplication.settings.getCity();
        }

        //是否使用加载
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // 上拉
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
            }

            // 下拉
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                cityRequest.execute();
            }
        });
        cityRequest.execute();
        ColorViewUtils.setTextThemeColor(mBrandTvLetter);
        quickIndexBar.setOnLetterChangeListener(new QuickIndexBar.LetterChangeListener() {
            @Override
            public void onLetterChanged(String letter) {
                // "#" scrolls to the top, where the current city sits, and "z"/"Z" scrolls to the
                // last row without searching.
                if (letter.equals("#")) {
                    recyclerView.scrollToPosition(0);
                    showLetterOverlay(letter);
                } else if (letter.equals("z") || letter.equals("Z")) {
                    recyclerView.scrollToPosition(items.size() - 1);
                    showLetterOverlay(letter);
                } else {
                    // Finds the first item whose name's pinyin starts with the letter, ignoring
                    // case. A match scrolls there and returns, and each named item that does not
                    // match shows the overlay again.
                    for (int i = 0; i < items.size(); i++) {
                        //遍历，找到字母省份对应的
                        try {
                            // Items that are not NamedItem throw on this cast, and the catch below
                            // skips them along with names that cannot be converted to pinyin.
                            if (!TextUtils.isEmpty(((NamedItem) items.get(i)).name)) {
                                if (("" + PinyinUtils.getPinyin(((NamedItem) items.get(i)).name).charAt(0)).equalsIgnoreCase(letter)) {
                                    scrollToItem(i);
                                    return;
                                } else {
                                    showLetterOverlay(letter);
                                }
                            }
                        } catch (Exception e) {
                            //不能转拼字的不处理
                        }
                    }
                }
            }
        });
    }

    //定位回调
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            Log.e("onLocationChanged", aMapLocation.getErrorCode() + "--");
            // Error code 0 means success. Only then are coordinates and address parts saved to
            // settings for later screens.
            if (aMapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                aMapLocation.getLocationType();//获取当前定位结果来源
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(aMapLocation.getTime());
                df.format(date);//定位时间
                latitude = aMapLocation.getLatitude();//获取纬度
                longitude = aMapLocation.getLongitude();//获取经度
                BaseApplication.settings.setLatitude(String.valueOf(aMapLocation.getLatitude()));
                BaseApplication.settings.setLongitude(String.valueOf(aMapLocation.getLongitude()));
                BaseApplication.settings.setCountry(aMapLocation.getCountry());
                BaseApplication.settings.setProvince(aMapLocation.getProvince());
                BaseApplication.settings.setCity(aMapLocation.getCity());
                BaseApplication.settings.setArea(aMapLocation.getDistrict());
                // An empty city, which can happen when the address could not be resolved, shows a
                // fixed failure label in place of a blank row.
                if (!TextUtils.isEmpty(aMapLocation.getCity())) {
                    currentCityItem.city=aMapLocation.getCity();
                } else {
                    currentCityItem.city="定位失败";
                }
                refreshAdapter();
                Log.e("定位的经纬度getLatitude", "" + aMapLocation.getLatitude());
                Log.e("定位的经纬度getLongitude", "" + aMapLocation.getLongitude());
            } else {
                //定位失败
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
                // On a failed fix the list is still refreshed, so the current-city row keeps its
                // earlier text.
                refreshAdapter();
            }
        }
    }

    public void startLocation() {
        // This is created anew on each permission grant and released in onDestroy.
        locationClient = new AMapLocationClient(context);
        //初始化定位参数
        locationOption = new AMapLocationClientOption();
        //设置定位场景
        locationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        //设置定位监听
        locationClient.setLocationListener(this);
        //设置定位模式为高精度模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔，单位毫秒
        locationOption.setInterval(2000);
        //设置定位参数
        locationOption.setOnceLocation(true);//可选，设置是否单次定位
        // Single-shot mode gives one fix, so the 2000 ms interval does not repeat here. The
        // address option is needed for getCity to return a value.
        locationOption.setNeedAddress(true);//可选，设置是否返回逆地理地址信息
        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passes results to the helper, which calls the method annotated with the matching
        // requestCode.
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionRequest(requestCode = 105)
    public void onLocationPermissionGranted() {
        startLocation();
        Log.e("定位权限","获取定位啊");
    }
}
