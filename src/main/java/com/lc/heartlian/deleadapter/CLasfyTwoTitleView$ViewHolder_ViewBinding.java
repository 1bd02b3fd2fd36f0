/*
 * Binds the single channel-button TextView, held in the field named banner, from the inflated row
 * and clears it in unbind(). A missing id or a view that is not a TextView fails with
 * IllegalStateException during ButterKnife.bind.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class CLasfyTwoTitleView$ViewHolder_ViewBinding implements Unbinder {
  private CLasfyTwoTitleView.ViewHolder target;

  @UiThread
  public CLasfyTwoTitleView$ViewHolder_ViewBinding(CLasfyTwoTitleView.ViewHolder target,
      View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.clasfy_onebutton_tv, "field 'banner'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CLasfyTwoTitleView.ViewHolder target = this.target;
    // Throws on a second call, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
  }
}
