/*
 * Fills DynamicGoodsDialog's recyclerView and bg fields from a root view, and clears them again.
 * Each lookup throws if the id is missing or the view has the wrong type. unbind sets both fields
 * to null and throws if called a second time.
 */
package com.lc.heartlian.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.MyRecyclerview;

public class DynamicGoodsDialog_ViewBinding implements Unbinder {
  private DynamicGoodsDialog target;

  @UiThread
  public DynamicGoodsDialog_ViewBinding(DynamicGoodsDialog target) {
    // The decor view is used as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DynamicGoodsDialog_ViewBinding(DynamicGoodsDialog target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.dynamic_good_rec, "field 'recyclerView'", MyRecyclerview.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.dynamic_good_bg, "field 'bg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicGoodsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Null marks the binding as cleared, so a second unbind throws on the line above.
    this.target = null;

    target.recyclerView = null;
    target.bg = null;
  }
}
