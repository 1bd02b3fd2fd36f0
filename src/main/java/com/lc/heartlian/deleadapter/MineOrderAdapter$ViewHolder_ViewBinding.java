/*
 * Binds the order grid and the "all orders" row into a MineOrderAdapter.ViewHolder, and clears
 * them on unbind. Lookups are by id under the source view, and a missing or mistyped view fails at
 * construction.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.CostomGridview;

public class MineOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; set to null by unbind() so a repeat call is caught.
   */
  private MineOrderAdapter.ViewHolder target;

  @UiThread
  public MineOrderAdapter$ViewHolder_ViewBinding(MineOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    // The grid is looked up as the project's CostomGridview type, so the layout must use that
    // class for this id.
    target.mine_order_cg = Utils.findRequiredViewAsType(source, R.id.mine_order_cg, "field 'mine_order_cg'", CostomGridview.class);
    target.order_click_all = Utils.findRequiredViewAsType(source, R.id.order_click_all, "field 'order_click_all'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineOrderAdapter.ViewHolder target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mine_order_cg = null;
    target.order_click_all = null;
  }
}
