/*
 * Fills the rank holder's fields from its item view: tv_hint from member_big_int, iv from iv and
 * tv_big from member_big_name. Each view must exist with the given type. unbind nulls the target
 * first, so a repeated call throws instead of clearing again.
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

public class MemberView$ViewHolder_ViewBinding implements Unbinder {
  private MemberView.ViewHolder target;

  @UiThread
  public MemberView$ViewHolder_ViewBinding(MemberView.ViewHolder target, View source) {
    this.target = target;

    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.member_big_int, "field 'tv_hint'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tv_big = Utils.findRequiredViewAsType(source, R.id.member_big_name, "field 'tv_big'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_hint = null;
    target.iv = null;
    target.tv_big = null;
  }
}
