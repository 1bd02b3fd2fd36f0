/*
 * Binds the image, title and price fields of HomeSingleCommonGoodRecommendListAdapter.ViewHolder
 * to views by ID and nulls them on unbind.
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

public class HomeSingleCommonGoodRecommendListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeSingleCommonGoodRecommendListAdapter.ViewHolder target;

  @UiThread
  public HomeSingleCommonGoodRecommendListAdapter$ViewHolder_ViewBinding(
      HomeSingleCommonGoodRecommendListAdapter.ViewHolder target, View source) {
    // The target is kept only so that unbind() can clear the same holder later.
    this.target = target;

    // A missing or wrongly typed view makes the lookup throw, with the quoted field name in its
    // message.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSingleCommonGoodRecommendListAdapter.ViewHolder target = this.target;
    // Clearing the target first makes any later unbind() call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.tvTitle = null;
    target.tvPrice = null;
  }
}
