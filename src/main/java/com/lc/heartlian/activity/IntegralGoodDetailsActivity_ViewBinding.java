/*
 * Binds the title, list, refresh layout and redeem view of IntegralGoodDetailsActivity, and sends
 * clicks on the redeem view to its no-argument onClick. Only the redeem view is kept in a field,
 * because it is the only one with a listener for unbind to detach. unbind nulls all four target
 * fields and throws if called twice.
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

public class IntegralGoodDetailsActivity_ViewBinding implements Unbinder {
  private IntegralGoodDetailsActivity target;

  private View dhView;

  @UiThread
  public IntegralGoodDetailsActivity_ViewBinding(IntegralGoodDetailsActivity target) {
    // Searches from the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralGoodDetailsActivity_ViewBinding(final IntegralGoodDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.integral_gooddetails_rec, "field 'recyclerview'", MyRecyclerview.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.integral_gooddetails_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // Found once and reused for both the field cast and the listener, so a missing id fails here
    // with this description.
    view = Utils.findRequiredView(source, R.id.integral_gooddetails_dh, "field 'mIntegralGooddetailsDh' and method 'onClick'");
    target.mIntegralGooddetailsDh = Utils.castView(view, R.id.integral_gooddetails_dh, "field 'mIntegralGooddetailsDh'", TextView.class);
    dhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralGoodDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.recyclerview = null;
    target.smartRefreshLayout = null;
    target.mIntegralGooddetailsDh = null;

    dhView.setOnClickListener(null);
    dhView = null;
  }
}
