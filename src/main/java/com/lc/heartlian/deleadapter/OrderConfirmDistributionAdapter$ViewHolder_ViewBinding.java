/*
 * Wires the five TextViews of an OrderConfirmDistributionAdapter.ViewHolder to their ids and
 * releases them on unbind, under ButterKnife's Unbinder contract. The constructor fills every
 * field before the holder is used, and unbind is valid only once.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class OrderConfirmDistributionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderConfirmDistributionAdapter.ViewHolder target;

  @UiThread
  public OrderConfirmDistributionAdapter$ViewHolder_ViewBinding(
      OrderConfirmDistributionAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when its id is missing from the
    // row layout or the view is not a TextView.
    target.mDistriKdyj = Utils.findRequiredViewAsType(source, R.id.distri_kdyj, "field 'mDistriKdyj'", TextView.class);
    target.mDistriTcsd = Utils.findRequiredViewAsType(source, R.id.distri_tcsd, "field 'mDistriTcsd'", TextView.class);
    target.mDistriYyzt = Utils.findRequiredViewAsType(source, R.id.distri_yyzt, "field 'mDistriYyzt'", TextView.class);
    target.mDistriYf = Utils.findRequiredViewAsType(source, R.id.distri_yf, "field 'mDistriYf'", TextView.class);
    target.mConfirmDistributionChange = Utils.findRequiredViewAsType(source, R.id.confirm_distribution_change, "field 'mConfirmDistributionChange'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderConfirmDistributionAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared after target is reset, so the holder no longer refers to the row's
    // views.
    target.mDistriKdyj = null;
    target.mDistriTcsd = null;
    target.mDistriYyzt = null;
    target.mDistriYf = null;
    target.mConfirmDistributionChange = null;
  }
}
