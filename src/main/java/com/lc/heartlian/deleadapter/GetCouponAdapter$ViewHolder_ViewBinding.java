/*
 * Connects a GetCouponAdapter.ViewHolder to its inflated row. The constructor looks up seven child
 * views by id and stores them in the holder's fields, and unbind() drops those references again.
 * findRequiredViewAsType throws if an id is missing or the view has another type, so the layout
 * must contain all seven.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class GetCouponAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GetCouponAdapter.ViewHolder target;

  @UiThread
  public GetCouponAdapter$ViewHolder_ViewBinding(GetCouponAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvGetnow = Utils.findRequiredViewAsType(source, R.id.dialog_coupon_tv_getnow, "field 'mTvGetnow'", TextView.class);
    target.mMoneyUse = Utils.findRequiredViewAsType(source, R.id.dialog_coupon_money_use, "field 'mMoneyUse'", TextView.class);
    target.mMoneyJx = Utils.findRequiredViewAsType(source, R.id.dialog_coupon_money_jx, "field 'mMoneyJx'", TextView.class);
    target.mMoneyMan = Utils.findRequiredViewAsType(source, R.id.dialog_coupon_money_man, "field 'mMoneyMan'", TextView.class);
    target.mMoneyTime = Utils.findRequiredViewAsType(source, R.id.dialog_coupon_money_time, "field 'mMoneyTime'", TextView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.dialog_coupon_bg, "field 'bg'", RelativeLayout.class);
    target.get = Utils.findRequiredViewAsType(source, R.id.dialog_coupon_get, "field 'get'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetCouponAdapter.ViewHolder target = this.target;
    // A second unbind() finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that the guard above trips on any later call.
    this.target = null;

    target.mTvGetnow = null;
    target.mMoneyUse = null;
    target.mMoneyJx = null;
    target.mMoneyMan = null;
    target.mMoneyTime = null;
    target.bg = null;
    target.get = null;
  }
}
