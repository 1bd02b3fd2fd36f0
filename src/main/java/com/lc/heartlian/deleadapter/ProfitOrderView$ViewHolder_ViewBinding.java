/*
 * Binds the three view fields of ProfitOrderView.ViewHolder by id in the earnings order header
 * layout, and nulls them on unbind. The view at the rl id must be an ImageView.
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

public class ProfitOrderView$ViewHolder_ViewBinding implements Unbinder {
  private ProfitOrderView.ViewHolder target;

  @UiThread
  public ProfitOrderView$ViewHolder_ViewBinding(ProfitOrderView.ViewHolder target, View source) {
    this.target = target;

    target.order = Utils.findRequiredViewAsType(source, R.id.item_order_prorec_order, "field 'order'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.item_order_prorec_monry, "field 'money'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.item_order_prorec_rl, "field 'rl'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfitOrderView.ViewHolder target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.order = null;
    target.money = null;
    target.rl = null;
  }
}
