/*
 * Looks up the shop_order_detail_shop LinearLayout under source and stores it in the shop field of
 * OrderDetailShopView.ViewHolder. unbind clears it once and throws IllegalStateException if called
 * again.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class OrderDetailShopView$ViewHolder_ViewBinding implements Unbinder {
  private OrderDetailShopView.ViewHolder target;

  @UiThread
  public OrderDetailShopView$ViewHolder_ViewBinding(OrderDetailShopView.ViewHolder target,
      View source) {
    this.target = target;

    // Fails with IllegalStateException if the id is missing or the view is not a LinearLayout.
    target.shop = Utils.findRequiredViewAsType(source, R.id.shop_order_detail_shop, "field 'shop'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailShopView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shop = null;
  }
}
