/*
 * Binds the appAdaptGrid RecyclerView of a ClssfyHotBrandItemView from R.id.classfy_two_grid in
 * the given view, and clears it again on unbind.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class ClssfyHotBrandItemView_ViewBinding implements Unbinder {
  private ClssfyHotBrandItemView target;

  @UiThread
  public ClssfyHotBrandItemView_ViewBinding(ClssfyHotBrandItemView target, View source) {
    this.target = target;

    target.appAdaptGrid = Utils.findRequiredViewAsType(source, R.id.classfy_two_grid, "field 'appAdaptGrid'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClssfyHotBrandItemView target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appAdaptGrid = null;
  }
}
