/*
 * Binds the single GoodTypeListView field of a GoodTypeListAdapter.ViewHolder by resource id.
 * unbind clears it, and a second unbind throws IllegalStateException.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.GoodTypeListView;

public class GoodTypeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GoodTypeListAdapter.ViewHolder holder;

  @UiThread
  public GoodTypeListAdapter$ViewHolder_ViewBinding(GoodTypeListAdapter.ViewHolder holder,
      View view) {
    this.holder = holder;

    // Required lookup: the layout must contain goood_type_choose as a GoodTypeListView.
    holder.goodTypeListView = Utils.findRequiredViewAsType(view, R.id.goood_type_choose, "field 'goodTypeListView'", GoodTypeListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodTypeListAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.goodTypeListView = null;
  }
}
