/*
 * Shows a store on an AMap map, with one marker for the store and one for the saved device
 * location, and hands navigation to an installed maps app. launch packs the coordinates, address
 * and name into the intent that onCreate reads. onCreate then forwards its Bundle to the MapView
 * and calls initMap, which configures the map and then calls setupMyLocation; that method ends by
 * calling addMarkers. The button tries the AMap app, falls back to the Baidu Maps app, and
 * otherwise shows a toast. The MapView gets its pause, resume and destroy calls from this
 * activity's lifecycle methods.
 */
package com.lc.heartlian.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.utils.ColorViewUtils;
import com.fenrilio.helper.util.ToastUtil;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

/**
 * 高德地图
 */
public class StoreAMapActivity extends BaseActivity {
    @BindView(R.id.map_address_tv)
    TextView addressTv;
    @BindView(R.id.map_btn)
    TextView mapBtn;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.map_shop_name_tv)
    TextView shopNameTv;
    //得到AMap对象
    private AMap aMap;
    private UiSettings uiSettings;
    private AMapLocationClient locationClient;
    /**
     * onCreate overwrites both coordinates with the launch extras, using 0 when an extra is
     * missing, so these values matter only before that.
     */
    private double lat = 45.770119;//纬度
    private double lng = 126.627296;//经度
    /**
     * Replaced by the address extra in onCreate; the map button treats an empty string as no
     * address.
     */
    private String address = "";

    private void initMap() {
        // The null check makes repeat calls do nothing. The zoom 17 set here is replaced by zoom
        // 12 when addMarkers runs at the end of setupMyLocation in the same call.
        if (aMap == null) {
            //得到AMap对象
            aMap = mapView.getMap();
            //设置UI
            uiSettings = aMap.getUiSettings();
            //设置显示级别
            aMap.moveCamera(CameraUpdateFactory.zoomTo(17));
            //设置实时路况
            aMap.setTrafficEnabled(true);
            //设置地图的模式，normal是默认模式，satellite是卫星模式
            aMap.setMapType(AMap.MAP_TYPE_NORMAL);
            //实时展示地图上的位置图标
            setupMyLocation();
        }
    }

    //将LatLonPoint转换成LatLng
    public static LatLng toLatLng(LatLonPoint latLonPoint) {
        return new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }

    //判断某个包名的应用是否安装
    private boolean isPackageInstalled(Context context, String packageName) {
        PackageInfo packageInfo = null;

        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // getPackageInfo throws for an unknown name, which leaves packageInfo null and makes the
        // result false.
        return packageInfo != null;
    }

    //判断某个应用是否安装
    public static boolean isAppInstalled(Context context, String packageName) {
        final PackageManager pm = context.getPackageManager();
        // Scans every installed package and compares names exactly.
        List<PackageInfo> packageInfos = pm.getInstalledPackages(0);
        ArrayList<String> packageNames = new ArrayList<String>();
        // A null list leaves packageNames empty, so the method returns false.
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                packageNames.add(packageInfos.get(i).packageName);
            }
        }
        return packageNames.contains(packageName);
    }

    //启动本页面
    public static void launch(Context context, double lat, double lng, String address, String name) {
        // The extra keys must match those read in onCreate.
        context.startActivity(new Intent(context, StoreAMapActivity.class)
                .putExtra("lat", lat)
                .putExtra("lng", lng)
                .putExtra("address", address)
                .putExtra("name", name)
        );
    }
    //启动高德地图
    private void navigateWithAmap(String address) {
        Intent intent = null;
        try {
            // The intent is parsed before the install check. A URISyntaxException is only printed,
            // so nothing opens and no toast appears.
            intent = Intent.getIntent("androidamap://route?sourceApplication=softname&sname=我的位置&dname=" + Uri.encode(address) + "&dev=0&m=0&t=1");
            if (isAppInstalled(context, "com.autonavi.minimap")) {
                context.startActivity(intent);
                Log.e("高德地图客户端已经安装", "高德地图客户端已经安装");
                ToastUtil.show("打开高德地图");
            } else {
                Log.e("没有安装高德地图客户端", "没有安装高德地图客户端");
                // With no AMap app, Baidu Maps is tried next, and that method shows a toast if it
                // is missing too.
                navigateWithBaidu(address);
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    private void setupMyLocation() {
        AMapLocationClientOption option = new AMapLocationClientOption();
        // The client is created only here, which is why onDestroy checks it for null.
        locationClient = new AMapLocationClient(context);
        //设置是否返回地址信息（默认返回地址信息）
        option.setNeedAddress(true);
        MyLocationStyle mMyLocationStyle = new MyLocationStyle();
        mMyLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        aMap.setMyLocationStyle(mMyLocationStyle);
        // 显示定位按钮
        uiSettings.setMyLocationButtonEnabled(true);
        // 隐藏缩放按钮
        uiSettings.setZoomControlsEnabled(false);
        // 关闭定位层
        aMap.setMyLocationEnabled(false);
        mMyLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_point));
        //圆的颜色
        mMyLocationStyle.strokeColor(Color.argb(255, 118, 217, 126));
        //圆的填充颜色
        mMyLocationStyle.radiusFillColor(Color.argb(13, 31, 174, 126));
        // Re-applies the style so the icon and colours take effect. addMarkers follows because it
        // needs aMap ready.
        aMap.setMyLocationStyle(mMyLocationStyle);

        //最后调用一下
        addMarkers();
    }

    /**
     * Adds the store marker using marker_view and the saved location with icon_point, then centres
     * on the store at zoom 12. A location never saved reads as 0.
     */
    private void addMarkers() {
        //加载自定义的 View 并传入对象
        View view = LayoutInflater.from(context).inflate(R.layout.marker_view, null);
        //获取商家位置
        LatLonPoint latlngPoint = new LatLonPoint(lat, lng);
        //获取保存的定位位置
        LatLonPoint latlngPoint1 = new LatLonPoint(Double.valueOf(BaseApplication.settings.getString("latitude", "0")), Double.valueOf(BaseApplication.settings.getString("longitude", "0")));


        //创建 MarkerOptions 对象并绘制
        //将自定义的 View 通过方法 BitmapDescriptorFactory.fromView(view) 转换为图标
        //设置图标到MarkerOptions的对象中
        //最后调用AMap的方法将覆盖物图标在地图上绘制
        aMap.addMarker(new MarkerOptions().position(toLatLng(latlngPoint)).icon(BitmapDescriptorFactory.fromView(view)));
        // The second marker sits at the saved location parsed above. Double.valueOf throws
        // NumberFormatException if either stored string is not a number.
        aMap.addMarker(new MarkerOptions().position(toLatLng(latlngPoint1)).icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_point)));
        //准备放大的对象
        LatLng latLng = new LatLng(lat, lng);
        // 这里的12是缩放级别，可根据需要调节
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12));
    }

    public void navigateWithBaidu(String address) {
        Intent intent;
        try {
            intent = Intent.getIntent("intent://map/direction?" +
                    "origin=我的位置&" +
                    "destination=" + Uri.encode(address) + "&" +
                    "mode=driving&" +
                    "src=yourCompanyName|yourAppName#Intent;" +
                    "scheme=bdapp;package=com.baidu.BaiduMap;end");
            if (isAppInstalled(context, "com.baidu.BaiduMap")) {
                context.startActivity(intent);// 启动调用
                ToastUtil.show("打开百度地图");
                Log.e("百度地图客户端已经安装", "百度地图客户端已经安装");
            } else {
                Log.e("没有安装百度地图客户端", "没有安装地图");
                // Last fallback: no app is opened, only the toast.
                ToastUtil.show("请下载高德地图或百度地图后继续导航");
            }

        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_map_layout);
        ButterKnife.bind(this);
        setTitleText("地图详情");
        // Missing extras give 0, which centres the map at latitude 0, longitude 0.
        lat = getIntent().getDoubleExtra("lat", 0);
        lng = getIntent().getDoubleExtra("lng", 0);
        address = getIntent().getStringExtra("address");
        addressTv.setText(address);
        shopNameTv.setText(getIntent().getStringExtra("name"));
        ColorViewUtils.setTextViewStrokeColor(mapBtn, 1);
        ColorViewUtils.setTextThemeColor(mapBtn);
        // The MapView must receive onCreate before initMap calls getMap.
        mapView.onCreate(savedInstanceState);
        initMap();
    }
    @Override
    protected void onDestroy() {
        // The map and the location client are released before super.onDestroy.
        mapView.onDestroy();
        if (locationClient != null) {
            locationClient.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @OnClick({R.id.map_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.map_btn:
                // Once navigation is attempted, the activity finishes whether or not a maps app
                // opened.
                if (!address.equals("")) {
                    navigateWithAmap(address);
                    finish();
                } else {
                    ToastUtil.show("暂无导航地址");
                }
                break;
        }
    }
}
