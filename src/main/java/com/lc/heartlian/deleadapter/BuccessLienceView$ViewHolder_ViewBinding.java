/*
 * Binds the licence row holder's title TextView and image ImageView from the inflated row, and
 * clears both in unbind(). A missing id or a wrong view type throws IllegalStateException when
 * ButterKnife.bind runs in the holder constructor.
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

public class BuccessLienceView$ViewHolder_ViewBinding implements Unbinder {
  private BuccessLienceView.ViewHolder target;

  @UiThread
  public BuccessLienceView$ViewHolder_ViewBinding(BuccessLienceView.ViewHolder target, View source) {
    this.target = target;

    target.mIdentificationTitle = Utils.findRequiredViewAsType(source, R.id.identification_title, "field 'mIdentificationTitle'", TextView.class);
    target.mIdentificationImageview = Utils.findRequiredViewAsType(source, R.id.identification_imageview, "field 'mIdentificationImageview'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuccessLienceView.ViewHolder target = this.target;
    // A second unbind() throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIdentificationTitle = null;
    target.mIdentificationImageview = null;
  }
}
