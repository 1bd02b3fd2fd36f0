/*
 * Binds the four views of a recommendation row to the fields of GoodRecommendView.ViewHolder, and
 * releases them again. The constructor looks each view up by id under the given root and assigns
 * it; unbind nulls the same fields and may run only once per binding.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class GoodRecommendView$ViewHolder_ViewBinding implements Unbinder {
  private GoodRecommendView.ViewHolder target;

  @UiThread
  public GoodRecommendView$ViewHolder_ViewBinding(GoodRecommendView.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view found is not of the
    // requested class.
    target.mGoodRecommendIv = Utils.findRequiredViewAsType(source, R.id.good_recommend_iv, "field 'mGoodRecommendIv'", RoundedImageView.class);
    target.mGoodRecommendName = Utils.findRequiredViewAsType(source, R.id.good_recommend_name, "field 'mGoodRecommendName'", TextView.class);
    target.mGoodRecommendCwdyr = Utils.findRequiredViewAsType(source, R.id.good_recommend_cwdyr, "field 'mGoodRecommendCwdyr'", TextView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodRecommendView.ViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGoodRecommendIv = null;
    target.mGoodRecommendName = null;
    target.mGoodRecommendCwdyr = null;
    target.tv = null;
  }
}
