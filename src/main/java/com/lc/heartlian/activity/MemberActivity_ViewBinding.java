/*
 * Connects a MemberActivity to its layout. The constructor finds each bound view by id, checks it
 * against its field's type and stores it. It also attaches debounced click listeners to the
 * next-grade text and the premium-price row, and both call the activity's onClick. This binding
 * keeps those two views so that unbind, after nulling every activity field, can remove their
 * listeners. Unbind may run only once.
 */
package com.lc.heartlian.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.MyRecyclerview;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MemberActivity_ViewBinding implements Unbinder {
  private MemberActivity target;

  /**
   * Kept only so unbind can detach its click listener after the activity's field has been nulled.
   */
  private View viewMemberNextgrade;

  private View viewRlMember;

  @UiThread
  public MemberActivity_ViewBinding(MemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberActivity_ViewBinding(final MemberActivity target, View source) {
    this.target = target;

    target.mMemberMyavatar = Utils.findRequiredViewAsType(source, R.id.member_myavatar, "field 'mMemberMyavatar'", RoundedImageView.class);
    target.mMemberMy = Utils.findRequiredViewAsType(source, R.id.member_mymember, "field 'mMemberMy'", TextView.class);
    View view;
    // The untyped lookup is needed because the same view is both stored in a field and given a
    // listener; castView then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.member_nextgrade, "field 'mMemberNextgrade' and method 'onClick'");
    target.mMemberNextgrade = Utils.castView(view, R.id.member_nextgrade, "field 'mMemberNextgrade'", TextView.class);
    viewMemberNextgrade = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled, so a fast double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mMemberRefreshLayout = Utils.findRequiredViewAsType(source, R.id.member_refreshLayout, "field 'mMemberRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.member_rec, "field 'recyclerview'", MyRecyclerview.class);
    target.mylevel_tv = Utils.findRequiredViewAsType(source, R.id.member_mylevel_tv, "field 'mylevel_tv'", TextView.class);
    target.nextlevel_iv = Utils.findRequiredViewAsType(source, R.id.member_nextlevel_iv, "field 'nextlevel_iv'", TextView.class);
    // view_line is declared as a plain View, so no cast is needed.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_member, "field 'rl_member' and method 'onClick'");
    target.rl_member = Utils.castView(view, R.id.rl_member, "field 'rl_member'", RelativeLayout.class);
    viewRlMember = view;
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
    MemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMemberMyavatar = null;
    target.mMemberMy = null;
    target.mMemberNextgrade = null;
    target.mMemberRefreshLayout = null;
    target.recyclerview = null;
    target.mylevel_tv = null;
    target.nextlevel_iv = null;
    target.view_line = null;
    target.rl = null;
    target.rl_member = null;

    // Clearing the listeners drops the anonymous classes that hold the activity, so these views
    // stop referencing it after unbind.
    viewMemberNextgrade.setOnClickListener(null);
    viewMemberNextgrade = null;
    viewRlMember.setOnClickListener(null);
    viewRlMember = null;
  }
}
