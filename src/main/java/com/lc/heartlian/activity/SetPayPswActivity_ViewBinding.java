/*
 * Finds the prompt text, the PayEditText and the keypad of the payment-password layout under a
 * root view, which is the decor view by default, and assigns them to the activity's fields. Each
 * lookup is required, so a layout that lacks one of these ids fails in the constructor. unbind
 * nulls the fields and may run only once.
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

public class SetPayPswActivity_ViewBinding implements Unbinder {
  private SetPayPswActivity target;

  @UiThread
  public SetPayPswActivity_ViewBinding(SetPayPswActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPayPswActivity_ViewBinding(SetPayPswActivity target, View source) {
    this.target = target;

    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.payEditText = Utils.findRequiredViewAsType(source, R.id.payedit, "field 'payEditText'", PayEditText.class);
    target.keyboard = Utils.findRequiredViewAsType(source, R.id.keyboard, "field 'keyboard'", Keyboard.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPayPswActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
    target.payEditText = null;
    target.keyboard = null;
  }
}
