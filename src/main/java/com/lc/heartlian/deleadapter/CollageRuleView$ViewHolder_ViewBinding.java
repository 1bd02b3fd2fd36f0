/*
 * Binds CollageRuleView's holder field rule to the LinearLayout with id collage_rule_ll and nulls
 * it on unbind. A missing or mistyped view makes the constructor throw, and a second unbind throws
 * because target is already cleared.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class CollageRuleView$ViewHolder_ViewBinding implements Unbinder {
  private CollageRuleView.ViewHolder target;

  @UiThread
  public CollageRuleView$ViewHolder_ViewBinding(CollageRuleView.ViewHolder target, View source) {
    this.target = target;

    target.rule = Utils.findRequiredViewAsType(source, R.id.collage_rule_ll, "field 'rule'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollageRuleView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rule = null;
  }
}
