/*
 * Butter Knife view binder for ExpressMileOrderActivity: it writes the after-sales link, search
 * icon, recycler view, refresh layout and tab bar into the activity's fields. Taps on the link and
 * on the icon both go to the activity's single onClick, which tells them apart by view id. unbind
 * clears every field, detaches both click listeners and throws if the bindings were already
 * cleared.
 */
package com.lc.heartlian.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.MyRecyclerview;
import com.lc.heartlian.view.OrderFiveTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExpressMileOrderActivity_ViewBinding implements Unbinder {
  private ExpressMileOrderActivity target;

  private View shorderView;

  private View searchView;

  @UiThread
  public ExpressMileOrderActivity_ViewBinding(ExpressMileOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpressMileOrderActivity_ViewBinding(final ExpressMileOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is kept in its own field so that unbind can remove its listener. Each
    // listener passes the tapped view along, so onClick can switch on its id.
    view = Utils.findRequiredView(source, R.id.express_mile_order_shorder, "field 'mShorder' and method 'onClick'");
    target.mShorder = Utils.castView(view, R.id.express_mile_order_shorder, "field 'mShorder'", TextView.class);
    shorderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.express_mile_order_search, "field 'mSearch' and method 'onClick'");
    target.mSearch = Utils.castView(view, R.id.express_mile_order_search, "field 'mSearch'", ImageView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.express_mile_order_rec, "field 'recyclerview'", MyRecyclerview.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.express_mile_order_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.mCityExpressOrderOrdertab = Utils.findRequiredViewAsType(source, R.id.express_mile_order_ordertab, "field 'mCityExpressOrderOrdertab'", OrderFiveTabBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpressMileOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShorder = null;
    target.mSearch = null;
    target.recyclerview = null;
    target.smartRefreshLayout = null;
    target.mCityExpressOrderOrdertab = null;

    // Detaching the listeners drops the references to the activity that the anonymous classes
    // captured.
    shorderView.setOnClickListener(null);
    shorderView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
