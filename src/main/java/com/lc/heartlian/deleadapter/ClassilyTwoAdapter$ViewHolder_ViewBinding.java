/*
 * Binds the title TextView of a ClassilyTwoAdapter.ViewHolder and releases it later. The
 * constructor looks up R.id.classily_two_title in the row view and stores it in the holder's
 * field, and unbind clears that field again.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class ClassilyTwoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClassilyTwoAdapter.ViewHolder target;

  @UiThread
  public ClassilyTwoAdapter$ViewHolder_ViewBinding(ClassilyTwoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.classily_two_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassilyTwoAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
