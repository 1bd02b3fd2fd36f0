/*
 * Fills the five view fields of a MessageLogisticsView row holder from its row view and clears
 * them in unbind. ButterKnife.bind in the holder's constructor creates this class, so the fields
 * are ready before the first bind.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class MessageLogisticsView$ViewHolder_ViewBinding implements Unbinder {
  private MessageLogisticsView.ViewHolder target;

  @UiThread
  public MessageLogisticsView$ViewHolder_ViewBinding(MessageLogisticsView.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is missing from the row or the view
    // is of another type.
    target.type = Utils.findRequiredViewAsType(source, R.id.message_logistics_type, "field 'type'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.message_logistics_time, "field 'time'", TextView.class);
    target.des = Utils.findRequiredViewAsType(source, R.id.message_logistics_des, "field 'des'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.message_logistics_number, "field 'number'", TextView.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.message_logistics_pic, "field 'pic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageLogisticsView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.type = null;
    target.time = null;
    target.des = null;
    target.number = null;
    target.pic = null;
  }
}
