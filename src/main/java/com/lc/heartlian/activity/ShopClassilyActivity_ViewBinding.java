/*
 * Binds `ShopClassilyActivity`'s recycler view and refresh layout from the layout by id, and
 * clears both fields on `unbind()`. No click handlers are attached, so no views need to be kept
 * for later cleanup.
 */
package com.lc.heartlian.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopClassilyActivity_ViewBinding implements Unbinder {
  private ShopClassilyActivity target;

  @UiThread
  public ShopClassilyActivity_ViewBinding(ShopClassilyActivity target) {
    // Searches from the window's decor view, so it needs `setContentView` to have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopClassilyActivity_ViewBinding(ShopClassilyActivity target, View source) {
    this.target = target;

    // Throws if either id is missing or the view is not of the requested class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.shop_classily_recycler_view, "field 'recyclerView'", MyRecyclerview.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.shop_classily_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopClassilyActivity target = this.target;
    // Unbinding twice throws, since the first call nulls `target`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}
