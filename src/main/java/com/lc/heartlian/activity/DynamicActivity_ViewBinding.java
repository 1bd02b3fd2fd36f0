/*
 * Connects DynamicActivity's five annotated fields and its click handler to the views in its
 * layout. The constructor finds each view by id under the root view, casts it to the field's type
 * and stores it in the activity. The message icon and the goods area share one debouncing listener
 * pattern that calls onClick(View) with the clicked view. unbind nulls the fields, detaches both
 * click listeners and fails if it is called a second time.
 */
package com.lc.heartlian.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DynamicActivity_ViewBinding implements Unbinder {
  private DynamicActivity target;

  private View viewDynamicDetailsMore;

  private View viewDynamicDetailsRl;

  @UiThread
  public DynamicActivity_ViewBinding(DynamicActivity target) {
    // Uses the activity window's decor view as the root for all the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DynamicActivity_ViewBinding(final DynamicActivity target, View source) {
    this.target = target;

    View view;
    // The message icon is fetched once and used for both the mCouponMore field and the click
    // listener. It is also kept so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.dynamic_details_more, "field 'mCouponMore' and method 'onClick'");
    target.mCouponMore = Utils.castView(view, R.id.dynamic_details_more, "field 'mCouponMore'", ImageView.class);
    viewDynamicDetailsMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, and onClick switches on its id to tell the message icon
        // apart from the goods area.
        target.onClick(p0);
      }
    });
    // The list, badge and refresh layout get no listener here, so a plain typed lookup is enough.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.dynamic_details_rec, "field 'recyclerview'", MyRecyclerview.class);
    // The goods area uses the same forwarding pattern as the message icon, so one onClick(View)
    // handles both.
    view = Utils.findRequiredView(source, R.id.dynamic_details_rl, "field 'goods' and method 'onClick'");
    target.goods = Utils.castView(view, R.id.dynamic_details_rl, "field 'goods'", RelativeLayout.class);
    viewDynamicDetailsRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.messageNumber = Utils.findRequiredViewAsType(source, R.id.dynamic_message_number, "field 'messageNumber'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.dynamic_details_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicActivity target = this.target;
    // target is null after the first unbind, so a repeated call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCouponMore = null;
    target.recyclerview = null;
    target.goods = null;
    target.messageNumber = null;
    target.smartRefreshLayout = null;

    // The two stored click views are cleared last because their listeners hold the final reference
    // to the activity.
    viewDynamicDetailsMore.setOnClickListener(null);
    viewDynamicDetailsMore = null;
    viewDynamicDetailsRl.setOnClickListener(null);
    viewDynamicDetailsRl = null;
  }
}
