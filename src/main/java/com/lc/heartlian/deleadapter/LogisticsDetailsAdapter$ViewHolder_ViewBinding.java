/*
 * Wires the views of one LogisticsDetailsAdapter row to its ViewHolder fields and later releases
 * them. The constructor looks up seven views in the inflated row by id and casts each one. unbind
 * clears them so the holder stops referencing the view tree, and it can run only once per binding.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class LogisticsDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LogisticsDetailsAdapter.ViewHolder target;

  @UiThread
  public LogisticsDetailsAdapter$ViewHolder_ViewBinding(LogisticsDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the row or the view has another type, so the
    // layout must contain all seven ids with these view types.
    target.pic = Utils.findRequiredViewAsType(source, R.id.logistics_good_pic, "field 'pic'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.logistics_good_name, "field 'name'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.logistics_good_money, "field 'money'", TextView.class);
    target.status_1 = Utils.findRequiredViewAsType(source, R.id.logistics_status_1, "field 'status_1'", TextView.class);
    target.status_2 = Utils.findRequiredViewAsType(source, R.id.logistics_status_2, "field 'status_2'", TextView.class);
    target.ll_bg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'll_bg'", LinearLayout.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsDetailsAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind call throw instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pic = null;
    target.name = null;
    target.money = null;
    target.status_1 = null;
    target.status_2 = null;
    target.ll_bg = null;
    target.iv_bg = null;
  }
}
