/*
 * Shows where a same-city delivery is on a map and refreshes it on demand. onCreate reads the
 * order id from the intent and runs DaDaExpressPost. On success the callback stores the info,
 * fills in the rider name and status, clears the map, adds rider, supplier and destination
 * markers, and fits the camera to them. The right title button reruns the same request. Tapping
 * details, state or time opens a CityOrderDialog, and tapping the phone asks for CALL_PHONE before
 * callRider dials. Lifecycle callbacks are forwarded to the MapView, and the EventBus registration
 * made in onCreate is removed in onDestroy.
 */
package com.lc.heartlian.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.lc.heartlian.R;
import com.lc.heartlian.conn.DaDaExpressPost;
import com.lc.heartlian.dialog.CityOrderDialog;
import com.lc.heartlian.eventbus.NamedCountEvent;
import com.lc.heartlian.utils.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.http.HttpCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import permission.PermissionHelper;
import permission.PermissionRequest;

/**
 * 同城跑腿订单详情物流页
 *
 */

public class OneCityOrderDetailsActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.city_rider_map)
    MapView mMapView;
    @BindView(R.id.city_rider_details)
    ImageView mCityRiderDetails;
    @BindView(R.id.city_rider_state)
    TextView mCityRiderState;
    @BindView(R.id.city_rider_time)
    TextView mCityRiderTime;
    @BindView(R.id.city_rider_thumb)
    ImageView mCityRiderThumb;
    @BindView(R.id.city_rider_name)
    TextView mCityRiderName;
    @BindView(R.id.city_rider_phone)
    ImageView mCityRiderPhone;
    @BindView(R.id.city_express_order_refreshLayout)
    SmartRefreshLayout mCityExpressOrderRefreshLayout;

    /**
     * Copied from each successful response; onClick checks it is non-empty before asking for the
     * call permission, and callRider dials it.
     */
    public String riderPhone;
    public CityOrderDialog riderDialog;
    /**
     * Stays null until the first successful response, and while it is null onClick does not open
     * the dialog.
     */
    public DaDaExpressPost.Info expressInfo;
    public Polyline routeLine;
    public AMap aMap;
    /**
     * Rebuilt on every success as exactly three points in the order rider, supplier, address;
     * fitCameraToPoints reads it to frame the camera.
     */
    public List<LatLng> pathPoints = new ArrayList<>();

    /**
     * One request object serves the first load, the right button and the refresh listener, so all
     * of them share these callbacks.
     */
    private DaDaExpressPost expressPost = new DaDaExpressPost(new HttpCallback<DaDaExpressPost.Info>(){

        @Override
        public void onEnd(String msg, int type) throws Exception {
            // Both indicators are finished because this callback cannot tell whether a refresh or
            // a load-more started the request.
            mCityExpressOrderRefreshLayout.finishLoadMore();
            mCityExpressOrderRefreshLayout.finishRefresh();
        }

        @Override
        public void onSuccess(String msg, int type, DaDaExpressPost.Info info) throws Exception {
            riderPhone = info.transporterPhone;
            expressInfo = info;
            mCityRiderName.setText(info.transporterName);
            mCityRiderState.setText(info.statusMsg);
            // Both the point list and the map are cleared first; without this, each refresh would
            // stack new markers and points on top of the previous fetch.
            pathPoints.clear();
            aMap.clear();

            // The point and the marker use the same coordinates, so the camera bounds always match
            // the markers drawn.
            pathPoints.add(new LatLng(expressInfo.transporterLat, expressInfo.transporterLng));
            MarkerOptions markerOption = new MarkerOptions();
            markerOption.position(new LatLng(expressInfo.transporterLat, expressInfo.transporterLng));
            markerOption.draggable(false);
            markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                    R.mipmap.qs)));
            markerOption.setFlat(false);
            aMap.addMarker(markerOption);

            pathPoints.add(new LatLng(expressInfo.supplierLat, expressInfo.supplierLng));
            markerOption = new MarkerOptions();
            markerOption.position(new LatLng(expressInfo.supplierLat, expressInfo.supplierLng));
            markerOption.draggable(false);
            markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                    R.mipmap.shangj)));
            markerOption.setFlat(false);
            aMap.addMarker(markerOption);

            pathPoints.add(new LatLng(expressInfo.address_lat, expressInfo.address_lng));
            markerOption = new MarkerOptions();
            markerOption.position(new LatLng(expressInfo.address_lat, expressInfo.address_lng));
            markerOption.draggable(false);
            markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                    R.mipmap.zhogd)));
            markerOption.setFlat(false);
            aMap.addMarker(markerOption);

            // Runs after all three points are added, so the camera frames rider, supplier and
            // destination together.
            fitCameraToPoints();
        }

    });

    // Bounds covering every point and its reflection through the center
    private LatLngBounds mirroredBounds(LatLng center, List<LatLng> points) {

        // Reflecting each point through center keeps center in the middle of the box, e.g. center
        // (30, 120) and point (30.1, 120.2) add the mirror (29.9, 119.8); when center is null no
        // point is included at all.
        LatLngBounds.Builder builder = LatLngBounds.builder();
        if (center != null) {
            for (int i = 0; i < points.size(); i++) {
                LatLng latlng = points.get(i);
                LatLng oppositeLatLng = new LatLng(center.latitude * 2 - latlng.latitude, center.longitude * 2
                        - latlng.longitude);
                builder.include(latlng);
                builder.include(oppositeLatLng);
            }
        }
        return builder.build();
    }

    /**
     * Builds the smallest box that contains every point in the list; fitCameraToPoints uses it.
     */
    private LatLngBounds boundsOf(List<LatLng> points) {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (int i = 0; i < points.size(); i++) {
            LatLng latlng = points.get(i);
            builder.include(latlng);
        }
        return builder.build();
    }

    /**
     * Uses request code 101, the same code onClick passes to PermissionHelper; the grant result
     * reaches the helper through onRequestPermissionsResult.
     */
    @PermissionRequest(requestCode = 101)
    public void callRider() {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // ACTION_DIAL only opens the dialer with the number filled in; the user still has to place
        // the call.
        intent.setData(Uri.parse("tel:" + riderPhone));
        startActivity(intent);
    }

    public void fitCameraToPoints() {
        // Returns with no camera move before the first response, when the list is empty, and also
        // if the map was never obtained.
        if (pathPoints == null || pathPoints.size() <= 0) {
            return;
        }
        if (aMap == null) {
            return;
        }

        LatLngBounds latlngBounds = boundsOf(pathPoints);
        // The 100 padding keeps the edge markers away from the map border.
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(latlngBounds, 100));
    }

    @OnClick({R.id.city_rider_details, R.id.city_rider_state, R.id.city_rider_time, R.id.city_rider_phone})
    public void onClick(View view) {
        // Details, state and time fall through to the same branch, so any of the three opens the
        // dialog.
        switch (view.getId()) {
            case R.id.city_rider_details:
            case R.id.city_rider_state:
            case R.id.city_rider_time:
                if (expressInfo == null) {
                    break;
                }
                riderDialog = new CityOrderDialog(context, expressInfo.list);
                riderDialog.show();
                break;
            case R.id.city_rider_phone:
                // With a number, the permission request leads to callRider; without one, a toast
                // is shown and nothing is dialed.
                if (!StringUtils.isEmpty(riderPhone)) {
                    PermissionHelper.with(this).requestCode(101).permissions(Manifest.permission.CALL_PHONE).request();
                } else {
                    ToastUtilsKt.showShortToast(getApplicationContext(), "该店铺未设置联系电话");
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_one_city);
        ButterKnife.bind(this);
        // The MapView must receive onCreate with the saved state before getMap is used, because
        // the map is drawn through these forwarded lifecycle calls.
        mMapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mMapView.getMap();
        }
        setTitleText(getResources().getString(R.string.psxx2));
        setRightName("刷新");
        EventBus.getDefault().register(this);

        // The pull gestures are off, so reloading depends on the right title button, even though
        // the refresh listener below is still set.
        mCityExpressOrderRefreshLayout.setEnableLoadMore(false);
        mCityExpressOrderRefreshLayout.setEnableRefresh(false);
        mCityExpressOrderRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                expressPost.execute();
            }
        });

        // The order id must be in place before the first execute, because the request reads
        // order_attach_id.
        expressPost.order_attach_id = getIntent().getStringExtra("integral_order_id");
        expressPost.execute();
    }

    @Override
    public void onRightClick(View v) {
        // The right title button labelled 刷新 reruns the whole request and redraws the map.
        expressPost.execute();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void event(NamedCountEvent event) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the register call in onCreate, so the bus keeps no reference
        // to a destroyed activity.
        EventBus.getDefault().unregister(this);
        if (mMapView != null) {
            mMapView.onDestroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Hands the grant result to PermissionHelper so the method tagged with code 101 can run.
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }
}
