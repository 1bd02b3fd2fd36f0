/*
 * Connects AddAddressActivity's annotated fields to views found under a source view, and routes
 * clicks on the contact, region, detail-address and submit views to target.onClick. The lookups
 * require the layout to be inflated already; a required view that is missing makes construction
 * fail. unbind clears the fields and detaches the listeners, and it can succeed only once.
 */
package com.lc.heartlian.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.AddressVisibleView;

public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  /**
   * The clickable views are kept here so unbind can still detach their listeners after the
   * target's fields are nulled.
   */
  private View lxrView;
  private View areaView;
  private View xxdzView;
  private View addView;

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    // Without an explicit root, lookups start at the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    target.mAddLlName = Utils.findRequiredViewAsType(source, R.id.add_ll_name, "field 'mAddLlName'", EditText.class);
    target.mAddLlPhone = Utils.findRequiredViewAsType(source, R.id.add_ll_phone, "field 'mAddLlPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_ll_lxr, "field 'mAddLlLxr' and method 'onClick'");
    target.mAddLlLxr = Utils.castView(view, R.id.add_ll_lxr, "field 'mAddLlLxr'", LinearLayout.class);
    lxrView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap on a row does not
    // open two dialogs or screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_ll_area, "field 'mAddLlArea' and method 'onClick'");
    target.mAddLlArea = Utils.castView(view, R.id.add_ll_area, "field 'mAddLlArea'", LinearLayout.class);
    areaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_ll_xxdz, "field 'mAddLlXxdz' and method 'onClick'");
    target.mAddLlXxdz = Utils.castView(view, R.id.add_ll_xxdz, "field 'mAddLlXxdz'", LinearLayout.class);
    xxdzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mAddTvXxdz = Utils.findRequiredViewAsType(source, R.id.add_tv_xxdz, "field 'mAddTvXxdz'", TextView.class);
    target.mAddtvAreaName = Utils.findRequiredViewAsType(source, R.id.add_tv_areaname, "field 'mAddtvAreaName'", TextView.class);
    target.mEditaddLlSzmr = Utils.findRequiredViewAsType(source, R.id.addadd_ll_szmr, "field 'mEditaddLlSzmr'", AddressVisibleView.class);
    target.mEditaddMph = Utils.findRequiredViewAsType(source, R.id.addadd_ll_mph, "field 'mEditaddMph'", EditText.class);
    view = Utils.findRequiredView(source, R.id.addadd_tv_add, "field 'mEditaddTvAdd' and method 'onClick'");
    target.mEditaddTvAdd = Utils.castView(view, R.id.addadd_tv_add, "field 'mEditaddTvAdd'", TextView.class);
    addView = view;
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
    AddAddressActivity target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.mAddLlName = null;
    target.mAddLlPhone = null;
    target.mAddLlLxr = null;
    target.mAddLlArea = null;
    target.mAddLlXxdz = null;
    target.mAddTvXxdz = null;
    target.mAddtvAreaName = null;
    target.mEditaddLlSzmr = null;
    target.mEditaddMph = null;
    target.mEditaddTvAdd = null;

    // Listeners are removed so the views stop holding click handlers that reference the activity.
    lxrView.setOnClickListener(null);
    lxrView = null;
    areaView.setOnClickListener(null);
    areaView = null;
    xxdzView.setOnClickListener(null);
    xxdzView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
