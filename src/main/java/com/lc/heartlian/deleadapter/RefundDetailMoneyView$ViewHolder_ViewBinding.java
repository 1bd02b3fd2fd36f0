/*
 * Looks up the allmoney and channel TextViews of the money view holder by id when constructed, and
 * nulls them on unbind. The stored holder is cleared first, so a second unbind throws
 * IllegalStateException instead of passing silently.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class RefundDetailMoneyView$ViewHolder_ViewBinding implements Unbinder {
  private RefundDetailMoneyView.ViewHolder holder;

  @UiThread
  public RefundDetailMoneyView$ViewHolder_ViewBinding(RefundDetailMoneyView.ViewHolder holder,
      View source) {
    this.holder = holder;

    // Each lookup throws if the layout lacks the id, and names the field in the message.
    holder.allmoney = Utils.findRequiredViewAsType(source, R.id.order_detail_title_allmoney, "field 'allmoney'", TextView.class);
    holder.channel = Utils.findRequiredViewAsType(source, R.id.order_detail_title_channel, "field 'channel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundDetailMoneyView.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.allmoney = null;
    holder.channel = null;
  }
}
