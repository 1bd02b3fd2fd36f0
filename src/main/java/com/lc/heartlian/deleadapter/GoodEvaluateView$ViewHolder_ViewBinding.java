/*
 * Connects a GoodEvaluateView.ViewHolder to the seven views of its review row, and later releases
 * them. The constructor looks up each id under source and assigns the cast view to the matching
 * holder field, including the RoundedImageView avatar and the EvaluateStartView rating. unbind
 * nulls every field and refuses a second call.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.EvaluateStartView;
import com.makeramen.roundedimageview.RoundedImageView;

public class GoodEvaluateView$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind nulls it so a repeated unbind is detected.
   */
  private GoodEvaluateView.ViewHolder target;

  /**
   * Construction fails if any of the seven ids is missing from source or the view found has
   * another type than its field.
   */
  @UiThread
  public GoodEvaluateView$ViewHolder_ViewBinding(GoodEvaluateView.ViewHolder target, View source) {
    this.target = target;

    target.allcomment = Utils.findRequiredViewAsType(source, R.id.good_comment_all, "field 'allcomment'", RelativeLayout.class);
    target.moreComment = Utils.findRequiredViewAsType(source, R.id.good_comment_more, "field 'moreComment'", TextView.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.good_comment_pic, "field 'pic'", RoundedImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.good_comment_name, "field 'name'", TextView.class);
    target.startView = Utils.findRequiredViewAsType(source, R.id.good_comment_start, "field 'startView'", EvaluateStartView.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.good_comment_comment, "field 'comment'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.good_comment_time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodEvaluateView.ViewHolder target = this.target;
    // A second unbind throws IllegalStateException instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allcomment = null;
    target.moreComment = null;
    target.pic = null;
    target.name = null;
    target.startView = null;
    target.comment = null;
    target.time = null;
  }
}
