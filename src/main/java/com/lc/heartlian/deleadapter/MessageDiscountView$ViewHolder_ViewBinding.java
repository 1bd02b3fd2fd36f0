/*
 * Fills the six view fields of a MessageDiscountView row holder from its row view and clears them
 * again in unbind. ButterKnife.bind in the holder's constructor creates this class with the holder
 * and its view, so the fields are set before any bind reads them.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class MessageDiscountView$ViewHolder_ViewBinding implements Unbinder {
  private MessageDiscountView.ViewHolder target;

  @UiThread
  public MessageDiscountView$ViewHolder_ViewBinding(MessageDiscountView.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches the row view for the id and throws an exception naming the quoted field
    // if the view is absent or of another type.
    target.type = Utils.findRequiredViewAsType(source, R.id.message_discount_type, "field 'type'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.message_discount_time, "field 'time'", TextView.class);
    target.look = Utils.findRequiredViewAsType(source, R.id.message_discount_look, "field 'look'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.message_discount_content, "field 'content'", TextView.class);
    target.black = Utils.findRequiredViewAsType(source, R.id.message_discount_black, "field 'black'", RelativeLayout.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.message_discount_pic, "field 'pic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageDiscountView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields are cleared makes a repeat unbind fail at the check above.
    this.target = null;

    target.type = null;
    target.time = null;
    target.look = null;
    target.content = null;
    target.black = null;
    target.pic = null;
  }
}
