/*
 * Binds ShopAddressActivity's title, three list views and refresh layout by id under a root view.
 * It uses required lookups that throw if an id is missing or has the wrong type. unbind nulls
 * those fields and throws on a second call. No click listeners are attached here.
 */
package com.lc.heartlian.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopAddressActivity_ViewBinding implements Unbinder {
  private ShopAddressActivity target;

  @UiThread
  public ShopAddressActivity_ViewBinding(ShopAddressActivity target) {
    // The activity's decor view is the root, so lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopAddressActivity_ViewBinding(ShopAddressActivity target, View source) {
    this.target = target;

    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.recyclerviewProvice = Utils.findRequiredViewAsType(source, R.id.address_choose_privince, "field 'recyclerviewProvice'", MyRecyclerview.class);
    target.recyclerviewCity = Utils.findRequiredViewAsType(source, R.id.address_choose_city, "field 'recyclerviewCity'", MyRecyclerview.class);
    target.recyclerviewArea = Utils.findRequiredViewAsType(source, R.id.address_choose_area, "field 'recyclerviewArea'", MyRecyclerview.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.address_choose_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopAddressActivity target = this.target;
    // target doubles as the bound flag; clearing it first makes a repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.recyclerviewProvice = null;
    target.recyclerviewCity = null;
    target.recyclerviewArea = null;
    target.smartRefreshLayout = null;
  }
}
