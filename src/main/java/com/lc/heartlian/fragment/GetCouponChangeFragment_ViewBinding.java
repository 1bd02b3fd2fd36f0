/*
 * Binds GetCouponChangeFragment's list and refresh layout from the inflated view, throwing if
 * either id is missing or has another type. unbind nulls both fields and throws if called twice.
 */
package com.lc.heartlian.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GetCouponChangeFragment_ViewBinding implements Unbinder {
  private GetCouponChangeFragment target;

  @UiThread
  public GetCouponChangeFragment_ViewBinding(GetCouponChangeFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.change_classily_rec, "field 'recyclerView'", MyRecyclerview.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.change_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetCouponChangeFragment target = this.target;
    // The first call nulls target, which is what makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}
