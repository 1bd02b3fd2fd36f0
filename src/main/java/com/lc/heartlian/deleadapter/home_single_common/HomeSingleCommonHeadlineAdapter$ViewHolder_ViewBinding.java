/*
 * Follows ButterKnife's generated binding pattern for the headline adapter's holder. The
 * constructor looks up the marquee view by id and stores it in the holder. unbind clears that
 * field and the stored target, so a second unbind throws.
 */
package com.lc.heartlian.deleadapter.home_single_common;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.UPMarqueeView;

public class HomeSingleCommonHeadlineAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeSingleCommonHeadlineAdapter.ViewHolder target;

  @UiThread
  public HomeSingleCommonHeadlineAdapter$ViewHolder_ViewBinding(
      HomeSingleCommonHeadlineAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, if the id is missing from
    // the source view or the found view is not an UPMarqueeView.
    target.upMarqueeView = Utils.findRequiredViewAsType(source, R.id.home_tt_up, "field 'upMarqueeView'", UPMarqueeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSingleCommonHeadlineAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.upMarqueeView = null;
  }
}
