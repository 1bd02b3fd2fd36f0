/*
 * Connects OrderFunctionBar's annotated fields and click handler to the views of its inflated
 * layout, in the form ButterKnife.bind expects. The constructor looks up each id in the source
 * view, casts it to the field's type and stores it on the target. For the ten buttons, it also
 * keeps the view and installs a debouncing listener that forwards to target.onClick. unbind
 * reverses this once, clearing the target's fields and removing the listeners; a second call
 * throws.
 */
package com.lc.heartlian.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class OrderFunctionBar_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private OrderFunctionBar target;

  /**
   * Kept only so unbind can remove the listener from the view.
   */
  private View qrshView;
  private View ckwlView;
  private View payView;
  private View pjView;
  private View qxddView;
  private View scddView;
  private View takeDeliveryView;
  private View ckfpView;
  private View sqfpView;
  private View navigationView;

  @UiThread
  public OrderFunctionBar_ViewBinding(OrderFunctionBar target) {
    // The bar is itself the root of its inflated layout, so it serves both as the owner of the
    // fields and as the view tree to search.
    this(target, target);
  }

  @UiThread
  public OrderFunctionBar_ViewBinding(final OrderFunctionBar target, View source) {
    this.target = target;

    View view;
    // The description string appears in the error raised when the id is missing from the source
    // view, naming the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.tcsdorder_bar_qrsh, "field 'mTcsdorderBarQrsh' and method 'onClick'");
    // castView checks that the found view is a TextView and names the field in its error if it is
    // not.
    target.mTcsdorderBarQrsh = Utils.castView(view, R.id.tcsdorder_bar_qrsh, "field 'mTcsdorderBarQrsh'", TextView.class);
    qrshView = view;
    // Each listener captures target, which is why unbind must detach them.
    // DebouncingOnClickListener filters rapid repeated clicks before doClick forwards to the bar's
    // own onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tcsdorder_bar_ckwl, "field 'mTcsdorderBarCkwl' and method 'onClick'");
    target.mTcsdorderBarCkwl = Utils.castView(view, R.id.tcsdorder_bar_ckwl, "field 'mTcsdorderBarCkwl'", TextView.class);
    ckwlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tcsdorder_bar_pay, "field 'mTcsdorderBarPay' and method 'onClick'");
    target.mTcsdorderBarPay = Utils.castView(view, R.id.tcsdorder_bar_pay, "field 'mTcsdorderBarPay'", TextView.class);
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tcsdorder_bar_pj, "field 'mTcsdorderBarPj' and method 'onClick'");
    target.mTcsdorderBarPj = Utils.castView(view, R.id.tcsdorder_bar_pj, "field 'mTcsdorderBarPj'", TextView.class);
    pjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tcsdorder_bar_qxdd, "field 'mTcsdorderBarQxdd' and method 'onClick'");
    target.mTcsdorderBarQxdd = Utils.castView(view, R.id.tcsdorder_bar_qxdd, "field 'mTcsdorderBarQxdd'", TextView.class);
    qxddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tcsdorder_bar_scdd, "field 'mTcsdorderBarScdd' and method 'onClick'");
    target.mTcsdorderBarScdd = Utils.castView(view, R.id.tcsdorder_bar_scdd, "field 'mTcsdorderBarScdd'", TextView.class);
    scddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tcsdorder_bar_take_delivery, "field 'takeDelivery' and method 'onClick'");
    target.takeDelivery = Utils.castView(view, R.id.tcsdorder_bar_take_delivery, "field 'takeDelivery'", TextView.class);
    takeDeliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tcsdorder_bar_ckfp, "field 'ckfp' and method 'onClick'");
    target.ckfp = Utils.castView(view, R.id.tcsdorder_bar_ckfp, "field 'ckfp'", TextView.class);
    ckfpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tcsdorder_bar_sqfp, "field 'sqfp' and method 'onClick'");
    target.sqfp = Utils.castView(view, R.id.tcsdorder_bar_sqfp, "field 'sqfp'", TextView.class);
    sqfpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tcsdorder_bar_navigation, "field 'tvNavigation' and method 'onClick'");
    target.tvNavigation = Utils.castView(view, R.id.tcsdorder_bar_navigation, "field 'tvNavigation'", TextView.class);
    navigationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ll_root is only looked up and cast; it gets no click listener, so no view reference is
    // stored for it.
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read and cleared before any other work, so a second unbind fails at the check
    // instead of reaching the nulled views.
    OrderFunctionBar target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the bar from holding its child views after release.
    target.mTcsdorderBarQrsh = null;
    target.mTcsdorderBarCkwl = null;
    target.mTcsdorderBarPay = null;
    target.mTcsdorderBarPj = null;
    target.mTcsdorderBarQxdd = null;
    target.mTcsdorderBarScdd = null;
    target.takeDelivery = null;
    target.ckfp = null;
    target.sqfp = null;
    target.tvNavigation = null;
    target.ll_root = null;

    // Removing each listener drops the reference from the view back to the bar; the stored view is
    // then nulled as well.
    qrshView.setOnClickListener(null);
    qrshView = null;
    ckwlView.setOnClickListener(null);
    ckwlView = null;
    payView.setOnClickListener(null);
    payView = null;
    pjView.setOnClickListener(null);
    pjView = null;
    qxddView.setOnClickListener(null);
    qxddView = null;
    scddView.setOnClickListener(null);
    scddView = null;
    takeDeliveryView.setOnClickListener(null);
    takeDeliveryView = null;
    ckfpView.setOnClickListener(null);
    ckfpView = null;
    sqfpView.setOnClickListener(null);
    sqfpView = null;
    navigationView.setOnClickListener(null);
    navigationView = null;
  }
}
