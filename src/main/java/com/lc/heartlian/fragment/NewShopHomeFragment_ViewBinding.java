/*
 * Butter Knife binding that finds the new_shop_home_rec view in the given root and assigns it to
 * the fragment's recyclerView; the lookup fails if the view is missing or of another type. unbind
 * clears the field, and a second call throws IllegalStateException.
 */
package com.lc.heartlian.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class NewShopHomeFragment_ViewBinding implements Unbinder {
  private NewShopHomeFragment target;

  @UiThread
  public NewShopHomeFragment_ViewBinding(NewShopHomeFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.new_shop_home_rec, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewShopHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
