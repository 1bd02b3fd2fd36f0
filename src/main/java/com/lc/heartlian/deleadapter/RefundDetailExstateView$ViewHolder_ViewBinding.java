/*
 * Binds the name, state and time TextViews of a RefundDetailExstateView.ViewHolder by resource id
 * and nulls them in unbind. A missing id or a view that is not a TextView makes the constructor
 * throw, and unbind throws once the target is already cleared.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class RefundDetailExstateView$ViewHolder_ViewBinding implements Unbinder {
  private RefundDetailExstateView.ViewHolder target;

  @UiThread
  public RefundDetailExstateView$ViewHolder_ViewBinding(RefundDetailExstateView.ViewHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.refund_detail_express_name, "field 'name'", TextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.refund_detail_express_state, "field 'state'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.refund_detail_express_time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundDetailExstateView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before the fields marks this binding as used up, so the null check above
    // rejects repeat calls.
    this.target = null;

    target.name = null;
    target.state = null;
    target.time = null;
  }
}
