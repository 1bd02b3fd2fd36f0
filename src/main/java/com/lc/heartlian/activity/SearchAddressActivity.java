/*
 * Lets the user pick an address on an AMap map and hands it back as an Address event. onCreate
 * starts a keyword POI search from the "address" extra. onPoiSearched fills the title, address
 * line and list from the result and centres the map on the first POI. A map touch then lets the
 * next camera stop search within a radius of the new centre. If location permission is granted, a
 * single location fix stores coordinates in settings and runs a POI search around the device.
 * latitude, longitude, keyword, poiItems and cameraSearchEnabled are shared by these asynchronous
 * callbacks, so the last callback to run wins.
 */
package com.lc.heartlian.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.conn.GetAddressPost;
import com.lc.heartlian.deleadapter.AddressPOAAdapter;
import com.lc.heartlian.entity.Address;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.StringUtils;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.http.HttpLogger;
import com.fenrilio.helper.util.KeyboardUtil;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import permission.PermissionHelper;
import permission.PermissionRequest;

/**
 * Registered as listener for POI search, geocoding and location updates. Every search result
 * arrives back through the callbacks below on this same instance.
 */
public class SearchAddressActivity extends BaseActivity implements LocationSource, AMap.OnCameraChangeListener, PoiSearch.OnPoiSearchListener, Inputtips.InputtipsListener, GeocodeSearch.OnGeocodeSearchListener, AMapLocationListener {
    @BindView(R.id.title_right_delete)
    ImageView ivDelete;
    @BindView(R.id.title_keyword)
    EditText mTitleKeyword;
    @BindView(R.id.search_sort)
    LinearLayout mSearchSort;
    @BindView(R.id.title_right_name)
    TextView mTitleRightName;
    @BindView(R.id.address_search_title)
    TextView mTitle;
    @BindView(R.id.address_search_address)
    TextView address;
    @BindView(R.id.address_search_confirm)
    TextView confirm;
    @BindView(R.id.address_search_map)
    MapView mapView;
    @BindView(R.id.address_search_dw)
    ImageView mAddressSearchDw;
    @BindView(R.id.address_search_iv)
    ImageView iv;
    @BindView(R.id.address_search_rec)
    RecyclerView mAddressSearchRec;
    @BindView(R.id.address_search_bg)
    RelativeLayout mAddressSearchBg;

    private AMap aMap;
    /**
     * Base text for every POI query, set from the "address" extra. searchPois puts it in front of
     * any typed text, and the other searches pass it as the city argument of PoiSearch.Query.
     */
    public String keyword = "";
    public PoiSearch.Query poiQuery;
    public PoiSearch poiSearch;
    /**
     * Replaced by each successful POI result. The confirm button always reads element 0 of
     * whatever list is here at that moment.
     */
    private ArrayList<PoiItem> poiItems = new ArrayList<>();
    public AddressPOAAdapter addressAdapter;
    public GeocodeSearch geocodeSearch;
    public AMapLocationClientOption locationOption = null;
    public AMapLocationClient locationClient;
    /**
     * Centre used for camera moves and markers. The geocode callback, the location callback and
     * the first POI of a result each overwrite it.
     */
    private double latitude;
    private double longitude;
    private boolean mapTracking;
    /**
     * Starts true. Cleared after a result centres the map, so that programmatic move does not
     * start a radius search. Set again by any map touch.
     */
    private boolean cameraSearchEnabled = true;
    private double initialLatitude, initialLongitude;
    private String detailsAddress;
    private Address selectedAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_address);
        ButterKnife.bind(this);
        // Location starts only when permission is granted, in onLocationPermissionGranted. If it
        // is refused, the screen still works from the keyword search.
        requestLocationPermission();
        mTitleKeyword.setHint("搜索写字楼、小区");
        setRightName(getResources().getString(R.string.search));
        selectedAddress = new Address();
        // MapView needs its own lifecycle calls. This one must come before initMap reads getMap,
        // and the overrides below forward resume, pause, save and destroy.
        mapView.onCreate(savedInstanceState);
        setupRecyclerView(mAddressSearchRec);
        ColorViewUtils.setGradientThemeColor(confirm); // 设置渐变背景

        initMap(); // 初始化地图设置
        // Loading stays shown until onPoiSearched or onGeocodeSearched hides it, or until the
        // activity is destroyed.
        HttpLogger.getInstance().showLoading();
        keyword = getIntent().getStringExtra("address");
        detailsAddress = getIntent().getStringExtra("details_address");
        Log.e("定位的address==", keyword);
        mTitleKeyword.setText(keyword);
        // The first search runs on the address passed in. searchPois already puts keyword in
        // front of the text it is given, so nothing more is passed here.
        searchPois("");

    }

    /**
     * Called from onLocationChanged with the fresh fix. It centres at zoom 15, drops a marker and
     * queries POIs with an empty query text and keyword as the city, 50 per page, first page.
     */
    private void searchAroundLocation() {
        // 设置地图中心点为指定经纬度
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 15));
        // 添加标记点到地图上，以显示指定经纬度位置
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(new LatLng(latitude, longitude));
        aMap.addMarker(markerOptions);
        // 构造POI查询条件
        poiQuery = new PoiSearch.Query("", "", keyword);
        // 设置每页最多返回多少条poiitem
        poiQuery.setPageSize(50);
        // 设置查询页码
        poiQuery.setPageNum(1);
        //构造 PoiSearch 对象，并设置监听
        poiSearch = new PoiSearch(this, poiQuery);
        poiSearch.setOnPoiSearchListener(this);
        // 发起POI查询请求
        poiSearch.searchPOIAsyn();
    }

    /**
     * Sets up the map once. It registers this activity as the location source and the camera
     * listener, and adds the touch listener that turns camera-driven search back on.
     */
    private void initMap() {
        aMap = mapView.getMap();
        aMap.setTrafficEnabled(true); // 打开交通路况
        aMap.setMapType(1); // 标准地图
        aMap.setLocationSource(this);//设置定位监听
        aMap.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位
        aMap.getUiSettings().setLogoBottomMargin(-200);// 把logo移出可视区域
        aMap.setOnCameraChangeListener(this); // 监听地图移动
        // Only real touches reach here, so only user drags trigger onCameraChangeFinish searches,
        // not moveCamera calls made in code.
        aMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent motionEvent) {
                cameraSearchEnabled = true; // 地图被拖动后，启用onCameraChangeFinish方法内的搜索逻辑
            }
        });
    }

    /**
     * Builds a new client on each call. onDestroy stops and releases it only when it exists, that
     * is only after permission was granted.
     */
    private void startLocation() {
        // 启动定位
        locationClient = new AMapLocationClient(context);
        locationOption = new AMapLocationClientOption();
        locationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        locationClient.setLocationListener(this);
        //设置高精度定位模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        locationOption.setInterval(2000);//设置定位间隔
        // With single-shot mode on, one fix is delivered to onLocationChanged, so the 2000
        // interval above applies only to continuous mode.
        locationOption.setOnceLocation(true);//设置单次定位
        locationOption.setNeedAddress(true);//设置返回逆地理地址信息
        locationClient.setLocationOption(locationOption);
        locationClient.startLocation();//启动定位

    }

    //获取地址名称
    public void geocodeAddress(String keyword) {
        //构造 GeocodeSearch 对象，并设置监听
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);
        //创建GeocodeQuery对象来指定要搜索的地址和城市
        GeocodeQuery geocodeQuery = new GeocodeQuery(keyword, keyword);
        //调用 getFromLocationNameAsyn() 方法来进行搜索
        geocodeSearch.getFromLocationNameAsyn(geocodeQuery);
    }

    public void requestLocationPermission() {
        //搜附近会员获取附近商家需要定位
        PermissionHelper.with(this).requestCode(105)
                .permissions(
                        "android.permission.ACCESS_COARSE_LOCATION",
                        "android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.FOREGROUND_SERVICE"
                )
                .request();
    }


    /**
     * Invoked by PermissionHelper through onRequestPermissionsResult when request 105 is granted.
     */
    @PermissionRequest(requestCode = 105)
    public void onLocationPermissionGranted() {
        startLocation();
        Log.e("定位权限", "获取定位啊");
    }

    /**
     * 响应地图移动过程
     *
     * @param position 获取地图的位置
     */
    @Override
    public void onCameraChange(CameraPosition position) {
        // 在用户拖动地图时隐藏RecyclerView
        mAddressSearchBg.setVisibility(View.GONE);
    }

    //    地图移动的结束回调

    @Override
    public void onCameraChangeFinish(CameraPosition position) {
        // 地图移动结束后，显示RecyclerView
        mAddressSearchBg.setVisibility(View.VISIBLE);
        // 在用户拖动地图后，搜索地图中心周围的POI
        if (cameraSearchEnabled) {
            // Centre of the map where the camera stopped. It becomes the middle of a 3000-radius
            // bound, with keyword as city and empty query text.
            LatLng target = position.target;
            //获取POI信息
            poiQuery = new PoiSearch.Query("", "", keyword);
            // 设置每页最多返回多少条poiitem
            poiQuery.setPageSize(50);
            // 设置查询页码
            poiQuery.setPageNum(1);
            //构造 PoiSearch 对象，并设置监听
            poiSearch = new PoiSearch(this, poiQuery);
            Log.e("onCameraChangeFinish: ", target.latitude + "jinjin------" + target.longitude);
            poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(target.latitude, target.longitude), 3000));
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
        }
    }

    /**
     * poi数据查询回调方法
     *
     * @param poiResult
     * @param rCode
     */
    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        // Hidden before rCode is checked, so the spinner also goes away on a failed search.
        HttpLogger.getInstance().hideLoading();
        //rCode 1000为查询成功
        if (rCode == 1000) {
            if (poiResult != null) {
                poiItems.clear();
                // The list object from the result replaces the field, so the confirm button and
                // the adapter both see this result.
                poiItems = poiResult.getPois();
                if (poiItems.isEmpty()) {
                    mTitle.setText("");
                    address.setText("");
                }
                try {
                    // Set after the first-item reads. On an empty result get(0) throws before
                    // this, so the header is cleared above and camera search stays on.
                    mTitle.setText(poiItems.get(0).getTitle());
                    address.setText(poiItems.get(0).getProvinceName() + poiItems.get(0).getCityName() + poiItems.get(0).getAdName() + poiItems.get(0).getSnippet());
                    latitude = poiItems.get(0).getLatLonPoint().getLatitude();
                    longitude = poiItems.get(0).getLatLonPoint().getLongitude();
                    // Set only after the reads of the first item succeed. The moveCamera just
                    // below then finishes without starting another radius search.
                    cameraSearchEnabled = false;
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 15));
                    //重新载入地图
                    aMap.reloadMap();
                } catch (Exception e) {
                }
                // The adapter is rebuilt on each result with the new list. Its selection callback
                // is empty, so tapping a row does not change what confirm posts.
                addressAdapter = new AddressPOAAdapter(this, poiItems, new AddressPOAAdapter.OnAddressSelectedListener() {
                    @Override
                    public void onAddressSelected(GetAddressPost.Info info) {
                    }
                });
                resetAdapterToTop(addressAdapter);
                addressAdapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * poi详情数据查询回调方法
     *
     * @param poiItem
     * @param rCode
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {
        // Detail lookups of a single POI are only logged. Nothing here updates the map or the
        // list.
        Log.e("onPoiSearched: ", "poiItem" + poiItem);
    }

    /**
     * 输入提示信息查询回调方法
     *
     * @param list
     * @param rCode
     */
    @Override
    public void onGetInputtips(List<Tip> list, int rCode) {

    }

    /**
     * 地址名称查询回调方法 也就是地理编码获取经纬度等信息
     *
     * @param result
     * @param rCode
     */
    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {
        // Hidden before rCode is checked, as in onPoiSearched.
        HttpLogger.getInstance().hideLoading();
        if (rCode == 1000) {
            //判断返回的地址信息是否为空
            if (result != null && result.getGeocodeAddressList() != null && result.getGeocodeAddressList().size() > 0) {
                // Only the first geocode match is used. The map centres on it at zoom 15 with a
                // marker, then a keyword-as-city POI search runs, whose result updates the list
                // through onPoiSearched.
                GeocodeAddress geocodeAddress = result.getGeocodeAddressList().get(0);
                Log.e("onGeocodeSearched: ", "经纬度值:" + geocodeAddress.getLatLonPoint() + "\n位置描述:" + geocodeAddress.getFormatAddress());
                LatLonPoint latLonPoint = geocodeAddress.getLatLonPoint();
                latitude = latLonPoint.getLatitude();
                longitude = latLonPoint.getLongitude();
                // 设置地图中心点为指定经纬度
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 15));
                // 添加标记点到地图上，以显示指定经纬度位置
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(new LatLng(latitude, longitude));
                aMap.addMarker(markerOptions);
                //设置我的位置浮层是否显示
                aMap.getUiSettings().setMyLocationButtonEnabled(false);
                aMap.setMyLocationEnabled(true);
                // 构造POI查询条件
                poiQuery = new PoiSearch.Query("", "", keyword);
                // 设置每页最多返回多少条poiitem
                poiQuery.setPageSize(50);
                // 设置查询页码
                poiQuery.setPageNum(1);
                //构造 PoiSearch 对象，并设置监听
                poiSearch = new PoiSearch(this, poiQuery);
                poiSearch.setOnPoiSearchListener(this);
                // 发起POI查询请求
                poiSearch.searchPOIAsyn();
            }
        }
    }

    /**
     * 逆地理编码查询回调方法
     *
     * @param result
     * @param rCode
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {

    }

    /**
     * 激活定位
     *
     * @param onLocationChangedListener
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
    }

    @Override
    public void onLocationChanged(AMapLocation result) {
        if (result != null) {
            Log.e("onLocationChanged", result.getErrorCode() + "--");
            // On any error code only a log line is written. The map keeps the keyword-search
            // position and no settings are changed.
            if (result.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                //定位成功回调信息，设置相关消息
                int locationType = result.getLocationType();//获取当前定位结果来源
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(result.getTime());
                String time = df.format(date);//定位时间
                latitude = result.getLatitude();//纬度
                longitude = result.getLongitude();//经度
                // Coordinates are stored as strings in shared settings together with country,
                // province, city and district, so other screens can read the last fix.
                BaseApplication.settings.setLatitude(String.valueOf(result.getLatitude()));
                BaseApplication.settings.setLongitude(String.valueOf(result.getLongitude()));
                BaseApplication.settings.setCountry(result.getCountry());
                BaseApplication.settings.setProvince(result.getProvince());
                BaseApplication.settings.setCity(result.getCity());
                BaseApplication.settings.setArea(result.getDistrict());
                Log.e("定位的经纬度getLatitude", "" + result.getLatitude());
                Log.e("定位的经纬度getLongitude", "" + result.getLongitude());
                // Runs after latitude and longitude are updated, because searchAroundLocation
                // centres the map and places the marker from those two fields.
                searchAroundLocation();

            } else {
                Log.e("AmapError", "location Error, ErrCode:"
                        + result.getErrorCode() + ", errInfo:"
                        + result.getErrorInfo());
            }
        }
    }


    /**
     * 确认地址与定位按钮的点击事件
     */
    @OnClick({R.id.address_search_confirm, R.id.address_search_dw})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.address_search_confirm:
                // With an empty or missing-first-item result the click does nothing and the screen
                // stays open.
                if (poiItems.size() > 0) {
                    // selectedAddress is filled from the first POI before it is handed to
                    // EventBus.getDefault().post.
                    selectedAddress.location_address = poiItems.get(0).getTitle();
                    // lat and lng come from the same first POI as the title, so the posted Address
                    // is consistent with the header shown.
                    selectedAddress.lat = poiItems.get(0).getLatLonPoint().getLatitude();
                    selectedAddress.lng = poiItems.get(0).getLatLonPoint().getLongitude();
                    EventBus.getDefault().post(selectedAddress);
                    // 返回上一个活动
                    finish();
                }
                break;
            case R.id.address_search_dw:
                //设置定位为不跟随模式
                mapTracking = false;
                break;
        }
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();//地图创建周期销毁
        // Null when permission was never granted, because startLocation was not called.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        // Clears a spinner left by a search whose callback had not arrived before the activity
        // closed.
        HttpLogger.getInstance().hideLoading();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume(); //地图创建周期重启
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause(); //地图创建周期暂停
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState); //地图创建周期保存
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards the result so PermissionHelper can call the method annotated for request code
        // 105.
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onRightClick(View view) {
        // A blank or whitespace-only field shows a toast and starts no search.
        if (StringUtils.isEmpty(mTitleKeyword.getText().toString().trim())) {
            ToastUtilsKt.showShortToast(getApplicationContext(), "请输入地址");
            return;
        } else {
            searchPois(mTitleKeyword.getText().toString().trim());
        }
    }

    /**
     * The query text is keyword followed by addressContent. For example, keyword "Park" and "Gate"
     * give "ParkGate". With "" only keyword is searched, as in onCreate. Results go to
     * onPoiSearched at 50 per page, first page.
     */
    public void searchPois(String addressContent) {
        // 构造POI查询条件
        poiQuery = new PoiSearch.Query(keyword + addressContent, "", "");
        Log.e("onRightClick: ", keyword + mTitleKeyword.getText().toString().trim());
        // 设置每页最多返回多少条poiitem
        poiQuery.setPageSize(50);
        // 设置查询页码
        poiQuery.setPageNum(1);
        //构造 PoiSearch 对象，并设置监听
        poiSearch = new PoiSearch(this, poiQuery);
        if (TextUtils.isEmpty(keyword)) {
        }
        poiSearch.setOnPoiSearchListener(this);
        // 发起POI查询请求
        poiSearch.searchPOIAsyn();
        try {
            // Hiding the keyboard is wrapped so a failure there cannot stop the loading indicator
            // from showing.
            KeyboardUtil.hide((EditText) findViewById(R.id.title_keyword));
        } catch (Exception e) {
        }
        HttpLogger.getInstance().showLoading();
    }

}
