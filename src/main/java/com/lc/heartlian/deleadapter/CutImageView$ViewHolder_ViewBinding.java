/*
 * Finds the single ImageView of CutImageView.ViewHolder by id when constructed and nulls it on
 * unbind. Unbind may be called only once before it throws IllegalStateException.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class CutImageView$ViewHolder_ViewBinding implements Unbinder {
  private CutImageView.ViewHolder target;

  @UiThread
  public CutImageView$ViewHolder_ViewBinding(CutImageView.ViewHolder target, View source) {
    this.target = target;

    // The required lookup fails if cut_goodlist_image is absent or is not an ImageView.
    target.pic = Utils.findRequiredViewAsType(source, R.id.cut_goodlist_image, "field 'pic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CutImageView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pic = null;
  }
}
