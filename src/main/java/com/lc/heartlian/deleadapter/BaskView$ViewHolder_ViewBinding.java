/*
 * Binds the pic and play ImageViews of a BaskView holder from its row and clears them on unbind,
 * which can run only once per binding.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class BaskView$ViewHolder_ViewBinding implements Unbinder {
  private BaskView.ViewHolder target;

  @UiThread
  public BaskView$ViewHolder_ViewBinding(BaskView.ViewHolder target, View source) {
    this.target = target;

    target.pic = Utils.findRequiredViewAsType(source, R.id.conmment_avater_pic, "field 'pic'", ImageView.class);
    // Both lookups throw at holder creation if the row lacks the id or the view is not an
    // ImageView.
    target.play = Utils.findRequiredViewAsType(source, R.id.conmment_avater_play, "field 'play'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaskView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pic = null;
    target.play = null;
  }
}
