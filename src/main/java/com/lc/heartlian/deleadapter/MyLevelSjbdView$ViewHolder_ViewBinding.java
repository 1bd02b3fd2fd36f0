/*
 * Fills and clears the two clickable RelativeLayout fields of a MyLevelSjbdView row holder. The
 * constructor looks up sjbd_item_qyq and sjbd_item_qgm in the row view, and unbind nulls them
 * after checking that it has not run before.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class MyLevelSjbdView$ViewHolder_ViewBinding implements Unbinder {
  private MyLevelSjbdView.ViewHolder holder;

  @UiThread
  public MyLevelSjbdView$ViewHolder_ViewBinding(MyLevelSjbdView.ViewHolder holder, View source) {
    this.holder = holder;

    holder.mSjbdItemQyq = Utils.findRequiredViewAsType(source, R.id.sjbd_item_qyq, "field 'mSjbdItemQyq'", RelativeLayout.class);
    holder.mSjbdItemQgm = Utils.findRequiredViewAsType(source, R.id.sjbd_item_qgm, "field 'mSjbdItemQgm'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLevelSjbdView.ViewHolder holder = this.holder;
    // A second unbind on the same instance lands here, because the first one nulled holder.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.mSjbdItemQyq = null;
    holder.mSjbdItemQgm = null;
  }
}
