/*
 * Binds `ShopDetailsActivity`'s logo, name and follower views and its clickable rows to the
 * activity's fields in the ButterKnife style. Each of the seven clickable views gets a debouncing
 * listener that forwards the clicked view to the single `onClick(View)`, which switches on the
 * view id. The licence row (`zzxx`) has no field on the activity and is looked up only to attach
 * its listener. Every view with a listener is also kept in its own field here, so `unbind()` can
 * remove each listener after nulling the activity's fields. `unbind()` can run once, and a second
 * call throws because `target` is cleared first.
 */
package com.lc.heartlian.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class ShopDetailsActivity_ViewBinding implements Unbinder {
  private ShopDetailsActivity target;

  /**
   * One field per clickable view exists only so `unbind()` can reach it to remove its listener.
   */
  private View lxmjView;

  private View phoneView;

  private View shopqrView;

  private View addressView;

  private View kdsjView;

  private View dpjjView;

  private View zzxxView;

  @UiThread
  public ShopDetailsActivity_ViewBinding(ShopDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopDetailsActivity_ViewBinding(final ShopDetailsActivity target, View source) {
    this.target = target;

    View view;
    // These three views take no clicks and are only looked up and cast.
    target.mShopdetailIvLogo = Utils.findRequiredViewAsType(source, R.id.shopdetail_iv_logo, "field 'mShopdetailIvLogo'", ImageView.class);
    target.mShopdetailTvShopName = Utils.findRequiredViewAsType(source, R.id.shopdetail_tv_shopName, "field 'mShopdetailTvShopName'", TextView.class);
    target.mShopdetailTvNumber = Utils.findRequiredViewAsType(source, R.id.shopdetail_tv_number, "field 'mShopdetailTvNumber'", TextView.class);
    // Throws if the row is missing; the message names both the field and the click method bound to
    // it.
    view = Utils.findRequiredView(source, R.id.shopdetail_rl_lxmj, "field 'mShopdetailRlLxmj' and method 'onClick'");
    // Casting separately from the lookup lets the same `View` serve both as the field value and as
    // the listener host.
    target.mShopdetailRlLxmj = Utils.castView(view, R.id.shopdetail_rl_lxmj, "field 'mShopdetailRlLxmj'", RelativeLayout.class);
    lxmjView = view;
    // Passing `p0` through lets `onClick` tell the rows apart by id; the debounce suppresses rapid
    // repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopdetail_rl_phone, "field 'mShopdetailRlPhone' and method 'onClick'");
    target.mShopdetailRlPhone = Utils.castView(view, R.id.shopdetail_rl_phone, "field 'mShopdetailRlPhone'", RelativeLayout.class);
    phoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopdetail_rl_shopqr, "field 'mShopdetailRlShopqr' and method 'onClick'");
    target.mShopdetailRlShopqr = Utils.castView(view, R.id.shopdetail_rl_shopqr, "field 'mShopdetailRlShopqr'", RelativeLayout.class);
    shopqrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopdetail_rl_address, "field 'mShopdetailRlAddress' and method 'onClick'");
    target.mShopdetailRlAddress = Utils.castView(view, R.id.shopdetail_rl_address, "field 'mShopdetailRlAddress'", RelativeLayout.class);
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopdetail_rl_kdsj, "field 'mShopdetailRlKdsj' and method 'onClick'");
    // Bound and clickable even though `onClick` does nothing for this id.
    target.mShopdetailRlKdsj = Utils.castView(view, R.id.shopdetail_rl_kdsj, "field 'mShopdetailRlKdsj'", RelativeLayout.class);
    kdsjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shopdetail_rl_dpjj, "field 'mShopdetailRlDpjj' and method 'onClick'");
    // Cast to `LinearLayout`, matching the field's type, unlike the `RelativeLayout` rows.
    target.mShopdetailRlDpjj = Utils.castView(view, R.id.shopdetail_rl_dpjj, "field 'mShopdetailRlDpjj'", LinearLayout.class);
    dpjjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // No activity field for this row, so the description mentions only the method.
    view = Utils.findRequiredView(source, R.id.shopdetail_rl_zzxx, "method 'onClick'");
    zzxxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopDetailsActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference a null `target`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields that were assigned are nulled; the licence row has no field to clear.
    target.mShopdetailIvLogo = null;
    target.mShopdetailTvShopName = null;
    target.mShopdetailTvNumber = null;
    target.mShopdetailRlLxmj = null;
    target.mShopdetailRlPhone = null;
    target.mShopdetailRlShopqr = null;
    target.mShopdetailRlAddress = null;
    target.mShopdetailRlKdsj = null;
    target.mShopdetailRlDpjj = null;

    // Listeners are removed after the fields are cleared, so no row can call back into the
    // activity once unbinding is complete.
    lxmjView.setOnClickListener(null);
    lxmjView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    shopqrView.setOnClickListener(null);
    shopqrView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    kdsjView.setOnClickListener(null);
    kdsjView = null;
    dpjjView.setOnClickListener(null);
    dpjjView = null;
    // The licence row's view is still cleared here because it was kept for its listener.
    zzxxView.setOnClickListener(null);
    zzxxView = null;
  }
}
