/*
 * Connects the eight view fields of HomeSingleCommonGuessAdapter.ViewHolder to views found by ID
 * in the item view, then releases them in unbind(). The holder's constructor starts this binding
 * through ButterKnife.bind, so every listed ID must exist in the inflated item layout when a
 * holder is created.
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

public class HomeSingleCommonGuessAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeSingleCommonGuessAdapter.ViewHolder target;

  @UiThread
  public HomeSingleCommonGuessAdapter$ViewHolder_ViewBinding(HomeSingleCommonGuessAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its ID is missing or the view is not of the requested type, and names
    // the field in the message.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLabelOne = Utils.findRequiredViewAsType(source, R.id.tv_label_one, "field 'tvLabelOne'", TextView.class);
    target.tvLabelTwo = Utils.findRequiredViewAsType(source, R.id.tv_label_two, "field 'tvLabelTwo'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPriceShop = Utils.findRequiredViewAsType(source, R.id.tv_price_shop, "field 'tvPriceShop'", TextView.class);
    target.ivAction = Utils.findRequiredViewAsType(source, R.id.iv_action, "field 'ivAction'", ImageView.class);
    target.llTagContainer = Utils.findRequiredViewAsType(source, R.id.ll_tag_container, "field 'llTagContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSingleCommonGuessAdapter.ViewHolder target = this.target;
    // A second unbind() finds the target already null and throws instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.tvName = null;
    target.tvLabelOne = null;
    target.tvLabelTwo = null;
    target.tvPrice = null;
    target.tvPriceShop = null;
    target.ivAction = null;
    target.llTagContainer = null;
  }
}
