/*
 * Binds CityExpressOrderActivity's five view fields by id and connects its order and search views
 * to the activity's onClick. The constructor keeps those two clickable views in fields so that
 * unbind can remove their listeners after it clears the fields it set. Unbinding twice throws
 * because the target is cleared the first time.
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

public class CityExpressOrderActivity_ViewBinding implements Unbinder {
  private CityExpressOrderActivity target;

  private View searchView;
  private View shortOrderView;

  @UiThread
  public CityExpressOrderActivity_ViewBinding(CityExpressOrderActivity target) {
    // Uses the decor view as the root, so it must run after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityExpressOrderActivity_ViewBinding(final CityExpressOrderActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup with the field and method names in its message. The view is then cast on a
    // separate call, so the same view can serve as both the field and the click source.
    view = Utils.findRequiredView(source, R.id.city_express_order_shorder, "field 'mShorder' and method 'onClick'");
    target.mShorder = Utils.castView(view, R.id.city_express_order_shorder, "field 'mShorder'", TextView.class);
    shortOrderView = view;
    // The debouncing listener drops clicks that arrive too close together, then forwards the
    // clicked view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The search view uses the same onClick as the order view, so both ids have to be handled in
    // the activity's switch.
    view = Utils.findRequiredView(source, R.id.city_express_order_search, "field 'mSearch' and method 'onClick'");
    target.mSearch = Utils.castView(view, R.id.city_express_order_search, "field 'mSearch'", ImageView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.city_express_order_rec, "field 'recyclerview'", MyRecyclerview.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.city_express_order_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.mCityExpressOrderOrdertab = Utils.findRequiredViewAsType(source, R.id.city_express_order_ordertab, "field 'mCityExpressOrderOrdertab'", OrderFiveTabBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityExpressOrderActivity target = this.target;
    // Checked first, so unbinding again fails before anything is nulled a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShorder = null;
    target.mSearch = null;
    target.recyclerview = null;
    target.smartRefreshLayout = null;
    target.mCityExpressOrderOrdertab = null;

    // Listeners are removed from the kept views so that the anonymous classes, which capture
    // target, stop holding the activity.
    shortOrderView.setOnClickListener(null);
    shortOrderView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
