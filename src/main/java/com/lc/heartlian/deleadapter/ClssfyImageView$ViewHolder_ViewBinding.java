/*
 * Binds the pic ImageView of a ClssfyImageView.ViewHolder from R.id.classfy_imageitem_iv in the
 * row view, and clears it again when unbind is called.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class ClssfyImageView$ViewHolder_ViewBinding implements Unbinder {
  private ClssfyImageView.ViewHolder target;

  @UiThread
  public ClssfyImageView$ViewHolder_ViewBinding(ClssfyImageView.ViewHolder target, View source) {
    this.target = target;

    target.pic = Utils.findRequiredViewAsType(source, R.id.classfy_imageitem_iv, "field 'pic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClssfyImageView.ViewHolder target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pic = null;
  }
}
