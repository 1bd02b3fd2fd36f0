/*
 * Connects a GoodEndorsementView.ViewHolder to the views of its inflated row, and later releases
 * them. The constructor finds six views by id under the source view and assigns each to the
 * matching holder field. unbind clears the same fields and can succeed only once per binding
 * object.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class GoodEndorsementView$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. unbind sets it to null, which is how a second unbind call is
   * detected and rejected.
   */
  private GoodEndorsementView.ViewHolder target;

  /**
   * Runs on the UI thread. Utils.findRequiredViewAsType fails construction if an id is absent from
   * source or the view has another type, so the layout must hold all six ids.
   */
  @UiThread
  public GoodEndorsementView$ViewHolder_ViewBinding(GoodEndorsementView.ViewHolder target,
      View source) {
    this.target = target;

    target.mGoodTitleEndProfit = Utils.findRequiredViewAsType(source, R.id.good_title_end_profit, "field 'mGoodTitleEndProfit'", TextView.class);
    target.mGoodTitleEndMmoney = Utils.findRequiredViewAsType(source, R.id.good_title_end_mmoney, "field 'mGoodTitleEndMmoney'", TextView.class);
    target.profit2 = Utils.findRequiredViewAsType(source, R.id.good_title_end_profit2, "field 'profit2'", TextView.class);
    target.mGoodTitleEndWytg = Utils.findRequiredViewAsType(source, R.id.good_title_end_wytg, "field 'mGoodTitleEndWytg'", LinearLayout.class);
    target.all = Utils.findRequiredViewAsType(source, R.id.good_title_end_all, "field 'all'", RelativeLayout.class);
    target.center = Utils.findRequiredViewAsType(source, R.id.good_title_end_center, "field 'center'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodEndorsementView.ViewHolder target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGoodTitleEndProfit = null;
    target.mGoodTitleEndMmoney = null;
    target.profit2 = null;
    target.mGoodTitleEndWytg = null;
    target.all = null;
    target.center = null;
  }
}
