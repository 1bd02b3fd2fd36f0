/*
 * Binds and unbinds the four views of a MyLevelRuleView row holder. The constructor looks each id
 * up in the inflated row and stores the view in the holder's field, and unbind clears those fields
 * again. ButterKnife.bind in the holder's constructor creates this object, and unbind may succeed
 * only once per instance.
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

public class MyLevelRuleView$ViewHolder_ViewBinding implements Unbinder {
  private MyLevelRuleView.ViewHolder holder;

  @UiThread
  public MyLevelRuleView$ViewHolder_ViewBinding(MyLevelRuleView.ViewHolder holder, View source) {
    this.holder = holder;

    // findRequiredViewAsType throws when the id is missing from source or the view has another
    // class; the string names the field in that error.
    holder.mMyLevelRuleIv = Utils.findRequiredViewAsType(source, R.id.my_level_rule_iv, "field 'mMyLevelRuleIv'", ImageView.class);
    holder.mMyLevelRuleName = Utils.findRequiredViewAsType(source, R.id.my_level_rule_name, "field 'mMyLevelRuleName'", TextView.class);
    holder.mMyLevelRuleUprule = Utils.findRequiredViewAsType(source, R.id.my_level_rule_uprule, "field 'mMyLevelRuleUprule'", TextView.class);
    holder.mMyLevelRuleDowmrule = Utils.findRequiredViewAsType(source, R.id.my_level_rule_dowmrule, "field 'mMyLevelRuleDowmrule'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLevelRuleView.ViewHolder holder = this.holder;
    // holder is nulled by the first unbind, so a second call on the same instance throws here.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.mMyLevelRuleIv = null;
    holder.mMyLevelRuleName = null;
    holder.mMyLevelRuleUprule = null;
    holder.mMyLevelRuleDowmrule = null;
  }
}
