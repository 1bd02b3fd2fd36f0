/*
 * Connects the image and the two text fields of an EmptyView.ViewHolder to the rec_empty views by
 * id. It throws if any of them is missing or has the wrong type, and unbind clears them again.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class EmptyView$ViewHolder_ViewBinding implements Unbinder {
  private EmptyView.ViewHolder holder;

  @UiThread
  public EmptyView$ViewHolder_ViewBinding(EmptyView.ViewHolder holder, View source) {
    this.holder = holder;

    holder.pic1 = Utils.findRequiredViewAsType(source, R.id.rec_empty_iv, "field 'pic1'", ImageView.class);
    holder.tv_1 = Utils.findRequiredViewAsType(source, R.id.rec_empty_tv_1, "field 'tv_1'", TextView.class);
    holder.tv_2 = Utils.findRequiredViewAsType(source, R.id.rec_empty_tv_2, "field 'tv_2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmptyView.ViewHolder holder = this.holder;
    // Unbinding twice throws, because the first call clears holder.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.pic1 = null;
    holder.tv_1 = null;
    holder.tv_2 = null;
  }
}
