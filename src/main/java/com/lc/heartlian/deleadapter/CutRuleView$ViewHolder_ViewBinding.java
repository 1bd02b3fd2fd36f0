/*
 * Binds the single rule field of a CutRuleView.ViewHolder to its view in the row and clears it on
 * unbind(). A second unbind() throws, because the stored holder is cleared first.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class CutRuleView$ViewHolder_ViewBinding implements Unbinder {
  private CutRuleView.ViewHolder holder;

  @UiThread
  public CutRuleView$ViewHolder_ViewBinding(CutRuleView.ViewHolder holder, View source) {
    this.holder = holder;

    holder.rule = Utils.findRequiredViewAsType(source, R.id.cut_rule_bg, "field 'rule'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CutRuleView.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.rule = null;
  }
}
