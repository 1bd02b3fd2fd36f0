/*
 * Looks up StoreAMapActivity's map view, shop name text, address text and map button under a root
 * view and assigns them to the activity's fields. Taps on the button go to onViewClicked through a
 * debouncing listener. unbind clears all four fields and detaches the listener, and it may be
 * called only once.
 */
package com.lc.heartlian.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.lc.heartlian.R;

public class StoreAMapActivity_ViewBinding implements Unbinder {
  private StoreAMapActivity target;

  private View viewMapBtn;

  @UiThread
  public StoreAMapActivity_ViewBinding(StoreAMapActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreAMapActivity_ViewBinding(final StoreAMapActivity target, View source) {
    this.target = target;

    View view;
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.shopNameTv = Utils.findRequiredViewAsType(source, R.id.map_shop_name_tv, "field 'shopNameTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.map_address_tv, "field 'addressTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.map_btn, "field 'mapBtn' and method 'onViewClicked'");
    target.mapBtn = Utils.castView(view, R.id.map_btn, "field 'mapBtn'", TextView.class);
    // Keeps the button view so unbind can still reach it and remove its listener after
    // target.mapBtn has been set to null.
    viewMapBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreAMapActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.shopNameTv = null;
    target.addressTv = null;
    target.mapBtn = null;

    viewMapBtn.setOnClickListener(null);
    viewMapBtn = null;
  }
}
