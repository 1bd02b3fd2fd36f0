/*
 * Binds the seven view fields of ProfitConView.ViewHolder by id in the earnings record layout,
 * checking each view's class, and clears them all on unbind. The avatar id must hold a
 * RoundedImageView, and each other id must hold an ImageView or a TextView.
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
import com.makeramen.roundedimageview.RoundedImageView;

public class ProfitConView$ViewHolder_ViewBinding implements Unbinder {
  private ProfitConView.ViewHolder target;

  @UiThread
  public ProfitConView$ViewHolder_ViewBinding(ProfitConView.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has another class.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.item_procon_avatar, "field 'avatar'", RoundedImageView.class);
    target.goodpic = Utils.findRequiredViewAsType(source, R.id.item_procon_goodpic, "field 'goodpic'", ImageView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.item_procon_money, "field 'money'", TextView.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.item_procon_nickname, "field 'nickname'", TextView.class);
    target.goodname = Utils.findRequiredViewAsType(source, R.id.item_procon_goodname, "field 'goodname'", TextView.class);
    target.goodmoney = Utils.findRequiredViewAsType(source, R.id.item_procon_goodmoney, "field 'goodmoney'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.item_procon_time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfitConView.ViewHolder target = this.target;
    // Unbinding twice throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views after unbinding.
    target.avatar = null;
    target.goodpic = null;
    target.money = null;
    target.nickname = null;
    target.goodname = null;
    target.goodmoney = null;
    target.time = null;
  }
}
