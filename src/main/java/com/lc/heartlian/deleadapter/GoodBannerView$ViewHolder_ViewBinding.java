/*
 * Fills the two fields of a GoodBannerView.ViewHolder, the MyViewPage pager and the counter
 * TextView, by id, and nulls them on unbind(). A missing id or a view of another type makes the
 * lookup throw, and calling unbind() twice also throws because target has been cleared.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.MyViewPage;

public class GoodBannerView$ViewHolder_ViewBinding implements Unbinder {
  private GoodBannerView.ViewHolder target;

  @UiThread
  public GoodBannerView$ViewHolder_ViewBinding(GoodBannerView.ViewHolder target, View source) {
    this.target = target;

    target.myViewPage = Utils.findRequiredViewAsType(source, R.id.goodadver_vp_vp, "field 'myViewPage'", MyViewPage.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.goodadver_tv_i, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodBannerView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myViewPage = null;
    target.title = null;
  }
}
