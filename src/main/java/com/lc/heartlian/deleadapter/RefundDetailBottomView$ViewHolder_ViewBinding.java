/*
 * Binds the eight view fields of a RefundDetailBottomView.ViewHolder and later releases them. The
 * constructor looks up thumb as an ImageView and the other seven as TextViews by resource id in
 * the row view. It throws if any id is absent or has another type. unbind then nulls all eight and
 * drops the holder reference, and it may run only once per binding object.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class RefundDetailBottomView$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind relies on null here to reject a second call.
   */
  private RefundDetailBottomView.ViewHolder target;

  @UiThread
  public RefundDetailBottomView$ViewHolder_ViewBinding(RefundDetailBottomView.ViewHolder target,
      View source) {
    this.target = target;

    target.thumb = Utils.findRequiredViewAsType(source, R.id.refund_detail_bottom_thumb, "field 'thumb'", ImageView.class);
    target.attr = Utils.findRequiredViewAsType(source, R.id.refund_detail_bottom_attr, "field 'attr'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.refund_detail_bottom_title, "field 'title'", TextView.class);
    target.reason = Utils.findRequiredViewAsType(source, R.id.refund_detail_bottom_reason, "field 'reason'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.refund_detail_bottom_money, "field 'money'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.refund_detail_bottom_number, "field 'number'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.refund_detail_bottom_time, "field 'time'", TextView.class);
    target.no = Utils.findRequiredViewAsType(source, R.id.refund_detail_bottom_no, "field 'no'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundDetailBottomView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so once unbind starts, this binding counts as released.
    this.target = null;

    target.thumb = null;
    target.attr = null;
    target.title = null;
    target.reason = null;
    target.money = null;
    target.number = null;
    target.time = null;
    target.no = null;
  }
}
