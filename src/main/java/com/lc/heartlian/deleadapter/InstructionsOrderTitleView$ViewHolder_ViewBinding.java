/*
 * Binds the title holder's one background RelativeLayout, found under order_title_bgb, and clears
 * it on unbind, which throws if called a second time.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class InstructionsOrderTitleView$ViewHolder_ViewBinding implements Unbinder {
  private InstructionsOrderTitleView.ViewHolder target;

  @UiThread
  public InstructionsOrderTitleView$ViewHolder_ViewBinding(InstructionsOrderTitleView.ViewHolder target,
      View source) {
    this.target = target;

    // Throws at construction if the id is absent or not a RelativeLayout.
    target.bg = Utils.findRequiredViewAsType(source, R.id.order_title_bgb, "field 'bg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InstructionsOrderTitleView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bg = null;
  }
}
