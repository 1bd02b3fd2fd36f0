/*
 * Binds the single money TextView of an OrderConfirmCutAdapter.ViewHolder and clears it again on
 * unbind, following ButterKnife's Unbinder contract.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class OrderConfirmCutAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderConfirmCutAdapter.ViewHolder target;

  @UiThread
  public OrderConfirmCutAdapter$ViewHolder_ViewBinding(OrderConfirmCutAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException if orderconfirm_cut_money is absent from source or is not a
    // TextView.
    target.mOrderconfirmCutMoney = Utils.findRequiredViewAsType(source, R.id.orderconfirm_cut_money, "field 'mOrderconfirmCutMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderConfirmCutAdapter.ViewHolder target = this.target;
    // unbind may run once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderconfirmCutMoney = null;
  }
}
