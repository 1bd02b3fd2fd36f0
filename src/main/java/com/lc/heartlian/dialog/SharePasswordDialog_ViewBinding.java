/*
 * Connects SharePasswordDialog's seven view fields to the layout and routes clicks on the look and
 * delete views to its onClick. It keeps its own references to those two views so that unbind can
 * detach their listeners as well as null the dialog's fields. Unbind may run only once.
 */
package com.lc.heartlian.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class SharePasswordDialog_ViewBinding implements Unbinder {
  private SharePasswordDialog target;

  /**
   * Kept so unbind can remove the listener set on the look control.
   */
  private View lookView;

  private View deleteView;

  @UiThread
  public SharePasswordDialog_ViewBinding(SharePasswordDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SharePasswordDialog_ViewBinding(SharePasswordDialog target, View source) {
    this.target = target;

    // view is reused for each clickable control: found by id, cast into the dialog field, stored
    // for unbind, then given a listener.
    View view;
    target.mSharePswGoodiv = Utils.findRequiredViewAsType(source, R.id.share_psw_goodiv, "field 'mSharePswGoodiv'", ImageView.class);
    target.mSharePswAvatar = Utils.findRequiredViewAsType(source, R.id.share_psw_avatar, "field 'mSharePswAvatar'", ImageView.class);
    target.mSharePswNickname = Utils.findRequiredViewAsType(source, R.id.share_psw_nickname, "field 'mSharePswNickname'", TextView.class);
    target.mSharePswGoodsname = Utils.findRequiredViewAsType(source, R.id.share_psw_goodsname, "field 'mSharePswGoodsname'", TextView.class);
    target.mSharePswPrice = Utils.findRequiredViewAsType(source, R.id.share_psw_price, "field 'mSharePswPrice'", TextView.class);
    // The description names both the field and the method, so a missing view reports everything
    // that depended on it.
    view = Utils.findRequiredView(source, R.id.share_psw_look, "field 'mSharePswLook' and method 'onClick'");
    target.mSharePswLook = Utils.castView(view, R.id.share_psw_look, "field 'mSharePswLook'", TextView.class);
    lookView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until a re-enable it posts to
    // the main thread has run. A fast double tap therefore reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Uses the captured constructor argument, so clearing this.target in unbind does not
        // affect this reference; unbind removes the listener instead.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_psw_delete, "field 'mSharePswDelete' and method 'onClick'");
    target.mSharePswDelete = Utils.castView(view, R.id.share_psw_delete, "field 'mSharePswDelete'", ImageView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SharePasswordDialog target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSharePswGoodiv = null;
    target.mSharePswAvatar = null;
    target.mSharePswNickname = null;
    target.mSharePswGoodsname = null;
    target.mSharePswPrice = null;
    target.mSharePswLook = null;
    target.mSharePswDelete = null;

    // Removing the listeners stops the views from holding callbacks that still reference the
    // dialog.
    lookView.setOnClickListener(null);
    lookView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
