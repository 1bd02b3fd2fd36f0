/*
 * Connects the fields of HomeSingleClothingThreeAdapter.ViewHolder to the views of its inflated
 * row, and later releases them. The constructor looks up the three RelativeLayout tiles and the
 * ImageView by id. unbind clears those fields, and a second unbind is refused.
 */
package com.lc.heartlian.deleadapter.home_single_clothing;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class HomeSingleClothingThreeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets it to null, which is how a later unbind knows
   * the bindings are already cleared.
   */
  private HomeSingleClothingThreeAdapter.ViewHolder viewHolder;

  @UiThread
  public HomeSingleClothingThreeAdapter$ViewHolder_ViewBinding(HomeSingleClothingThreeAdapter.ViewHolder viewHolder,
      View view) {
    this.viewHolder = viewHolder;
    // findRequiredViewAsType throws if the id is absent from the row or the view is not of the
    // requested class, so a layout mismatch fails at holder creation.
    viewHolder.rlXpss = Utils.findRequiredViewAsType(view, R.id.rl_xpss, "field 'rlXpss'", RelativeLayout.class);
    viewHolder.rlXptj = Utils.findRequiredViewAsType(view, R.id.rl_xptj, "field 'rlXptj'", RelativeLayout.class);
    viewHolder.rlKbbk = Utils.findRequiredViewAsType(view, R.id.rl_kbbk, "field 'rlKbbk'", RelativeLayout.class);
    viewHolder.iv_new = Utils.findRequiredViewAsType(view, R.id.iv_new, "field 'iv_new'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSingleClothingThreeAdapter.ViewHolder viewHolder = this.viewHolder;
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.viewHolder = null;

    viewHolder.rlXpss = null;
    viewHolder.rlXptj = null;
    viewHolder.rlKbbk = null;
    viewHolder.iv_new = null;
  }
}
