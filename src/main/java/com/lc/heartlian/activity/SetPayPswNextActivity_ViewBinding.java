/*
 * Binds the PayEditText, the keypad and the prompt text of the shared payment-password layout to
 * SetPayPswNextActivity's fields, looking them up under a root view that is the decor view by
 * default. Each lookup is required and cast to the field's type, so a missing id or a wrong view
 * class fails in the constructor. unbind nulls the three fields once.
 */
package com.lc.heartlian.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.Keyboard;
import com.lc.heartlian.view.PayEditText;

public class SetPayPswNextActivity_ViewBinding implements Unbinder {
  private SetPayPswNextActivity target;

  @UiThread
  public SetPayPswNextActivity_ViewBinding(SetPayPswNextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPayPswNextActivity_ViewBinding(SetPayPswNextActivity target, View source) {
    this.target = target;

    target.payEditText = Utils.findRequiredViewAsType(source, R.id.payedit, "field 'payEditText'", PayEditText.class);
    target.keyboard = Utils.findRequiredViewAsType(source, R.id.keyboard, "field 'keyboard'", Keyboard.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPayPswNextActivity target = this.target;
    // Nulling target first means any later unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payEditText = null;
    target.keyboard = null;
    target.tv = null;
  }
}
