/*
 * Wires the three plain View fields of HomeRecommendTitleAdapter.ViewHolder to the ids view0,
 * view1 and view2 under the row's root. The lookup throws if any id is missing. unbind() nulls the
 * fields once and throws if called again.
 */
package com.lc.heartlian.deleadapter.home_multiple_new;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class HomeRecommendTitleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeRecommendTitleAdapter.ViewHolder holder;

  @UiThread
  public HomeRecommendTitleAdapter$ViewHolder_ViewBinding(HomeRecommendTitleAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.view0 = Utils.findRequiredView(source, R.id.view0, "field 'view0'");
    holder.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    holder.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRecommendTitleAdapter.ViewHolder holder = this.holder;
    // The holder reference serves as the bound flag and is cleared before the fields.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.view0 = null;
    holder.view1 = null;
    holder.view2 = null;
  }
}
