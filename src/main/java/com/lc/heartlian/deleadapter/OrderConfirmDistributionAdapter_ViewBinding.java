/*
 * Binds the view with id confirm_distribution_change found under source to the
 * mConfirmDistributionChange field declared directly on OrderConfirmDistributionAdapter, and
 * clears it on unbind. It follows ButterKnife's Unbinder contract: construct once with a source
 * view, then unbind at most once.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class OrderConfirmDistributionAdapter_ViewBinding implements Unbinder {
  private OrderConfirmDistributionAdapter target;

  @UiThread
  public OrderConfirmDistributionAdapter_ViewBinding(OrderConfirmDistributionAdapter target,
      View source) {
    this.target = target;

    target.mConfirmDistributionChange = Utils.findRequiredViewAsType(source, R.id.confirm_distribution_change, "field 'mConfirmDistributionChange'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderConfirmDistributionAdapter target = this.target;
    // A repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mConfirmDistributionChange = null;
  }
}
