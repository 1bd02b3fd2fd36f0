/*
 * Fills the state, tipe and imageView fields of a LiftingConView.ViewHolder with views found by id
 * in the source view: two TextViews and one ImageView. unbind sets them back to null. The held
 * target doubles as the bound flag: unbind clears it first, so calling unbind twice throws
 * IllegalStateException.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class LiftingConView$ViewHolder_ViewBinding implements Unbinder {
  private LiftingConView.ViewHolder target;

  @UiThread
  public LiftingConView$ViewHolder_ViewBinding(LiftingConView.ViewHolder target, View source) {
    this.target = target;

    target.state = Utils.findRequiredViewAsType(source, R.id.lifting_item_state, "field 'state'", TextView.class);
    target.tipe = Utils.findRequiredViewAsType(source, R.id.lifting_item_tipe, "field 'tipe'", TextView.class);
    // The view at lifting_item_iv must be an ImageView, because the lookup checks the type and
    // throws otherwise.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.lifting_item_iv, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiftingConView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.state = null;
    target.tipe = null;
    target.imageView = null;
  }
}
