/*
 * Binds the ViewHolder's empty_layout field to the view with that id in the item view, and throws
 * if the view is absent or is not a LinearLayout. unbind clears the field and throws if called a
 * second time.
 */
package com.lc.heartlian.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class EmptyNumAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EmptyNumAdapter.ViewHolder target;

  @UiThread
  public EmptyNumAdapter$ViewHolder_ViewBinding(EmptyNumAdapter.ViewHolder target, View source) {
    this.target = target;

    target.empty_layout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'empty_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmptyNumAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.empty_layout = null;
  }
}
