/*
 * Binds the single label of a filter option row to ScreenItemAdapter.ViewHolder.name and releases
 * it in unbind.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class ScreenItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ScreenItemAdapter.ViewHolder target;

  @UiThread
  public ScreenItemAdapter$ViewHolder_ViewBinding(ScreenItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if screen_item_tv is missing or is not a TextView.
    target.name = Utils.findRequiredViewAsType(source, R.id.screen_item_tv, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenItemAdapter.ViewHolder target = this.target;
    // A repeat unbind throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
