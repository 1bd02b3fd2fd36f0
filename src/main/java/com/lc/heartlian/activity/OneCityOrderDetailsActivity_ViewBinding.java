/*
 * Connects OneCityOrderDetailsActivity's annotated fields to views found under a source view, and
 * routes clicks from four of them to its onClick. Views with a listener are also kept in fields
 * here so unbind can detach them later. Required lookups throw when the layout lacks the id, which
 * the description string names. unbind nulls every field of the activity and removes the
 * listeners, and calling it a second time throws.
 */
package com.lc.heartlian.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.lc.heartlian.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OneCityOrderDetailsActivity_ViewBinding implements Unbinder {
    private OneCityOrderDetailsActivity target;

    /**
     * These references exist only so unbind can remove the click listeners it set; the activity's
     * own fields are nulled separately.
     */
    private View riderPhoneView;
    private View riderStateView;
    private View riderTimeView;
    private View riderDetailsView;

    @UiThread
    public OneCityOrderDetailsActivity_ViewBinding(OneCityOrderDetailsActivity target) {
        // Searches the whole window by passing the decor view as the source.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OneCityOrderDetailsActivity_ViewBinding(final OneCityOrderDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.city_rider_map, "field 'mMapView'", MapView.class);
        // The view is fetched untyped first because it is used twice, once cast into the field and
        // once given a click listener.
        view = Utils.findRequiredView(source, R.id.city_rider_details, "field 'mCityRiderDetails' and method 'onClick'");
        target.mCityRiderDetails = Utils.castView(view, R.id.city_rider_details, "field 'mCityRiderDetails'", ImageView.class);
        riderDetailsView = view;
        // The debouncing listener drops rapid repeat clicks before calling the activity's onClick,
        // which then switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Same pattern as details: bind the field, remember the view, forward clicks to onClick.
        view = Utils.findRequiredView(source, R.id.city_rider_state, "field 'mCityRiderState' and method 'onClick'");
        target.mCityRiderState = Utils.castView(view, R.id.city_rider_state, "field 'mCityRiderState'", TextView.class);
        riderStateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.city_rider_time, "field 'mCityRiderTime' and method 'onClick'");
        target.mCityRiderTime = Utils.castView(view, R.id.city_rider_time, "field 'mCityRiderTime'", TextView.class);
        riderTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mCityRiderThumb = Utils.findRequiredViewAsType(source, R.id.city_rider_thumb, "field 'mCityRiderThumb'", ImageView.class);
        target.mCityRiderName = Utils.findRequiredViewAsType(source, R.id.city_rider_name, "field 'mCityRiderName'", TextView.class);
        // The phone view follows the same pattern, and its clicks reach the permission branch of
        // onClick.
        view = Utils.findRequiredView(source, R.id.city_rider_phone, "field 'mCityRiderPhone' and method 'onClick'");
        target.mCityRiderPhone = Utils.castView(view, R.id.city_rider_phone, "field 'mCityRiderPhone'", ImageView.class);
        riderPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mCityExpressOrderRefreshLayout = Utils.findRequiredViewAsType(source, R.id.city_express_order_refreshLayout, "field 'mCityExpressOrderRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OneCityOrderDetailsActivity target = this.target;
        // A second unbind fails here, because target was set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are, so a later call takes the exception path.
        this.target = null;

        target.mTitleName = null;
        target.mMapView = null;
        target.mCityRiderDetails = null;
        target.mCityRiderState = null;
        target.mCityRiderTime = null;
        target.mCityRiderThumb = null;
        target.mCityRiderName = null;
        target.mCityRiderPhone = null;
        target.mCityExpressOrderRefreshLayout = null;

        // Removing each listener drops the anonymous classes that hold target, so the views no
        // longer reference the activity.
        riderDetailsView.setOnClickListener(null);
        riderDetailsView = null;
        riderStateView.setOnClickListener(null);
        riderStateView = null;
        riderTimeView.setOnClickListener(null);
        riderTimeView = null;
        riderPhoneView.setOnClickListener(null);
        riderPhoneView = null;
    }
}
