/*
 * Connects HomeTypeAdapter.ViewHolder's banner image, goods list and linear container to views in
 * the inflated row, found by id. Utils.findRequiredViewAsType throws if a view is missing or has
 * the wrong type. unbind drops the target first and nulls all three fields.
 */
package com.lc.heartlian.deleadapter.home_multiple_old;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.MyRecyclerview;

public class HomeTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeTypeAdapter.ViewHolder target;

  @UiThread
  public HomeTypeAdapter$ViewHolder_ViewBinding(HomeTypeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mHomeItemGoodBg = Utils.findRequiredViewAsType(source, R.id.home_item_good_bg, "field 'mHomeItemGoodBg'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.home_item_good_rec, "field 'recyclerView'", MyRecyclerview.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTypeAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeItemGoodBg = null;
    target.recyclerView = null;
    target.ll = null;
  }
}
