/*
 * Butter Knife binding that sets the fragment's RecyclerView from the inflated layout when
 * constructed and clears it in unbind, which may run once.
 */
package com.lc.heartlian.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class NewShopDynamicFragment_ViewBinding implements Unbinder {
  private NewShopDynamicFragment target;

  @UiThread
  public NewShopDynamicFragment_ViewBinding(NewShopDynamicFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when new_shop_dynamic_rec is missing or is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.new_shop_dynamic_rec, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewShopDynamicFragment target = this.target;
    // A repeated unbind fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
