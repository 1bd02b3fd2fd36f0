/*
 * Connects the three view fields of an EvalauateSuccessTitleAdapter.ViewHolder to views looked up
 * by id under a source view, and releases them again. The constructor fills the fields. unbind
 * clears them and can run only once per instance.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class EvalauateSuccessTitleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EvalauateSuccessTitleAdapter.ViewHolder target;

  @UiThread
  public EvalauateSuccessTitleAdapter$ViewHolder_ViewBinding(
      EvalauateSuccessTitleAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it to the given class. The quoted field name
    // goes into the exception thrown when the view is absent or of another type.
    target.look = Utils.findRequiredViewAsType(source, R.id.evaluate_success_title_look, "field 'look'", TextView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.evaluate_success_title_bg, "field 'bg'", RelativeLayout.class);
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvalauateSuccessTitleAdapter.ViewHolder target = this.target;
    // A second unbind throws here, because the first call nulls target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.look = null;
    target.bg = null;
    target.tv_msg = null;
  }
}
