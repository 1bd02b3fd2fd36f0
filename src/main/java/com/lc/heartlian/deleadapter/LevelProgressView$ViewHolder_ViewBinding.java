/*
 * Binds the two RelativeLayout fields of a LevelProgressView.ViewHolder to views found by id in a
 * source view, and sets them back to null on unbind. The constructor must run first. unbind can
 * succeed only once, because it clears the held target and a second call then throws
 * IllegalStateException.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class LevelProgressView$ViewHolder_ViewBinding implements Unbinder {
  private LevelProgressView.ViewHolder target;

  @UiThread
  public LevelProgressView$ViewHolder_ViewBinding(LevelProgressView.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field name if the id is missing from source or
    // the view found is not a RelativeLayout.
    target.mLevelProBg2 = Utils.findRequiredViewAsType(source, R.id.level_pro_bg2, "field 'mLevelProBg2'", RelativeLayout.class);
    target.mLevelProBg = Utils.findRequiredViewAsType(source, R.id.level_pro_bg, "field 'mLevelProBg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LevelProgressView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLevelProBg2 = null;
    target.mLevelProBg = null;
  }
}
