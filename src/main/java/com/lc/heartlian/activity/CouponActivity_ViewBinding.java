/*
 * Binds CouponActivity's seven @BindView fields to their views by id and routes clicks on the get
 * and exchange links to the activity's onClick. The two clickable views are also kept here so
 * unbind can detach their listeners. unbind nulls the target first, so a second call throws rather
 * than clearing twice.
 */
package com.lc.heartlian.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.AllBarBottomView;
import com.lc.heartlian.view.MyRecyclerview;
import com.lc.heartlian.view.OrderFiveTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CouponActivity_ViewBinding implements Unbinder {
  private CouponActivity target;

  /**
   * Hold the two clickable views so unbind can remove their click listeners.
   */
  private View view2131297045;
  private View view2131297043;

  @UiThread
  public CouponActivity_ViewBinding(CouponActivity target) {
    // Searches from the window's decor view, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponActivity_ViewBinding(final CouponActivity target, View source) {
    this.target = target;

    View view;
    target.mCouponTab = Utils.findRequiredViewAsType(source, R.id.coupon_tab, "field 'mCouponTab'", OrderFiveTabBar.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.coupon_rec, "field 'recyclerview'", MyRecyclerview.class);
    // Looks the view up once, then castView checks its type; the same view gets the field and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.coupon_getcoupon, "field 'mCouponGetcoupon' and method 'onClick'");
    target.mCouponGetcoupon = Utils.castView(view, R.id.coupon_getcoupon, "field 'mCouponGetcoupon'", TextView.class);
    view2131297045 = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, then forwards to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.coupon_changecoupon, "field 'mCouponChangecoupon' and method 'onClick'");
    target.mCouponChangecoupon = Utils.castView(view, R.id.coupon_changecoupon, "field 'mCouponChangecoupon'", TextView.class);
    view2131297043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each required lookup throws if the id is missing from the layout or has another view type.
    target.mCouponCoupon = Utils.findRequiredViewAsType(source, R.id.coupon_coupon, "field 'mCouponCoupon'", RelativeLayout.class);
    target.allBarBottomView = Utils.findRequiredViewAsType(source, R.id.coupon_alllbar, "field 'allBarBottomView'", AllBarBottomView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.coupon_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponActivity target = this.target;
    // A second unbind finds target already null and throws, so bindings are cleared only once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mCouponTab = null;
    target.recyclerview = null;
    target.mCouponGetcoupon = null;
    target.mCouponChangecoupon = null;
    target.mCouponCoupon = null;
    target.allBarBottomView = null;
    target.smartRefreshLayout = null;

    // Listeners are removed before the view references are dropped so the views no longer call
    // back into the activity.
    view2131297045.setOnClickListener(null);
    view2131297045 = null;
    view2131297043.setOnClickListener(null);
    view2131297043 = null;
  }
}
