/*
 * Binds the RelativeLayout with id item_tv_letter to the letter field of a LetterView.ViewHolder
 * in the constructor, checking its class, and nulls it on unbind.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class LetterView$ViewHolder_ViewBinding implements Unbinder {
  private LetterView.ViewHolder target;

  @UiThread
  public LetterView$ViewHolder_ViewBinding(LetterView.ViewHolder target, View source) {
    this.target = target;

    target.letter = Utils.findRequiredViewAsType(source, R.id.item_tv_letter, "field 'letter'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LetterView.ViewHolder target = this.target;
    // The first unbind clears target, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.letter = null;
  }
}
