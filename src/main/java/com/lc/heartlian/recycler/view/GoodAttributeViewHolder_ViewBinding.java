/*
 * Links GoodAttributeViewHolder's title and goodAttributeView fields to the matching ids in the
 * item view, and unbind sets both back to null after marking the binding spent.
 */
package com.lc.heartlian.recycler.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.GoodAttributeView;

public class GoodAttributeViewHolder_ViewBinding implements Unbinder {
  private GoodAttributeViewHolder target;

  @UiThread
  public GoodAttributeViewHolder_ViewBinding(GoodAttributeViewHolder target, View source) {
    this.target = target;

    // Throws if good_attribute_title is missing from source or is not a TextView; the next lookup
    // does the same for GoodAttributeView.
    target.title = Utils.findRequiredViewAsType(source, R.id.good_attribute_title, "field 'title'", TextView.class);
    target.goodAttributeView = Utils.findRequiredViewAsType(source, R.id.good_attribute_attribute_view, "field 'goodAttributeView'", GoodAttributeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodAttributeViewHolder target = this.target;
    // Guards against a second unbind, since target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.goodAttributeView = null;
  }
}
