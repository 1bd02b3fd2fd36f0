/*
 * Attaches the @BindView fields of an OrderBottomView to views found by id under a source view,
 * and detaches them again in unbind. Each lookup requires the view to exist and have the stated
 * type, so a layout missing one of these ids fails at construction with an exception naming the
 * field. The fields ztdDialog, invoiceDialog, filterEvent and messageWatcher are not views and are
 * left untouched here.
 */
package com.lc.heartlian.recycler.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class OrderBottomView_ViewBinding implements Unbinder {
  private OrderBottomView target;

  @UiThread
  public OrderBottomView_ViewBinding(OrderBottomView target, View source) {
    this.target = target;

    target.message = Utils.findRequiredViewAsType(source, R.id.car_order_bottom_message, "field 'message'", EditText.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.car_order_bottom_count, "field 'count'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.car_order_bottom_money, "field 'total'", TextView.class);
    target.mDistriKdyj = Utils.findRequiredViewAsType(source, R.id.distri_kdyj, "field 'mDistriKdyj'", TextView.class);
    target.mDistriTcsd = Utils.findRequiredViewAsType(source, R.id.distri_tcsd, "field 'mDistriTcsd'", TextView.class);
    target.mDistriYyzt = Utils.findRequiredViewAsType(source, R.id.distri_yyzt, "field 'mDistriYyzt'", TextView.class);
    target.mDistriYf = Utils.findRequiredViewAsType(source, R.id.distri_yf, "field 'mDistriYf'", TextView.class);
    target.ztd = Utils.findRequiredViewAsType(source, R.id.distri_yyzt_ztd, "field 'ztd'", LinearLayout.class);
    target.tcsdfright = Utils.findRequiredViewAsType(source, R.id.distri_tcsd_fright, "field 'tcsdfright'", RelativeLayout.class);
    target.zttime = Utils.findRequiredViewAsType(source, R.id.distri_yyzt_zttime, "field 'zttime'", LinearLayout.class);
    // distri is looked up as a plain View, matching its field type; every other lookup here casts
    // to the declared widget class.
    target.distri = Utils.findRequiredView(source, R.id.order_bottom_distri, "field 'distri'");
    target.mConfirmDistributionChange = Utils.findRequiredViewAsType(source, R.id.confirm_distribution_change, "field 'mConfirmDistributionChange'", TextView.class);
    target.mRlinvoice = Utils.findRequiredViewAsType(source, R.id.car_order_bottom_invoice, "field 'mRlinvoice'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderBottomView target = this.target;
    // A second unbind call throws IllegalStateException, since the first one cleared target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's view fields are null, so a render call on it would throw
    // NullPointerException.
    target.message = null;
    target.count = null;
    target.total = null;
    target.mDistriKdyj = null;
    target.mDistriTcsd = null;
    target.mDistriYyzt = null;
    target.mDistriYf = null;
    target.ztd = null;
    target.tcsdfright = null;
    target.zttime = null;
    target.distri = null;
    target.mConfirmDistributionChange = null;
    target.mRlinvoice = null;
  }
}
