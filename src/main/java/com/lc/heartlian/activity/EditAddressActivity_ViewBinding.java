/*
 * Binds EditAddressActivity's view fields by id and routes clicks on four of those views to its
 * onClick, then clears them all in unbind. The constructor looks up each required view in source
 * and casts it to the field's type. It also keeps the four clickable views in its own fields so
 * unbind can detach their listeners. unbind nulls target, so a second call throws.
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

public class EditAddressActivity_ViewBinding implements Unbinder {
  private EditAddressActivity target;

  private View viewEditaddLlLxr;

  private View viewEditaddLlArea;

  private View viewEditaddLlXxdz;

  private View viewEditaddTvAdd;

  @UiThread
  public EditAddressActivity_ViewBinding(EditAddressActivity target) {
    // The window's decor view is the search root, so the content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditAddressActivity_ViewBinding(final EditAddressActivity target, View source) {
    this.target = target;

    View view;
    target.mEditaddLlName = Utils.findRequiredViewAsType(source, R.id.editadd_ll_name, "field 'mEditaddLlName'", EditText.class);
    target.mEditaddLlPhone = Utils.findRequiredViewAsType(source, R.id.editadd_ll_phone, "field 'mEditaddLlPhone'", EditText.class);
    // A missing id makes the lookup fail. The description string names the field and the method
    // for that error.
    view = Utils.findRequiredView(source, R.id.editadd_ll_lxr, "field 'mEditaddLlLxr' and method 'onClick'");
    target.mEditaddLlLxr = Utils.castView(view, R.id.editadd_ll_lxr, "field 'mEditaddLlLxr'", LinearLayout.class);
    viewEditaddLlLxr = view;
    // The debouncing listener drops rapid repeat clicks before forwarding them to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.editadd_ll_area, "field 'mEditaddLlArea' and method 'onClick'");
    target.mEditaddLlArea = Utils.castView(view, R.id.editadd_ll_area, "field 'mEditaddLlArea'", LinearLayout.class);
    viewEditaddLlArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.editadd_ll_xxdz, "field 'mEditaddLlXxdz' and method 'onClick'");
    target.mEditaddLlXxdz = Utils.castView(view, R.id.editadd_ll_xxdz, "field 'mEditaddLlXxdz'", LinearLayout.class);
    viewEditaddLlXxdz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mEditaddLlSzmr = Utils.findRequiredViewAsType(source, R.id.editadd_ll_szmr, "field 'mEditaddLlSzmr'", AddressVisibleView.class);
    view = Utils.findRequiredView(source, R.id.editadd_tv_add, "field 'mEditaddTvAdd' and method 'onClick'");
    target.mEditaddTvAdd = Utils.castView(view, R.id.editadd_tv_add, "field 'mEditaddTvAdd'", TextView.class);
    viewEditaddTvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mEditaddTvAreaname = Utils.findRequiredViewAsType(source, R.id.editadd_tv_areaname, "field 'mEditaddTvAreaname'", TextView.class);
    target.mEditaddTvXxdz = Utils.findRequiredViewAsType(source, R.id.editadd_tv_xxdz, "field 'mEditaddTvXxdz'", TextView.class);
    target.mph = Utils.findRequiredViewAsType(source, R.id.editadd_ll_mph, "field 'mph'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditAddressActivity target = this.target;
    // target is cleared on the first call, so this guard turns a second unbind into an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditaddLlName = null;
    target.mEditaddLlPhone = null;
    target.mEditaddLlLxr = null;
    target.mEditaddLlArea = null;
    target.mEditaddLlXxdz = null;
    target.mEditaddLlSzmr = null;
    target.mEditaddTvAdd = null;
    target.mEditaddTvAreaname = null;
    target.mEditaddTvXxdz = null;
    target.mph = null;

    // The listeners are removed from the stored views so they no longer hold a reference to the
    // activity.
    viewEditaddLlLxr.setOnClickListener(null);
    viewEditaddLlLxr = null;
    viewEditaddLlArea.setOnClickListener(null);
    viewEditaddLlArea = null;
    viewEditaddLlXxdz.setOnClickListener(null);
    viewEditaddLlXxdz = null;
    viewEditaddTvAdd.setOnClickListener(null);
    viewEditaddTvAdd = null;
  }
}
