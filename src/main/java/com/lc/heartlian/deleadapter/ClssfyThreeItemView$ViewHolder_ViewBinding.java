/*
 * Binds the appAdaptGrid RecyclerView of a ClssfyThreeItemView.ViewHolder from
 * R.id.classfy_two_grid in the row view, and sets that field back to null on unbind.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class ClssfyThreeItemView$ViewHolder_ViewBinding implements Unbinder {
  private ClssfyThreeItemView.ViewHolder target;

  @UiThread
  public ClssfyThreeItemView$ViewHolder_ViewBinding(ClssfyThreeItemView.ViewHolder target,
      View source) {
    this.target = target;

    target.appAdaptGrid = Utils.findRequiredViewAsType(source, R.id.classfy_two_grid, "field 'appAdaptGrid'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClssfyThreeItemView.ViewHolder target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appAdaptGrid = null;
  }
}
