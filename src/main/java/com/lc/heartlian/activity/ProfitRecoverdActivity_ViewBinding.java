/*
 * Finds the activity's title, tab, list and refresh views by id, stores them in its fields, and
 * sends taps on both tab views to its onClick through debouncing listeners; unbind later clears
 * all of these once.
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

public class ProfitRecoverdActivity_ViewBinding implements Unbinder {
  private ProfitRecoverdActivity activity;

  /**
   * Kept only so that unbind can remove the click listeners from these views.
   */
  private View allView;
  private View expenditureView;

  /**
   * Searches from the window's decor view, so the content view must already be set.
   */
  @UiThread
  public ProfitRecoverdActivity_ViewBinding(ProfitRecoverdActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ProfitRecoverdActivity_ViewBinding(final ProfitRecoverdActivity activity, View source) {
    this.activity = activity;

    activity.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    View view;
    // Throws if the id is absent from the layout; the description text names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.profit_recoverd_yes, "field 'all' and method 'onClick'");
    activity.all = Utils.castView(view, R.id.profit_recoverd_yes, "field 'all'", TextView.class);
    allView = view;
    // Debouncing drops a repeated tap that arrives while an earlier click is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.profit_recoverd_no, "field 'expenditure' and method 'onClick'");
    activity.expenditure = Utils.castView(view, R.id.profit_recoverd_no, "field 'expenditure'", TextView.class);
    expenditureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    activity.recyclerview = Utils.findRequiredViewAsType(source, R.id.profit_recoverd_rec, "field 'recyclerview'", MyRecyclerview.class);
    activity.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.profit_recoverd_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfitRecoverdActivity activity = this.activity;
    // A second unbind throws, because the first call nulls the activity reference.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.mTitleName = null;
    activity.all = null;
    activity.expenditure = null;
    activity.recyclerview = null;
    activity.smartRefreshLayout = null;

    // Removing the listeners stops later taps from reaching the released activity.
    allView.setOnClickListener(null);
    allView = null;
    expenditureView.setOnClickListener(null);
    expenditureView = null;
  }
}
