/*
 * Connects a PullDetailView.ViewHolder to its row by storing the good_detail_lookdetail
 * LinearLayout in lookdetail, and releases it on unbind.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class PullDetailView$ViewHolder_ViewBinding implements Unbinder {
  private PullDetailView.ViewHolder target;

  @UiThread
  public PullDetailView$ViewHolder_ViewBinding(PullDetailView.ViewHolder target, View source) {
    this.target = target;

    target.lookdetail = Utils.findRequiredViewAsType(source, R.id.good_detail_lookdetail, "field 'lookdetail'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PullDetailView.ViewHolder target = this.target;
    // Because target is set to null right after this check, calling unbind twice throws here
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lookdetail = null;
  }
}
