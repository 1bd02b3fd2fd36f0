/*
 * Binds the views of an integral details screen onto fields of an IntegralDetailsActivity, and
 * routes clicks on the all, income and expenditure tabs to that activity's single onClick(View),
 * which receives the clicked view. The constructor does every lookup at once. It keeps the three
 * clickable views so unbind can later detach their listeners and clear every field it set. The
 * binding can be unbound only once, since a second unbind throws.
 */
package com.lc.heartlian.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IntegralDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private IntegralDetailsActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the matching target field is
   * cleared separately.
   */
  private View allView;

  private View incomeView;

  private View expenditureView;

  @UiThread
  public IntegralDetailsActivity_ViewBinding(IntegralDetailsActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralDetailsActivity_ViewBinding(final IntegralDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    // If the id is not in the layout, the required lookup throws with this description instead of
    // leaving a null field.
    view = Utils.findRequiredView(source, R.id.integral_details_all, "field 'all' and method 'onClick'");
    target.all = Utils.castView(view, R.id.integral_details_all, "field 'all'", TextView.class);
    allView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession. The clicked view is
    // passed on so onClick can tell the three tabs apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.integral_details_income, "field 'income' and method 'onClick'");
    target.income = Utils.castView(view, R.id.integral_details_income, "field 'income'", TextView.class);
    incomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.integral_details_expenditure, "field 'expenditure' and method 'onClick'");
    target.expenditure = Utils.castView(view, R.id.integral_details_expenditure, "field 'expenditure'", TextView.class);
    expenditureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.integral_details_rec, "field 'recyclerview'", MyRecyclerview.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.integral_details_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.all = null;
    target.income = null;
    target.expenditure = null;
    target.recyclerview = null;
    target.smartRefreshLayout = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which
    // reference the activity.
    allView.setOnClickListener(null);
    allView = null;
    incomeView.setOnClickListener(null);
    incomeView = null;
    expenditureView.setOnClickListener(null);
    expenditureView = null;
  }
}
