/*
 * Binds the recharge screen's views to RechargeActivity fields by id. It routes clicks on the
 * description text, the info image and the pay button to the activity's onClick. The view
 * references kept here let unbind detach those listeners later. unbind clears both the activity
 * fields and these references, and it can run only once.
 */
package com.lc.heartlian.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.homebanner.HomeBannerView;

public class RechargeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings were already released.
   */
  private RechargeActivity target;

  private View viewRecharImg;

  private View viewRechargeDes;

  private View viewPayMoney;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // Looks views up from the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view is of another type, and
    // names the field in its message.
    target.mzBannerView = Utils.findRequiredViewAsType(source, R.id.recharge_mzbanner, "field 'mzBannerView'", HomeBannerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recharge_rec, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.recharge_rechargedes, "field 'mRechargeRechargedes' and method 'onClick'");
    target.mRechargeRechargedes = Utils.castView(view, R.id.recharge_rechargedes, "field 'mRechargeRechargedes'", TextView.class);
    viewRechargeDes = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after another, so a quick double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge_rechar_img, "field 'recharge_rechar_img' and method 'onClick'");
    target.recharge_rechar_img = Utils.castView(view, R.id.recharge_rechar_img, "field 'recharge_rechar_img'", ImageView.class);
    viewRecharImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge_paymoney, "field 'paymoney' and method 'onClick'");
    target.paymoney = Utils.castView(view, R.id.recharge_paymoney, "field 'paymoney'", TextView.class);
    viewPayMoney = view;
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
    RechargeActivity target = this.target;
    // A second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mzBannerView = null;
    target.recyclerView = null;
    target.mRechargeRechargedes = null;
    target.recharge_rechar_img = null;
    target.paymoney = null;

    // Listeners are removed so the views no longer hold the activity through these callbacks.
    viewRechargeDes.setOnClickListener(null);
    viewRechargeDes = null;
    viewRecharImg.setOnClickListener(null);
    viewRecharImg = null;
    viewPayMoney.setOnClickListener(null);
    viewPayMoney = null;
  }
}
