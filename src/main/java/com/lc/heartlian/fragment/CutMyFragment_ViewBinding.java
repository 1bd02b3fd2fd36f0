/*
 * Binds CutMyFragment's view fields from the inflated layout and routes clicks on the four tab
 * views to its onClick through debouncing listeners. unbind reverses this by nulling the
 * fragment's fields and detaching the click listeners, and it may run only once.
 */
package com.lc.heartlian.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CutMyFragment_ViewBinding implements Unbinder {
  private CutMyFragment target;

  /**
   * The tab views are kept here so that unbind can remove their click listeners.
   */
  private View allView;
  private View havingView;
  private View successView;
  private View failView;

  @UiThread
  public CutMyFragment_ViewBinding(final CutMyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout mismatch shows up at bind time.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.cut_my_classily_rec, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cut_my_all, "field 'mCollageMyAll' and method 'onClick'");
    target.mCollageMyAll = Utils.castView(view, R.id.cut_my_all, "field 'mCollageMyAll'", LinearLayout.class);
    allView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, which
    // stops a quick double tap from calling onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cut_my_having, "field 'mCollageMyHaving' and method 'onClick'");
    target.mCollageMyHaving = Utils.castView(view, R.id.cut_my_having, "field 'mCollageMyHaving'", LinearLayout.class);
    havingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cut_my_success, "field 'mCollageMySuccess' and method 'onClick'");
    target.mCollageMySuccess = Utils.castView(view, R.id.cut_my_success, "field 'mCollageMySuccess'", LinearLayout.class);
    successView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cut_my_fail, "field 'mCollageMyFail' and method 'onClick'");
    target.mCollageMyFail = Utils.castView(view, R.id.cut_my_fail, "field 'mCollageMyFail'", LinearLayout.class);
    failView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.cut_my_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CutMyFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the fragment's references to its views. Removing the listeners
    // afterwards stops the views from reaching the fragment through them.
    target.recyclerview = null;
    target.mCollageMyAll = null;
    target.mCollageMyHaving = null;
    target.mCollageMySuccess = null;
    target.mCollageMyFail = null;
    target.smartRefreshLayout = null;

    allView.setOnClickListener(null);
    allView = null;
    havingView.setOnClickListener(null);
    havingView = null;
    successView.setOnClickListener(null);
    successView = null;
    failView.setOnClickListener(null);
    failView = null;
  }
}
