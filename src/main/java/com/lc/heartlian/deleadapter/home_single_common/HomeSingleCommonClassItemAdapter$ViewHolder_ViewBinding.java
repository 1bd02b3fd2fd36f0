/*
 * Connects the fields of HomeSingleCommonClassItemAdapter.ViewHolder to one goods row: the
 * thumbnail, title, label, price and buy views. The constructor looks each one up by id, and
 * unbind clears them. A second unbind throws.
 */
package com.lc.heartlian.deleadapter.home_single_common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class HomeSingleCommonClassItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeSingleCommonClassItemAdapter.ViewHolder viewHolder;

  @UiThread
  public HomeSingleCommonClassItemAdapter$ViewHolder_ViewBinding(HomeSingleCommonClassItemAdapter.ViewHolder viewHolder,
      View view) {
    this.viewHolder = viewHolder;
    // Each lookup throws if its id is missing from item_home_single_common_class_item_layout or
    // the view is not the requested type, so every one of these five views must exist in that
    // layout.
    viewHolder.iv = Utils.findRequiredViewAsType(view, R.id.iv, "field 'iv'", ImageView.class);
    viewHolder.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    viewHolder.tvLabel = Utils.findRequiredViewAsType(view, R.id.tv_label, "field 'tvLabel'", TextView.class);
    viewHolder.tvPrice = Utils.findRequiredViewAsType(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
    viewHolder.tvBuy = Utils.findRequiredViewAsType(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSingleCommonClassItemAdapter.ViewHolder viewHolder = this.viewHolder;
    if (viewHolder == null) {
      // The first unbind set this.viewHolder to null, so any later call lands here.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.viewHolder = null;

    viewHolder.iv = null;
    viewHolder.tvTitle = null;
    viewHolder.tvLabel = null;
    viewHolder.tvPrice = null;
    viewHolder.tvBuy = null;
  }
}
