/*
 * Binds the delivery section's views into a GoodDistributionView.ViewHolder: the three
 * delivery-mode rows, the clickable background, the service block and its tag list. Every id is
 * required, so a missing or retyped view in the layout fails when the row is created. unbind nulls
 * all of them and can run only once.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class GoodDistributionView$ViewHolder_ViewBinding implements Unbinder {
  private GoodDistributionView.ViewHolder holder;

  @UiThread
  public GoodDistributionView$ViewHolder_ViewBinding(GoodDistributionView.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.tcps = Utils.findRequiredViewAsType(source, R.id.good_detail_tcps, "field 'tcps'", LinearLayout.class);
    holder.mdzt = Utils.findRequiredViewAsType(source, R.id.good_detail_mdzt, "field 'mdzt'", LinearLayout.class);
    holder.qgyj = Utils.findRequiredViewAsType(source, R.id.good_detail_qgyj, "field 'qgyj'", LinearLayout.class);
    holder.bg = Utils.findRequiredViewAsType(source, R.id.good_distribution_bg, "field 'bg'", LinearLayout.class);
    holder.ll_service = Utils.findRequiredViewAsType(source, R.id.ll_service, "field 'll_service'", LinearLayout.class);
    holder.rv_tag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'rv_tag'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodDistributionView.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing this reference first is what makes a repeated unbind hit the exception above.
    this.holder = null;

    holder.tcps = null;
    holder.mdzt = null;
    holder.qgyj = null;
    holder.bg = null;
    holder.ll_service = null;
    holder.rv_tag = null;
  }
}
