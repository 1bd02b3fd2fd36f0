/*
 * Binds the mLogisticsCompany RelativeLayout of a LogisticsCompanyAdapter.ViewHolder to the view
 * with id logistics_company, and nulls it on unbind. Because target is cleared first, a repeated
 * unbind throws IllegalStateException.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class LogisticsCompanyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LogisticsCompanyAdapter.ViewHolder target;

  @UiThread
  public LogisticsCompanyAdapter$ViewHolder_ViewBinding(
      LogisticsCompanyAdapter.ViewHolder target, View source) {
    this.target = target;

    // Only the layout's own type is checked here. The adapter later casts the layout's first child
    // to TextView, so a wrong child type only fails at bind time.
    target.mLogisticsCompany = Utils.findRequiredViewAsType(source, R.id.logistics_company, "field 'mLogisticsCompany'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsCompanyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLogisticsCompany = null;
  }
}
