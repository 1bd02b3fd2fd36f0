/*
 * Connects a GoodRecommendItemAdapter.ViewHolder to the image and four TextViews of a
 * recommended-product row, and later releases them. The constructor looks up each required id
 * under source and casts it to its field's type, and unbind nulls every field, allowing only one
 * successful call.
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

public class GoodRecommendItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, which blocks a second unbind.
   */
  private GoodRecommendItemAdapter.ViewHolder target;

  /**
   * The ids iv, tv_title, tv_label, tv_money and tv_num must all exist in source with matching
   * types, or construction fails.
   */
  @UiThread
  public GoodRecommendItemAdapter$ViewHolder_ViewBinding(GoodRecommendItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodRecommendItemAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.tvTitle = null;
    target.tvLabel = null;
    target.tvMoney = null;
    target.tvNum = null;
  }
}
