/*
 * Wires OrderFiveTabBar's six tab fields to views found by id under source, and routes a click on
 * any of them to the bar's single onClick, which tells them apart by id. Each view is also kept in
 * a field here, so unbind can detach the listeners after the bar's fields have been nulled. The
 * one-argument constructor treats the bar as its own source.
 */
package com.lc.heartlian.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class OrderFiveTabBar_ViewBinding implements Unbinder {
  private OrderFiveTabBar target;

  /**
   * Kept apart from the target's fields because unbind nulls those first and still needs these
   * views to remove the listeners.
   */
  private View bar1View;
  private View bar2View;
  private View bar3View;
  private View bar4View;
  private View bar5View;
  private View bar6View;

  @UiThread
  public OrderFiveTabBar_ViewBinding(OrderFiveTabBar target) {
    this(target, target);
  }

  @UiThread
  public OrderFiveTabBar_ViewBinding(final OrderFiveTabBar target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception thrown when the id is absent.
    view = Utils.findRequiredView(source, R.id.order_bar_1, "field 'mOrderBar1' and method 'onClick'");
    // Throws if the view found is not a LinearLayout.
    target.mOrderBar1 = Utils.castView(view, R.id.order_bar_1, "field 'mOrderBar1'", LinearLayout.class);
    bar1View = view;
    // The debouncing listener drops a click that comes right after another before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_bar_2, "field 'mOrderBar2' and method 'onClick'");
    target.mOrderBar2 = Utils.castView(view, R.id.order_bar_2, "field 'mOrderBar2'", LinearLayout.class);
    bar2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_bar_3, "field 'mOrderBar3' and method 'onClick'");
    target.mOrderBar3 = Utils.castView(view, R.id.order_bar_3, "field 'mOrderBar3'", LinearLayout.class);
    bar3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_bar_4, "field 'mOrderBar4' and method 'onClick'");
    target.mOrderBar4 = Utils.castView(view, R.id.order_bar_4, "field 'mOrderBar4'", LinearLayout.class);
    bar4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_bar_5, "field 'mOrderBar5' and method 'onClick'");
    target.mOrderBar5 = Utils.castView(view, R.id.order_bar_5, "field 'mOrderBar5'", LinearLayout.class);
    bar5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_bar_6, "field 'mOrderBar6' and method 'onClick'");
    target.mOrderBar6 = Utils.castView(view, R.id.order_bar_6, "field 'mOrderBar6'", LinearLayout.class);
    bar6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFiveTabBar target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderBar1 = null;
    target.mOrderBar2 = null;
    target.mOrderBar3 = null;
    target.mOrderBar4 = null;
    target.mOrderBar5 = null;
    target.mOrderBar6 = null;

    // Removing each listener drops its captured reference to the target bar.
    bar1View.setOnClickListener(null);
    bar1View = null;
    bar2View.setOnClickListener(null);
    bar2View = null;
    bar3View.setOnClickListener(null);
    bar3View = null;
    bar4View.setOnClickListener(null);
    bar4View = null;
    bar5View.setOnClickListener(null);
    bar5View = null;
    bar6View.setOnClickListener(null);
    bar6View = null;
  }
}
