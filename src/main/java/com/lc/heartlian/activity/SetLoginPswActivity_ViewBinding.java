/*
 * Looks up the two password views of the set-login-password layout under a root view, which is the
 * decor view by default, and stores them in the activity's fields. unbind nulls them and throws if
 * it is called again.
 */
package com.lc.heartlian.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.MyPassWord;

public class SetLoginPswActivity_ViewBinding implements Unbinder {
  private SetLoginPswActivity target;

  @UiThread
  public SetLoginPswActivity_ViewBinding(SetLoginPswActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetLoginPswActivity_ViewBinding(SetLoginPswActivity target, View source) {
    this.target = target;

    target.mSetpswNewpsw = Utils.findRequiredViewAsType(source, R.id.setpsw_newpsw, "field 'mSetpswNewpsw'", MyPassWord.class);
    target.mSetpswAgainpsw = Utils.findRequiredViewAsType(source, R.id.setpsw_againpsw, "field 'mSetpswAgainpsw'", MyPassWord.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetLoginPswActivity target = this.target;
    // Nulling target before the fields makes a second unbind throw here rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSetpswNewpsw = null;
    target.mSetpswAgainpsw = null;
  }
}
