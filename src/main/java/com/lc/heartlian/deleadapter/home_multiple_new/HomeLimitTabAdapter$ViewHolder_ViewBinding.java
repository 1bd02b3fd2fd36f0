/*
 * Connects HomeLimitTabAdapter.ViewHolder's time, status and indicator fields to the views of one
 * tab row. ButterKnife.bind in the holder's constructor finds this class by name and runs the
 * lookups, throwing if an id is missing. unbind() nulls the fields again.
 */
package com.lc.heartlian.deleadapter.home_multiple_new;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class HomeLimitTabAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeLimitTabAdapter.ViewHolder target;

  @UiThread
  public HomeLimitTabAdapter$ViewHolder_ViewBinding(HomeLimitTabAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivIndicator = Utils.findRequiredViewAsType(source, R.id.iv_indicator, "field 'ivIndicator'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeLimitTabAdapter.ViewHolder target = this.target;
    // A second unbind() finds target already nulled by the first and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvStatus = null;
    target.ivIndicator = null;
  }
}
