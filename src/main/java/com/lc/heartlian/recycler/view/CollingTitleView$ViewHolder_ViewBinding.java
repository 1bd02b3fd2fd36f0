/*
 * Fills the ViewHolder's rule field by looking up its id inside the item view, and unbind clears
 * it again; the held target reference doubles as the flag showing whether bindings are still live.
 */
package com.lc.heartlian.recycler.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class CollingTitleView$ViewHolder_ViewBinding implements Unbinder {
  private CollingTitleView.ViewHolder target;

  @UiThread
  public CollingTitleView$ViewHolder_ViewBinding(CollingTitleView.ViewHolder target, View source) {
    this.target = target;

    target.rule = Utils.findRequiredViewAsType(source, R.id.collage_title_moregood, "field 'rule'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollingTitleView.ViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rule = null;
  }
}
