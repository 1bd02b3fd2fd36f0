/*
 * Butter Knife view binder for ExchangeActivity: it writes the title, points label, submit button,
 * recycler view and refresh layout into the activity's fields, and routes taps on the submit
 * button to the activity's onClick. unbind clears the fields and removes the click listener, and
 * it throws if called a second time.
 */
package com.lc.heartlian.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExchangeActivity_ViewBinding implements Unbinder {
  private ExchangeActivity target;

  private View exchangeView;

  @UiThread
  public ExchangeActivity_ViewBinding(ExchangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeActivity_ViewBinding(final ExchangeActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.integral = Utils.findRequiredViewAsType(source, R.id.exchange_integral, "field 'integral'", TextView.class);
    // The submit button is looked up as a plain View first. The same view is then cast into the
    // exchange field and also kept in exchangeView, so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.exchange_exchange, "field 'exchange' and method 'onClick'");
    target.exchange = Utils.castView(view, R.id.exchange_exchange, "field 'exchange'", TextView.class);
    exchangeView = view;
    // DebouncingOnClickListener drops rapid repeat taps, which limits duplicate submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.exchange_rec, "field 'recyclerview'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.exchange_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.integral = null;
    target.exchange = null;
    target.recyclerview = null;
    target.smartRefreshLayout = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the view no
    // longer keeps the activity reachable.
    exchangeView.setOnClickListener(null);
    exchangeView = null;
  }
}
