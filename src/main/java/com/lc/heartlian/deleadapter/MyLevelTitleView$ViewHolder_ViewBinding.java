/*
 * Binds the two TextViews of a MyLevelTitleView row holder, title and title2, from
 * mylevel_title_title and mylevel_title_title2. unbind clears them and throws if it is called a
 * second time.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class MyLevelTitleView$ViewHolder_ViewBinding implements Unbinder {
  private MyLevelTitleView.ViewHolder holder;

  @UiThread
  public MyLevelTitleView$ViewHolder_ViewBinding(MyLevelTitleView.ViewHolder holder, View source) {
    this.holder = holder;

    holder.title = Utils.findRequiredViewAsType(source, R.id.mylevel_title_title, "field 'title'", TextView.class);
    holder.title2 = Utils.findRequiredViewAsType(source, R.id.mylevel_title_title2, "field 'title2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLevelTitleView.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the stored holder first is what makes a repeated unbind fail at the check above.
    this.holder = null;

    holder.title = null;
    holder.title2 = null;
  }
}
