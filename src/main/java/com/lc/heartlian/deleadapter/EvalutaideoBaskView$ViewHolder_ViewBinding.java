/*
 * Binds the picture and play-icon views of one EvalutaideoBaskView row into its holder, then nulls
 * them on unbind. A second unbind throws because the target is already cleared.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class EvalutaideoBaskView$ViewHolder_ViewBinding implements Unbinder {
  private EvalutaideoBaskView.ViewHolder target;

  @UiThread
  public EvalutaideoBaskView$ViewHolder_ViewBinding(EvalutaideoBaskView.ViewHolder target,
      View source) {
    this.target = target;

    target.pic = Utils.findRequiredViewAsType(source, R.id.conmment_avater_pic, "field 'pic'", ImageView.class);
    target.play = Utils.findRequiredViewAsType(source, R.id.conmment_avater_play, "field 'play'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvalutaideoBaskView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pic = null;
    target.play = null;
  }
}
