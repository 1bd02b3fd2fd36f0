/*
 * Wires the views of one comment row (identity, rating, text, reply block and media) into a
 * GoodDeatilsComentView.ViewHolder by resource id, and releases them again. The constructor must
 * run before unbind, and unbind may run only once.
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
import com.lc.heartlian.view.EvaluateStartView;
import com.lc.heartlian.view.MyRecyclerview;
import com.makeramen.roundedimageview.RoundedImageView;

public class GoodDeatilsComentView$ViewHolder_ViewBinding implements Unbinder {
  private GoodDeatilsComentView.ViewHolder holder;

  @UiThread
  public GoodDeatilsComentView$ViewHolder_ViewBinding(GoodDeatilsComentView.ViewHolder holder,
      View source) {
    this.holder = holder;

    // Each lookup throws an exception naming the field when the id is absent from the row layout
    // or the view has another type. A layout change that drops or retypes one of these ids
    // therefore breaks binding when the row is created.
    holder.avatar = Utils.findRequiredViewAsType(source, R.id.good_comment_avatar, "field 'avatar'", RoundedImageView.class);
    holder.singleimage = Utils.findRequiredViewAsType(source, R.id.good_comment_singleimage, "field 'singleimage'", ImageView.class);
    holder.nickname = Utils.findRequiredViewAsType(source, R.id.good_comment_nickname, "field 'nickname'", TextView.class);
    holder.star = Utils.findRequiredViewAsType(source, R.id.good_comment_star, "field 'star'", EvaluateStartView.class);
    holder.contentt = Utils.findRequiredViewAsType(source, R.id.good_comment_context, "field 'contentt'", TextView.class);
    holder.timeandattr = Utils.findRequiredViewAsType(source, R.id.comment_comment_timeandattr, "field 'timeandattr'", TextView.class);
    holder.reply = Utils.findRequiredViewAsType(source, R.id.comment_comment_reply, "field 'reply'", LinearLayout.class);
    holder.appAdaptGrid = Utils.findRequiredViewAsType(source, R.id.comment_comment_rec, "field 'appAdaptGrid'", MyRecyclerview.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodDeatilsComentView.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The holder reference is dropped before the fields are nulled, so a repeated unbind throws at
    // the check above instead of clearing twice.
    this.holder = null;

    holder.avatar = null;
    holder.singleimage = null;
    holder.nickname = null;
    holder.star = null;
    holder.contentt = null;
    holder.timeandattr = null;
    holder.reply = null;
    holder.appAdaptGrid = null;
  }
}
