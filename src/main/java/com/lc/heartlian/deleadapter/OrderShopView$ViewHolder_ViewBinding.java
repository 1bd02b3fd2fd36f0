/*
 * Looks up the LinearLayout that OrderShopView fills with the shop logo and name, and clears it in
 * unbind. A second unbind throws.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class OrderShopView$ViewHolder_ViewBinding implements Unbinder {
  private OrderShopView.ViewHolder target;

  @UiThread
  public OrderShopView$ViewHolder_ViewBinding(OrderShopView.ViewHolder target, View source) {
    this.target = target;

    // The required lookup throws IllegalStateException if the id is absent or the view is not a
    // LinearLayout.
    target.shop = Utils.findRequiredViewAsType(source, R.id.shop_order_detail_shop, "field 'shop'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderShopView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shop = null;
  }
}
