/*
 * Fills the winner-list holder: the constructor finds the nickname, phone and level TextViews by
 * id and stores them on the holder, throwing if one is missing or has another type. unbind clears
 * them and throws if it is called a second time.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class LotteryRecordViewHolder$ViewHolder_ViewBinding implements Unbinder {
  private LotteryRecordViewHolder.ViewHolder target;

  @UiThread
  public LotteryRecordViewHolder$ViewHolder_ViewBinding(LotteryRecordViewHolder.ViewHolder target,
      View source) {
    this.target = target;

    target.nickname = Utils.findRequiredViewAsType(source, R.id.item_lore_nickname, "field 'nickname'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.item_lore_phone, "field 'phone'", TextView.class);
    target.level = Utils.findRequiredViewAsType(source, R.id.item_lore_level, "field 'level'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LotteryRecordViewHolder.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nickname = null;
    target.phone = null;
    target.level = null;
  }
}
