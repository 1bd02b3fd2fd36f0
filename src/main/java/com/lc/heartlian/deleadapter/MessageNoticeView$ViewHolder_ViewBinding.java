/*
 * Looks up the four view fields of a MessageNoticeView row holder when ButterKnife.bind runs in
 * the holder's constructor. unbind nulls them so the holder stops holding the row's views.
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

public class MessageNoticeView$ViewHolder_ViewBinding implements Unbinder {
  private MessageNoticeView.ViewHolder target;

  @UiThread
  public MessageNoticeView$ViewHolder_ViewBinding(MessageNoticeView.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a mismatched view type throws an exception that names the quoted field.
    target.type = Utils.findRequiredViewAsType(source, R.id.message_notice_type, "field 'type'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.message_notice_time, "field 'time'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.message_notice_title, "field 'title'", TextView.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.message_notice_pic, "field 'pic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageNoticeView.ViewHolder target = this.target;
    // target is null only after an earlier unbind, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.type = null;
    target.time = null;
    target.title = null;
    target.pic = null;
  }
}
