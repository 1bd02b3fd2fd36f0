/*
 * Fills the four TextView fields of OrderExpressView.ViewHolder from the inflated shop_order_order
 * row and clears them again in unbind. The constructor and unbind must stay in step with the
 * holder's @BindView fields: a field added there needs a lookup here and a matching null here.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class OrderExpressView$ViewHolder_ViewBinding implements Unbinder {
  private OrderExpressView.ViewHolder target;

  @UiThread
  public OrderExpressView$ViewHolder_ViewBinding(OrderExpressView.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, if the id is missing from
    // the row or the view found is not a TextView.
    target.tv_order_des = Utils.findRequiredViewAsType(source, R.id.tv_order_des, "field 'tv_order_des'", TextView.class);
    target.ddbh = Utils.findRequiredViewAsType(source, R.id.order_detail_order_ddbh, "field 'ddbh'", TextView.class);
    target.copy = Utils.findRequiredViewAsType(source, R.id.order_detail_order_copy, "field 'copy'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.order_detail_order_time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderExpressView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_order_des = null;
    target.ddbh = null;
    target.copy = null;
    target.time = null;
  }
}
