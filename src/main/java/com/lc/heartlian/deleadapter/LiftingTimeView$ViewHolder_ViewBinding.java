/*
 * Binds the single TextView mLifitingRecoverdTime of a LiftingTimeView.ViewHolder to the view with
 * id lifiting_recoverd_time, and nulls it on unbind. unbind clears target first, so a second call
 * throws IllegalStateException.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class LiftingTimeView$ViewHolder_ViewBinding implements Unbinder {
  private LiftingTimeView.ViewHolder target;

  @UiThread
  public LiftingTimeView$ViewHolder_ViewBinding(LiftingTimeView.ViewHolder target, View source) {
    this.target = target;

    // The lookup throws, naming the field, if the id is missing or the view is not a TextView.
    target.mLifitingRecoverdTime = Utils.findRequiredViewAsType(source, R.id.lifiting_recoverd_time, "field 'mLifitingRecoverdTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiftingTimeView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLifitingRecoverdTime = null;
  }
}
