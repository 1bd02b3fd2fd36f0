/*
 * Binds six views of InteYesSignAdapter.ViewHolder, which are the avatar, the name, points, the
 * sign button and two panels, when the holder calls ButterKnife.bind. unbind nulls all six so the
 * holder keeps no views.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class InteYesSignAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InteYesSignAdapter.ViewHolder target;

  @UiThread
  public InteYesSignAdapter$ViewHolder_ViewBinding(InteYesSignAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each field is matched by the inte_no id given in @BindView, not by its Yes-style name. Every
    // lookup throws if integral_no lacks the id or the view has another type.
    target.mInteYesIv = Utils.findRequiredViewAsType(source, R.id.inte_no_iv, "field 'mInteYesIv'", RoundedImageView.class);
    target.mInteYesName = Utils.findRequiredViewAsType(source, R.id.inte_no_name, "field 'mInteYesName'", TextView.class);
    target.mInteYesMyinte = Utils.findRequiredViewAsType(source, R.id.inte_no_myinte, "field 'mInteYesMyinte'", TextView.class);
    target.mInteYesSign = Utils.findRequiredViewAsType(source, R.id.inte_no_sign, "field 'mInteYesSign'", TextView.class);
    // mBg and mInteYesRl are both RelativeLayouts, so swapping their ids would still bind without
    // error but show the wrong panel.
    target.mBg = Utils.findRequiredViewAsType(source, R.id.inte_no_bg, "field 'mBg'", RelativeLayout.class);
    target.mInteYesRl = Utils.findRequiredViewAsType(source, R.id.inte_no_rl, "field 'mInteYesRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InteYesSignAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields, so calling unbind twice throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInteYesIv = null;
    target.mInteYesName = null;
    target.mInteYesMyinte = null;
    target.mInteYesSign = null;
    target.mBg = null;
    target.mInteYesRl = null;
  }
}
