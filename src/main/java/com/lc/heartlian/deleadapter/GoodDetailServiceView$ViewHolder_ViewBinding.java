/*
 * Binds the name label and tag icon of one service tag cell into a
 * GoodDetailServiceView.ViewHolder, and clears both fields on unbind. Binding fails at creation if
 * either id is missing from the cell layout. A second unbind throws because the holder reference
 * is already null.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class GoodDetailServiceView$ViewHolder_ViewBinding implements Unbinder {
  private GoodDetailServiceView.ViewHolder holder;

  @UiThread
  public GoodDetailServiceView$ViewHolder_ViewBinding(GoodDetailServiceView.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    holder.iv_tag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'iv_tag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodDetailServiceView.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.tv_name = null;
    holder.iv_tag = null;
  }
}
