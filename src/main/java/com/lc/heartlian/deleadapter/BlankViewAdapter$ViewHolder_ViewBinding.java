/*
 * Binds the five views of a BlankViewAdapter holder: a blank background block, and the
 * empty-result group with its image and two texts. unbind clears them all and marks the binding as
 * spent, so a second call throws instead of nulling the fields again.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class BlankViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BlankViewAdapter.ViewHolder target;

  @UiThread
  public BlankViewAdapter$ViewHolder_ViewBinding(BlankViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws at holder creation if the fjmd_blank row lacks the id or the view has a
    // different type. All five views must therefore stay in that layout with these types.
    target.mFjmdBlankBg = Utils.findRequiredViewAsType(source, R.id.fjmd_blank_bg, "field 'mFjmdBlankBg'", RelativeLayout.class);
    target.mNearEmptyIv = Utils.findRequiredViewAsType(source, R.id.near_empty_iv, "field 'mNearEmptyIv'", ImageView.class);
    target.mNearEmptyTv1 = Utils.findRequiredViewAsType(source, R.id.near_empty_tv_1, "field 'mNearEmptyTv1'", TextView.class);
    target.mNearEmptyTv2 = Utils.findRequiredViewAsType(source, R.id.near_empty_tv_2, "field 'mNearEmptyTv2'", TextView.class);
    target.mNearEmpty = Utils.findRequiredViewAsType(source, R.id.near_empty, "field 'mNearEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlankViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFjmdBlankBg = null;
    target.mNearEmptyIv = null;
    target.mNearEmptyTv1 = null;
    target.mNearEmptyTv2 = null;
    target.mNearEmpty = null;
  }
}
