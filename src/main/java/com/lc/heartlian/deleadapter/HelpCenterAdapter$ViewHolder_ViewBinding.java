/*
 * Copies the two views of a help-center row, the title text and the nested article list, into the
 * fields of a HelpCenterAdapter.ViewHolder by resource id, and clears them on unbind; the holder's
 * ButterKnife.bind call creates this object.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.MyRecyclerview;

public class HelpCenterAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, so a second unbind fails with
   * IllegalStateException.
   */
  private HelpCenterAdapter.ViewHolder target;

  @UiThread
  public HelpCenterAdapter$ViewHolder_ViewBinding(HelpCenterAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the id is absent or the view
    // has another type.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.help_center_tv1, "field 'tv1'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.help_center_reclist, "field 'recyclerview'", MyRecyclerview.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpCenterAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.recyclerview = null;
  }
}
