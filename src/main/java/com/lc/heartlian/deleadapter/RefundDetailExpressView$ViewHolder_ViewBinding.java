/*
 * Binds the two TextViews cxsq and wldh of a RefundDetailExpressView.ViewHolder by resource id and
 * clears them again in unbind, which throws if called a second time.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class RefundDetailExpressView$ViewHolder_ViewBinding implements Unbinder {
  private RefundDetailExpressView.ViewHolder target;

  @UiThread
  public RefundDetailExpressView$ViewHolder_ViewBinding(RefundDetailExpressView.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row view or is not a TextView, and names
    // the field in the message.
    target.cxsq = Utils.findRequiredViewAsType(source, R.id.refund_type_cxsq, "field 'cxsq'", TextView.class);
    target.wldh = Utils.findRequiredViewAsType(source, R.id.refund_type_wldh, "field 'wldh'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundDetailExpressView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cxsq = null;
    target.wldh = null;
  }
}
