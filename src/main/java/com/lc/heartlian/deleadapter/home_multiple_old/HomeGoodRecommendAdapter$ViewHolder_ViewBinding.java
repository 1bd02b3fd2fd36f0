/*
 * Binds a HomeGoodRecommendAdapter.ViewHolder to its five views: the more icon, the title text, an
 * image, the title row and the inner RecyclerView. Each is found by id and type, and any mismatch
 * throws. unbind nulls all five fields along with the target.
 */
package com.lc.heartlian.deleadapter.home_multiple_old;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class HomeGoodRecommendAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeGoodRecommendAdapter.ViewHolder target;

  @UiThread
  public HomeGoodRecommendAdapter$ViewHolder_ViewBinding(HomeGoodRecommendAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.tvHwtj = Utils.findRequiredViewAsType(source, R.id.tv_hwtj, "field 'tvHwtj'", TextView.class);
    // The field named iv is filled from the view with id home_rush_iv.
    target.iv = Utils.findRequiredViewAsType(source, R.id.home_rush_iv, "field 'iv'", ImageView.class);
    target.rlRecommendTitle = Utils.findRequiredViewAsType(source, R.id.rl_recommend_title, "field 'rlRecommendTitle'", RelativeLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeGoodRecommendAdapter.ViewHolder target = this.target;
    // The target is nulled before the fields, so a repeated unbind reaches this check and throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMore = null;
    target.tvHwtj = null;
    target.iv = null;
    target.rlRecommendTitle = null;
    target.recyclerview = null;
  }
}
