/*
 * Binds the view fields of an order row holder in MyOrderAdapter to the views of an inflated row,
 * and clears them again. The constructor looks up each view by its resource id and stores it in
 * the matching holder field. unbind then nulls those same fields and its own target reference.
 * ButterKnife.bind in the holder's constructor creates this object, and each binding can be
 * unbound once.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.MyRecyclerview;
import com.lc.heartlian.view.OrderFunctionBar;

public class MyOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private MyOrderAdapter.ViewHolder target;

  @UiThread
  public MyOrderAdapter$ViewHolder_ViewBinding(MyOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another type,
    // naming the quoted field in the message. A row layout missing any of these ids therefore
    // fails when the holder is created, not later at bind time.
    target.title = Utils.findRequiredViewAsType(source, R.id.order_shop_title_name, "field 'title'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.order_shop_title_state, "field 'state'", TextView.class);
    target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.my_orderlist_goods, "field 'recyclerview'", MyRecyclerview.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.my_order_bottom_money, "field 'money'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.my_order_bottom_total, "field 'total'", TextView.class);
    target.fright = Utils.findRequiredViewAsType(source, R.id.my_order_bottom_fright, "field 'fright'", TextView.class);
    target.iv_shop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'iv_shop'", ImageView.class);
    target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
    target.orderFunctionBar = Utils.findRequiredViewAsType(source, R.id.my_order_bottom_function_car, "field 'orderFunctionBar'", OrderFunctionBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so this object keeps no reference to the holder once
    // unbinding has started.
    this.target = null;

    target.title = null;
    target.state = null;
    target.tv_create_time = null;
    target.recyclerview = null;
    target.money = null;
    target.total = null;
    target.fright = null;
    target.iv_shop = null;
    target.iv_arrow = null;
    target.orderFunctionBar = null;
  }
}
