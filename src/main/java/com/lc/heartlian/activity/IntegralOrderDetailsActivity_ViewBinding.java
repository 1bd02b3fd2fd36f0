/*
 * Binds the title, list, refresh layout and order function bar of IntegralOrderDetailsActivity by
 * id. None of these views gets a click listener, so the binding keeps only the target and unbind
 * just nulls the four fields. unbind clears target first, so a second call throws instead of
 * touching the activity again.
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
import com.lc.heartlian.view.OrderFunctionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IntegralOrderDetailsActivity_ViewBinding implements Unbinder {
  private IntegralOrderDetailsActivity target;

  @UiThread
  public IntegralOrderDetailsActivity_ViewBinding(IntegralOrderDetailsActivity target) {
    // Looks views up under the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralOrderDetailsActivity_ViewBinding(IntegralOrderDetailsActivity target,
      View source) {
    this.target = target;

    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.integral_order_detail_rec, "field 'recyclerview'", MyRecyclerview.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.integral_order_detail_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // Each required lookup throws with its description if the id is missing or the view has
    // another type.
    target.orderFunctionBar = Utils.findRequiredViewAsType(source, R.id.integral_order_detail_orderbar, "field 'orderFunctionBar'", OrderFunctionBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralOrderDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.recyclerview = null;
    target.smartRefreshLayout = null;
    target.orderFunctionBar = null;
  }
}
