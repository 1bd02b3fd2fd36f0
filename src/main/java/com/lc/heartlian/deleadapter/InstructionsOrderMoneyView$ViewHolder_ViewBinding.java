/*
 * Binds the ten views of the order money card holder (seven TextViews, two LinearLayouts and one
 * RelativeLayout) to its fields, and nulls them all on unbind. The constructor fills every field
 * at once and throws if any id is missing or holds a view of another class; unbind may run only
 * once.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class InstructionsOrderMoneyView$ViewHolder_ViewBinding implements Unbinder {
  private InstructionsOrderMoneyView.ViewHolder target;

  @UiThread
  public InstructionsOrderMoneyView$ViewHolder_ViewBinding(InstructionsOrderMoneyView.ViewHolder target,
      View source) {
    this.target = target;

    // The first seven lookups are text fields that onBindViewHolder fills with amounts and points.
    target.money = Utils.findRequiredViewAsType(source, R.id.down_pay_money, "field 'money'", TextView.class);
    target.jf = Utils.findRequiredViewAsType(source, R.id.down_pay_jf, "field 'jf'", TextView.class);
    target.jftext = Utils.findRequiredViewAsType(source, R.id.down_pay_jftext, "field 'jftext'", TextView.class);
    target.goodmoney = Utils.findRequiredViewAsType(source, R.id.down_pay_goodmoney, "field 'goodmoney'", TextView.class);
    target.couponmoney = Utils.findRequiredViewAsType(source, R.id.down_pay_couponmoney, "field 'couponmoney'", TextView.class);
    target.pocketmoney = Utils.findRequiredViewAsType(source, R.id.down_pay_pocketmoney, "field 'pocketmoney'", TextView.class);
    target.truemoney = Utils.findRequiredViewAsType(source, R.id.down_pay_truemoney, "field 'truemoney'", TextView.class);
    // These two blocks are the card's click targets; onBindViewHolder gives each a listener that
    // posts an event.
    target.mOrderDetailsLxmj = Utils.findRequiredViewAsType(source, R.id.order_details_lxmj, "field 'mOrderDetailsLxmj'", LinearLayout.class);
    target.mOrderDetailsBddh = Utils.findRequiredViewAsType(source, R.id.order_details_bddh, "field 'mOrderDetailsBddh'", LinearLayout.class);
    // Bound as a RelativeLayout, so the rl_yh element in the layout must be that class or a
    // subclass; onBindViewHolder shows or hides it.
    target.rl_yh = Utils.findRequiredViewAsType(source, R.id.rl_yh, "field 'rl_yh'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InstructionsOrderMoneyView.ViewHolder target = this.target;
    // A second unbind throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields means a repeated call fails at the check above rather
    // than nulling fields twice.
    this.target = null;

    target.money = null;
    target.jf = null;
    target.jftext = null;
    target.goodmoney = null;
    target.couponmoney = null;
    target.pocketmoney = null;
    target.truemoney = null;
    target.mOrderDetailsLxmj = null;
    target.mOrderDetailsBddh = null;
    target.rl_yh = null;
  }
}
