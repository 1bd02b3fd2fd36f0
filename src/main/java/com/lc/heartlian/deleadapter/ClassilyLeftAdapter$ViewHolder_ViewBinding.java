/*
 * Connects the layout, rightLine and name fields of a ClassilyLeftAdapter.ViewHolder to views in
 * its row, and clears them on unbind; ButterKnife.bind in the holder's constructor reaches this
 * class by name.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class ClassilyLeftAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClassilyLeftAdapter.ViewHolder target;

  @UiThread
  public ClassilyLeftAdapter$ViewHolder_ViewBinding(ClassilyLeftAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // layout and rightLine are typed as plain View, so only their presence is checked; name must
    // also be a TextView.
    target.layout = Utils.findRequiredView(source, R.id.classily_left_layout, "field 'layout'");
    target.rightLine = Utils.findRequiredView(source, R.id.classily_right_line, "field 'rightLine'");
    target.name = Utils.findRequiredViewAsType(source, R.id.classily_left_name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassilyLeftAdapter.ViewHolder target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.rightLine = null;
    target.name = null;
  }
}
