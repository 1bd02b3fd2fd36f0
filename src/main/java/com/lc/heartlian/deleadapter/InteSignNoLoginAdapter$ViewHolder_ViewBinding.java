/*
 * Binds the RoundedImageView and TextView fields of InteSignNoLoginAdapter.ViewHolder when the
 * holder calls ButterKnife.bind, and clears both in unbind.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class InteSignNoLoginAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InteSignNoLoginAdapter.ViewHolder target;

  @UiThread
  public InteSignNoLoginAdapter$ViewHolder_ViewBinding(InteSignNoLoginAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from inte_sign_no_login_layout or the view has
    // another type.
    target.riv = Utils.findRequiredViewAsType(source, R.id.riv, "field 'riv'", RoundedImageView.class);
    target.tvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tvSign'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InteSignNoLoginAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind fails here before any field is touched.
    this.target = null;

    target.riv = null;
    target.tvSign = null;
  }
}
