/*
 * Butter Knife binder for MemberExclusiveActivity. The constructor looks up the two views by id
 * and stores them in the activity's fields, and unbind() clears those fields again.
 */
package com.lc.heartlian.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class MemberExclusiveActivity_ViewBinding implements Unbinder {
  private MemberExclusiveActivity target;

  @UiThread
  public MemberExclusiveActivity_ViewBinding(MemberExclusiveActivity target) {
    // Uses the window's decor view as the search root, so both ids are found anywhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberExclusiveActivity_ViewBinding(MemberExclusiveActivity target, View source) {
    this.target = target;

    target.mMemberExclusiveTv = Utils.findRequiredViewAsType(source, R.id.member_exclusive_tv,
        "field 'mMemberExclusiveTv'", TextView.class);
    target.mMemberExclusiveList = Utils.findRequiredViewAsType(source, R.id.member_exclusive_list,
        "field 'mMemberExclusiveList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberExclusiveActivity target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind() call throws instead
    // of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMemberExclusiveTv = null;
    target.mMemberExclusiveList = null;
  }
}
