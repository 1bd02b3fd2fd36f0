/*
 * Finds the two title TextViews of a HomeWntjAdapter.ViewHolder by id and stores them in the
 * holder. unbind nulls them and throws if it is called twice.
 */
package com.lc.heartlian.deleadapter.home_single_fresh;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class HomeWntjAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeWntjAdapter.ViewHolder target;

  @UiThread
  public HomeWntjAdapter$ViewHolder_ViewBinding(HomeWntjAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Both ids are required, so a missing one or a view that is not a TextView fails when the
    // holder is bound.
    target.tv_title1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tv_title1'", TextView.class);
    target.tv_title2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tv_title2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeWntjAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeat call fail at the null check above.
    this.target = null;

    target.tv_title1 = null;
    target.tv_title2 = null;
  }
}
