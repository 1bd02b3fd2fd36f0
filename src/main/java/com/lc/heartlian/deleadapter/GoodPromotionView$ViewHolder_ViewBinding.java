/*
 * Connects a GoodPromotionView.ViewHolder to the three promotion TextViews of its row, and later
 * releases them. The constructor assigns each required view by id, and unbind clears all three
 * fields once.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class GoodPromotionView$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private GoodPromotionView.ViewHolder target;

  /**
   * Fails at construction if good_promotion_tv1, tv2 or tv3 is missing or is not a TextView.
   */
  @UiThread
  public GoodPromotionView$ViewHolder_ViewBinding(GoodPromotionView.ViewHolder target,
      View source) {
    this.target = target;

    target.tv1 = Utils.findRequiredViewAsType(source, R.id.good_promotion_tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.good_promotion_tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.good_promotion_tv3, "field 'tv3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodPromotionView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
  }
}
