/*
 * Binds four views of the refund title holder: the status and time TextViews, the couttime
 * RefundDetailsTimeView and the bg LinearLayout. unbind clears all four. The holder reference is
 * nulled before the fields, so a repeated unbind hits the "Bindings already cleared." check.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.RefundDetailsTimeView;

public class RefundDetailTitleView$ViewHolder_ViewBinding implements Unbinder {
  private RefundDetailTitleView.ViewHolder holder;

  @UiThread
  public RefundDetailTitleView$ViewHolder_ViewBinding(RefundDetailTitleView.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.status = Utils.findRequiredViewAsType(source, R.id.refund_detail_status, "field 'status'", TextView.class);
    holder.time = Utils.findRequiredViewAsType(source, R.id.refund_detail_time, "field 'time'", TextView.class);
    // couttime is looked up as the custom RefundDetailsTimeView type, so the element with that id
    // must be that class or a subclass, or the lookup fails.
    holder.couttime = Utils.findRequiredViewAsType(source, R.id.refund_detail_couttime, "field 'couttime'", RefundDetailsTimeView.class);
    holder.bg = Utils.findRequiredViewAsType(source, R.id.refund_detail_bg, "field 'bg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundDetailTitleView.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.status = null;
    holder.time = null;
    holder.couttime = null;
    holder.bg = null;
  }
}
