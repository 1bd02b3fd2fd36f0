/*
 * Binds InteOneItemAdapter.ViewHolder's ImageView to item_oneimage when the holder calls
 * ButterKnife.bind, and nulls it in unbind.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class InteOneItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InteOneItemAdapter.ViewHolder target;

  @UiThread
  public InteOneItemAdapter$ViewHolder_ViewBinding(InteOneItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Binding throws if the layout has no item_oneimage or that view is not an ImageView.
    target.mItemOneimage = Utils.findRequiredViewAsType(source, R.id.item_oneimage, "field 'mItemOneimage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InteOneItemAdapter.ViewHolder target = this.target;
    // A repeated unbind throws here, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemOneimage = null;
  }
}
