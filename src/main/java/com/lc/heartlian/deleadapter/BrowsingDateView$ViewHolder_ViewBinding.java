/*
 * Finds the single date TextView of a browsing-history header row and stores it in the holder.
 * unbind nulls it again and can succeed only once.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class BrowsingDateView$ViewHolder_ViewBinding implements Unbinder {
  private BrowsingDateView.ViewHolder target;

  @UiThread
  public BrowsingDateView$ViewHolder_ViewBinding(BrowsingDateView.ViewHolder target,
      View source) {
    this.target = target;

    target.date = Utils.findRequiredViewAsType(source, R.id.browsing_history_date, "field 'date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrowsingDateView.ViewHolder target = this.target;
    // Once target has been cleared, a repeated unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date = null;
  }
}
