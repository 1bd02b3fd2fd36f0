package com.lc.heartlian.recycler.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

/**
 * Binds number and clear of an InvalidTitleView. Lookups throw on a missing id or a wrong view
 * type.
 */
public class InvalidTitleView_ViewBinding implements Unbinder {
  private InvalidTitleView target;

  @UiThread
  public InvalidTitleView_ViewBinding(InvalidTitleView target, View source) {
    this.target = target;

    target.number = Utils.findRequiredViewAsType(source, R.id.invalid_number, "field 'number'", TextView.class);
    target.clear = Utils.findRequiredViewAsType(source, R.id.invalid_clear, "field 'clear'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvalidTitleView target = this.target;
    // A second unbind throws, as target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.number = null;
    target.clear = null;
  }
}
