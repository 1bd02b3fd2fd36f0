/*
 * Wires the recycler view and image fields of HomeSingleCommonGoodRecommendAdapter.ViewHolder to
 * views found by ID in the holder's item view, and clears them again on unbind.
 */
package com.lc.heartlian.deleadapter.home_single_common;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class HomeSingleCommonGoodRecommendAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeSingleCommonGoodRecommendAdapter.ViewHolder target;

  @UiThread
  public HomeSingleCommonGoodRecommendAdapter$ViewHolder_ViewBinding(
      HomeSingleCommonGoodRecommendAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the ID is absent or the view has another
    // type, so the layout must contain both IDs.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSingleCommonGoodRecommendAdapter.ViewHolder target = this.target;
    // The target is nulled before the fields, so a second unbind() ends here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.iv = null;
  }
}
