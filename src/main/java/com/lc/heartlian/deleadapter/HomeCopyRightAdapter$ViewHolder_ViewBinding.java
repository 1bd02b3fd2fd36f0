package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class HomeCopyRightAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeCopyRightAdapter.ViewHolder target;

  @UiThread
  public HomeCopyRightAdapter$ViewHolder_ViewBinding(HomeCopyRightAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails with an exception naming mHomeCopyright if home_copyright is absent from the inflated
    // layout or is not a LinearLayout.
    target.mHomeCopyright = Utils.findRequiredViewAsType(source, R.id.home_copyright, "field 'mHomeCopyright'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeCopyRightAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeCopyright = null;
  }
}
