/*
 * Connects the views of ProfitDetailsActivity to its fields using ButterKnife's required-view
 * lookups, and routes clicks on the three tab views to its onClick through debouncing listeners.
 * The constructor does all the lookups and wiring; unbind clears the fields, detaches the
 * listeners and can run only once.
 */
package com.lc.heartlian.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProfitDetailsActivity_ViewBinding implements Unbinder {
  private ProfitDetailsActivity target;

  private View allView;

  private View incomeView;

  private View expenditureView;

  @UiThread
  public ProfitDetailsActivity_ViewBinding(ProfitDetailsActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfitDetailsActivity_ViewBinding(final ProfitDetailsActivity target, View source) {
    this.target = target;

    // The required lookups throw if the id is missing or the view has another type. The quoted
    // description names the field in that error.
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.profit_details_all, "field 'all' and method 'onClick'");
    target.all = Utils.castView(view, R.id.profit_details_all, "field 'all'", TextView.class);
    allView = view;
    // Keeps the view in allView so unbind can detach this listener later.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.profit_details_income, "field 'income' and method 'onClick'");
    target.income = Utils.castView(view, R.id.profit_details_income, "field 'income'", TextView.class);
    incomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.profit_details_expenditure, "field 'expenditure' and method 'onClick'");
    target.expenditure = Utils.castView(view, R.id.profit_details_expenditure, "field 'expenditure'", TextView.class);
    expenditureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.profit_details_rec, "field 'recyclerview'", MyRecyclerview.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.profit_details_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfitDetailsActivity target = this.target;
    // A second unbind call fails here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.all = null;
    target.income = null;
    target.expenditure = null;
    target.recyclerview = null;
    target.smartRefreshLayout = null;

    // The anonymous listeners capture target. Clearing them stops the views from keeping the
    // activity reachable after unbinding.
    allView.setOnClickListener(null);
    allView = null;
    incomeView.setOnClickListener(null);
    incomeView = null;
    expenditureView.setOnClickListener(null);
    expenditureView = null;
  }
}
