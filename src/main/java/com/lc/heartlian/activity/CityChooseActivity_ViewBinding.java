/*
 * Binds CityChooseActivity's four annotated view fields to views looked up by id in the activity's
 * decor view, or in a given root view. Each lookup must find a view of the stated type, and unbind
 * nulls the fields again so the activity no longer holds them.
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
import com.lc.heartlian.view.QuickIndexBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CityChooseActivity_ViewBinding implements Unbinder {
  private CityChooseActivity target;

  @UiThread
  public CityChooseActivity_ViewBinding(CityChooseActivity target) {
    // Uses the window's decor view as the root, so every id must be in the inflated layout, and
    // binding has to happen after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityChooseActivity_ViewBinding(CityChooseActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.city_choose_rec, "field 'recyclerView'", MyRecyclerview.class);
    target.quickIndexBar = Utils.findRequiredViewAsType(source, R.id.city_choose_quickIndexBar, "field 'quickIndexBar'", QuickIndexBar.class);
    target.mBrandTvLetter = Utils.findRequiredViewAsType(source, R.id.brand_tv_letter, "field 'mBrandTvLetter'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.city_choose_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityChooseActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.quickIndexBar = null;
    target.mBrandTvLetter = null;
    target.smartRefreshLayout = null;
  }
}
