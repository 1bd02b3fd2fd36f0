/*
 * Binds the three TextViews of a RefundDetailAddressView.ViewHolder by resource id in the
 * constructor and clears them in unbind. Each lookup throws if its id is missing from the row view
 * or if the view found is not a TextView.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class RefundDetailAddressView$ViewHolder_ViewBinding implements Unbinder {
  private RefundDetailAddressView.ViewHolder target;

  @UiThread
  public RefundDetailAddressView$ViewHolder_ViewBinding(RefundDetailAddressView.ViewHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.refund_detail_address_name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.refund_detail_address_phone, "field 'phone'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.refund_detail_address_address, "field 'address'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundDetailAddressView.ViewHolder target = this.target;
    // A null target means unbind already ran. Clearing it before the fields makes any second call
    // throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.phone = null;
    target.address = null;
  }
}
