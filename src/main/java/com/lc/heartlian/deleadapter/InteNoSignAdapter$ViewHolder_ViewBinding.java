/*
 * Binds the one RelativeLayout field of InteNoSignAdapter.ViewHolder when ButterKnife.bind runs in
 * the holder's constructor, and clears it again in unbind.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class InteNoSignAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InteNoSignAdapter.ViewHolder target;

  @UiThread
  public InteNoSignAdapter$ViewHolder_ViewBinding(InteNoSignAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Binding fails at once if the row layout lacks inte_yes_rl or that view is not a
    // RelativeLayout.
    target.mInteYesRl = Utils.findRequiredViewAsType(source, R.id.inte_yes_rl, "field 'mInteYesRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InteNoSignAdapter.ViewHolder target = this.target;
    // The target is cleared before the field, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInteYesRl = null;
  }
}
