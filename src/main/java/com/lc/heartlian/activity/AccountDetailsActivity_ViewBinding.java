/*
 * Connects AccountDetailsActivity's annotated fields to views found by ID, and routes clicks on
 * the four tabs and the month row to the activity's single onClick. The constructor looks up each
 * view in source and casts it to the field's type. For the clickable views it also keeps the view
 * in a private field and installs a DebouncingOnClickListener. unbind later uses those kept views
 * to remove the listeners, and it nulls every target field. The one-argument constructor uses the
 * activity's window decor view as the source.
 */
package com.lc.heartlian.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AccountDetailsActivity_ViewBinding implements Unbinder {
  private AccountDetailsActivity target;

  /**
   * The five clickable views are kept here only so that unbind can detach their listeners after
   * the activity's fields are cleared.
   */
  private View viewAll;

  private View viewIncome;

  private View viewExpenditure;

  private View viewRefund;

  private View viewMonth;

  @UiThread
  public AccountDetailsActivity_ViewBinding(AccountDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountDetailsActivity_ViewBinding(final AccountDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw if the ID is missing from the layout or the view has another
    // type, so a renamed view fails at bind time rather than later.
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.account_details_all, "field 'all' and method 'onClick'");
    target.all = Utils.castView(view, R.id.account_details_all, "field 'all'", TextView.class);
    viewAll = view;
    // Debouncing drops rapid repeat clicks, so a double tap on a tab reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_details_income, "field 'income' and method 'onClick'");
    target.income = Utils.castView(view, R.id.account_details_income, "field 'income'", TextView.class);
    viewIncome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_details_expenditure, "field 'expenditure' and method 'onClick'");
    target.expenditure = Utils.castView(view, R.id.account_details_expenditure, "field 'expenditure'", TextView.class);
    viewExpenditure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_details_refund, "field 'refund' and method 'onClick'");
    target.refund = Utils.castView(view, R.id.account_details_refund, "field 'refund'", TextView.class);
    viewRefund = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The list and the refresh layout are bound without a click handler.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.account_details_rec, "field 'recyclerview'", MyRecyclerview.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.account_details_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.account_details_rl, "field 'monthd' and method 'onClick'");
    target.monthd = Utils.castView(view, R.id.account_details_rl, "field 'monthd'", LinearLayout.class);
    viewMonth = view;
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
    AccountDetailsActivity target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.all = null;
    target.income = null;
    target.expenditure = null;
    target.refund = null;
    target.recyclerview = null;
    target.smartRefreshLayout = null;
    target.monthd = null;

    // Listeners are removed through the kept views, because the target fields are already null at
    // this point.
    viewAll.setOnClickListener(null);
    viewAll = null;
    viewIncome.setOnClickListener(null);
    viewIncome = null;
    viewExpenditure.setOnClickListener(null);
    viewExpenditure = null;
    viewRefund.setOnClickListener(null);
    viewRefund = null;
    viewMonth.setOnClickListener(null);
    viewMonth = null;
  }
}
