/*
 * Fills and clears the view fields of a RedPocketView.ViewHolder. The constructor looks up each
 * field's view by resource id in the given row view and stores it on the holder. unbind later
 * nulls the same fields and drops the holder, so the row's views are no longer reached through it.
 * Calls must come in that order, and unbind works only once per binding object.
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
import com.lc.heartlian.view.CheckView;

public class RedPocketView$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private RedPocketView.ViewHolder target;

  @UiThread
  public RedPocketView$ViewHolder_ViewBinding(RedPocketView.ViewHolder target, View source) {
    this.target = target;

    // checkLayout is the only field kept as a plain View; each other lookup also casts to the
    // declared widget type. A missing id or a wrong type makes the lookup throw, with the quoted
    // field name in the message.
    target.checkLayout = Utils.findRequiredView(source, R.id.redpocket_item_layout, "field 'checkLayout'");
    target.check = Utils.findRequiredViewAsType(source, R.id.redpocket_item_check, "field 'check'", CheckView.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.redpocket_item_pic, "field 'pic'", ImageView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.redpocket_item_bg, "field 'bg'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.redpocket_item_title, "field 'title'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.redpocket_item_type, "field 'type'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.redpocket_item_time, "field 'time'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.redpocket_item_money, "field 'money'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPocketView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so once unbind has started any further call fails at the check
    // above.
    this.target = null;

    target.checkLayout = null;
    target.check = null;
    target.pic = null;
    target.bg = null;
    target.title = null;
    target.type = null;
    target.time = null;
    target.money = null;
  }
}
