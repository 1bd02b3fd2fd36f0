/*
 * Binds the reason TextView of RefundDetailFailView's view holder from an inflated row, and
 * releases it on unbind. The constructor looks the view up by id and type. unbind clears the
 * stored holder and then the bound field, so it may run only once per binding.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class RefundDetailFailView$ViewHolder_ViewBinding implements Unbinder {
  private RefundDetailFailView.ViewHolder holder;

  @UiThread
  public RefundDetailFailView$ViewHolder_ViewBinding(RefundDetailFailView.ViewHolder holder,
      View source) {
    this.holder = holder;

    // The lookup fails if the id is missing or the view is not a TextView, and the quoted field
    // name goes into that error.
    holder.reason = Utils.findRequiredViewAsType(source, R.id.refund_detail_fail_reason, "field 'reason'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundDetailFailView.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.reason = null;
  }
}
