/*
 * Binds the pic ImageView of a ClssfyHotBrandItemView.ViewHolder from R.id.classfy_two_item_pic in
 * the row view, and clears it again on unbind.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class ClssfyHotBrandItemView$ViewHolder_ViewBinding implements Unbinder {
  private ClssfyHotBrandItemView.ViewHolder target;

  @UiThread
  public ClssfyHotBrandItemView$ViewHolder_ViewBinding(ClssfyHotBrandItemView.ViewHolder target,
      View source) {
    this.target = target;

    target.pic = Utils.findRequiredViewAsType(source, R.id.classfy_two_item_pic, "field 'pic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClssfyHotBrandItemView.ViewHolder target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pic = null;
  }
}
