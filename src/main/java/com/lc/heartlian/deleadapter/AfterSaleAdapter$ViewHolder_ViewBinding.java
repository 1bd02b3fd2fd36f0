/*
 * Binds and releases the ten views of one after-sale row. The constructor finds each view by id in
 * the row, requiring it to exist and to have the given type, and assigns it to the matching holder
 * field. unbind nulls the same fields so the holder no longer references the row's views.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class AfterSaleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AfterSaleAdapter.ViewHolder target;

  @UiThread
  public AfterSaleAdapter$ViewHolder_ViewBinding(AfterSaleAdapter.ViewHolder target, View source) {
    this.target = target;

    target.shop = Utils.findRequiredViewAsType(source, R.id.shop_order_detail_shop, "field 'shop'", LinearLayout.class);
    target.goodiv = Utils.findRequiredViewAsType(source, R.id.after_detail_goodiv, "field 'goodiv'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.after_detail_goodtitle, "field 'title'", TextView.class);
    target.goodattr = Utils.findRequiredViewAsType(source, R.id.after_detail_goodattr, "field 'goodattr'", TextView.class);
    target.goodprice = Utils.findRequiredViewAsType(source, R.id.after_detail_price, "field 'goodprice'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.after_detail_number, "field 'number'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.after_bottom_state, "field 'state'", TextView.class);
    target.look = Utils.findRequiredViewAsType(source, R.id.after_bottom_look, "field 'look'", TextView.class);
    // money holds the refund-type icon that AfterSaleAdapter.getStatusLabel chooses for each
    // status code.
    target.money = Utils.findRequiredViewAsType(source, R.id.after_bottom_money, "field 'money'", ImageView.class);
    // rl_shop is bound here, but AfterSaleAdapter sets it to GONE on every bind.
    target.rl_shop = Utils.findRequiredViewAsType(source, R.id.rl_shop, "field 'rl_shop'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterSaleAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws, since the first call set target to null before clearing
    // the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shop = null;
    target.goodiv = null;
    target.title = null;
    target.goodattr = null;
    target.goodprice = null;
    target.number = null;
    target.state = null;
    target.look = null;
    target.money = null;
    target.rl_shop = null;
  }
}
