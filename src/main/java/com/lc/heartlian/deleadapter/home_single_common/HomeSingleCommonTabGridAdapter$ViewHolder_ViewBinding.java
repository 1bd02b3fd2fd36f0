/*
 * Fills the six view fields of the grid adapter's ViewHolder from an inflated item view, and
 * clears them again on unbind. The constructor looks up each view by id and casts it. After a
 * first unbind, target is null, so a second call throws.
 */
package com.lc.heartlian.deleadapter.home_single_common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class HomeSingleCommonTabGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeSingleCommonTabGridAdapter.ViewHolder target;

  @UiThread
  public HomeSingleCommonTabGridAdapter$ViewHolder_ViewBinding(HomeSingleCommonTabGridAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from source or the view has another class,
    // so the item layout must hold all six ids with these types.
    target.iv_top = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'iv_top'", ImageView.class);
    target.tv_top = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tv_top'", TextView.class);
    target.iv_bottom = Utils.findRequiredViewAsType(source, R.id.iv_bottom, "field 'iv_bottom'", ImageView.class);
    target.tv_bottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tv_bottom'", TextView.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSingleCommonTabGridAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields are cleared is what makes any later unbind call throw.
    this.target = null;

    target.iv_top = null;
    target.tv_top = null;
    target.iv_bottom = null;
    target.tv_bottom = null;
    target.ll_top = null;
    target.ll_bottom = null;
  }
}
