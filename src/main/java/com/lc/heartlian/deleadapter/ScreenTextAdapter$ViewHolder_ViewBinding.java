/*
 * Connects the title field of ScreenTextAdapter.ViewHolder to the TextView under the row root, and
 * clears it again in unbind. ButterKnife.bind in that holder's constructor finds this class by its
 * name and calls its constructor.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class ScreenTextAdapter$ViewHolder_ViewBinding    implements Unbinder {
  private ScreenTextAdapter.ViewHolder holder;

  @UiThread
  public ScreenTextAdapter$ViewHolder_ViewBinding(ScreenTextAdapter.ViewHolder holder,
                                                                                     View source) {
    this.holder = holder;

    // Throws an exception naming field 'title' if screen_tv_title is missing or is not a TextView.
    holder.title = Utils.findRequiredViewAsType(source, R.id.screen_tv_title, "field 'title'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ScreenTextAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.title = null;
  }
}
