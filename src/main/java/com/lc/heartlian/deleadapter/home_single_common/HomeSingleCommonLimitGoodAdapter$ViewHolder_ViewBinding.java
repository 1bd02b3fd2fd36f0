/*
 * Follows ButterKnife's generated binding pattern for one flash-sale goods cell. The constructor
 * finds the name and price labels, the image and the background container by id and assigns them
 * to the holder. unbind nulls those four fields and clears the target, so a second unbind throws
 * IllegalStateException.
 */
package com.lc.heartlian.deleadapter.home_single_common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class HomeSingleCommonLimitGoodAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeSingleCommonLimitGoodAdapter.ViewHolder target;

  @UiThread
  public HomeSingleCommonLimitGoodAdapter$ViewHolder_ViewBinding(
      HomeSingleCommonLimitGoodAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the goods cell layout lacks the id or the view there has
    // another type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSingleCommonLimitGoodAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled first so that any repeat call fails at the guard.
    this.target = null;

    target.tvName = null;
    target.tvPrice = null;
    target.iv = null;
    target.ll = null;
  }
}
