/*
 * Binds the shop field of CarOrderShopView to the view with id shop_order_detail_shop, and clears
 * the field again on unbind.
 */
package com.lc.heartlian.recycler.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class CarOrderShopView_ViewBinding implements Unbinder {
  private CarOrderShopView target;

  @UiThread
  public CarOrderShopView_ViewBinding(CarOrderShopView target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a LinearLayout. The quoted field name appears
    // in that error.
    target.shop = Utils.findRequiredViewAsType(source, R.id.shop_order_detail_shop, "field 'shop'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarOrderShopView target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shop = null;
  }
}
