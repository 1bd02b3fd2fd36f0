/*
 * Resolves the six views of a NewEndorsementAdapter.ViewHolder from its item layout by id and
 * assigns them to the holder's fields. unbind nulls those fields and the stored target. Every
 * lookup is required, so a layout lacking any of these ids fails while the holder is being built.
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

public class NewEndorsementAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewEndorsementAdapter.ViewHolder target;

  @UiThread
  public NewEndorsementAdapter$ViewHolder_ViewBinding(NewEndorsementAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvAction = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tvAction'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewEndorsementAdapter.ViewHolder target = this.target;
    // Makes unbind single-use: the first call clears target, so any later call ends here with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.tvTitle = null;
    target.tvLabel = null;
    target.tvMoney = null;
    target.tvNum = null;
    target.tvAction = null;
  }
}
