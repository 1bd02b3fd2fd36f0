/*
 * Binds the seven view fields of a CouponTwoView.ViewHolder to views found by id inside the row's
 * root view, and clears them again on unbind. The constructor must run before unbind. Unbind works
 * only once, because it nulls the stored holder first and throws on a second call.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.CountDownRushView;

public class CouponTwoView$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards marks the bindings as already cleared.
   */
  private CouponTwoView.ViewHolder target;

  @UiThread
  public CouponTwoView$ViewHolder_ViewBinding(CouponTwoView.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: findRequiredViewAsType fails if the id is absent from the inflated
    // layout or the view is not of the given class, and the quoted field name is used in that
    // failure message.
    target.pic = Utils.findRequiredViewAsType(source, R.id.get_coupon_item2_pic, "field 'pic'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.get_coupon_item2_title, "field 'title'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.get_coupon_item2_money, "field 'money'", LinearLayout.class);
    target.tx = Utils.findRequiredViewAsType(source, R.id.get_coupon_item2_tx, "field 'tx'", TextView.class);
    target.tvhs = Utils.findRequiredViewAsType(source, R.id.get_coupon_item2_tvhs, "field 'tvhs'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.get_coupon_item2_txrs, "field 'number'", TextView.class);
    target.countDownRushView = Utils.findRequiredViewAsType(source, R.id.get_coupon_item2_time, "field 'countDownRushView'", CountDownRushView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponTwoView.ViewHolder target = this.target;
    // A repeated unbind throws here instead of nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pic = null;
    target.title = null;
    target.money = null;
    target.tx = null;
    target.tvhs = null;
    target.number = null;
    target.countDownRushView = null;
  }
}
