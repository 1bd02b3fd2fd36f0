/*
 * Looks up the check, title and coupon views of CarShopView by id in the row view and assigns them
 * to its package fields. unbind sets them back to null.
 */
package com.lc.heartlian.recycler.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.CheckView;

public class CarShopView_ViewBinding implements Unbinder {
  private CarShopView target;

  @UiThread
  public CarShopView_ViewBinding(CarShopView target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, so the layout must
    // contain all three views with these types.
    target.check = Utils.findRequiredViewAsType(source, R.id.car_shop_check, "field 'check'", CheckView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.car_shop_title, "field 'title'", TextView.class);
    target.coupon = Utils.findRequiredViewAsType(source, R.id.car_shop_coupon, "field 'coupon'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarShopView target = this.target;
    // target is nulled before the fields are cleared, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.check = null;
    target.title = null;
    target.coupon = null;
  }
}
