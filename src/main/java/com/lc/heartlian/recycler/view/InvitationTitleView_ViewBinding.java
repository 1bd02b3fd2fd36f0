package com.lc.heartlian.recycler.view;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

/**
 * Binds hdgz, share and qr. Each lookup throws when the id is absent or is not a RelativeLayout.
 */
public class InvitationTitleView_ViewBinding implements Unbinder {
  private InvitationTitleView target;

  @UiThread
  public InvitationTitleView_ViewBinding(InvitationTitleView target, View source) {
    this.target = target;

    target.hdgz = Utils.findRequiredViewAsType(source, R.id.invition_hdgz, "field 'hdgz'", RelativeLayout.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.invition_share, "field 'share'", RelativeLayout.class);
    target.qr = Utils.findRequiredViewAsType(source, R.id.invition_qr, "field 'qr'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitationTitleView target = this.target;
    // A second unbind throws, as target is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hdgz = null;
    target.share = null;
    target.qr = null;
  }
}
