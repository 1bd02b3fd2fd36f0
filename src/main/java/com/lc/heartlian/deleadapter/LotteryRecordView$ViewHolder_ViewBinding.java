/*
 * Fills the lottery cell holder's view fields from its item view and clears them again. The
 * constructor finds each view by id inside the item view and stores it in the matching holder
 * field. ButterKnife.bind in the holder's constructor creates this binding, so the fields are set
 * before any onBindViewHolder call.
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

public class LotteryRecordView$ViewHolder_ViewBinding implements Unbinder {
  private LotteryRecordView.ViewHolder target;

  @UiThread
  public LotteryRecordView$ViewHolder_ViewBinding(LotteryRecordView.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // field name is used only in that error message.
    target.bg = Utils.findRequiredViewAsType(source, R.id.item_nine_bg, "field 'bg'", RelativeLayout.class);
    target.redbg = Utils.findRequiredViewAsType(source, R.id.item_nine_redbg, "field 'redbg'", RelativeLayout.class);
    target.good = Utils.findRequiredViewAsType(source, R.id.item_nine_good, "field 'good'", RelativeLayout.class);
    target.goodiv = Utils.findRequiredViewAsType(source, R.id.item_nine_goodiv, "field 'goodiv'", ImageView.class);
    target.goodname = Utils.findRequiredViewAsType(source, R.id.item_nine_goodname, "field 'goodname'", TextView.class);
    target.thanks = Utils.findRequiredViewAsType(source, R.id.item_nine_thanks, "field 'thanks'", RelativeLayout.class);
    target.cj = Utils.findRequiredViewAsType(source, R.id.item_nine_cj, "field 'cj'", RelativeLayout.class);
    target.integral = Utils.findRequiredViewAsType(source, R.id.item_nine_integral, "field 'integral'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LotteryRecordView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind fail at the check above instead of
    // quietly nulling the fields again.
    this.target = null;

    target.bg = null;
    target.redbg = null;
    target.good = null;
    target.goodiv = null;
    target.goodname = null;
    target.thanks = null;
    target.cj = null;
    target.integral = null;
  }
}
