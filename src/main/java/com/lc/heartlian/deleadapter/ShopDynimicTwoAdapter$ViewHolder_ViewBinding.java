/*
 * Binds the holder's recyclerView field to the dynic_two_rec RecyclerView and throws at
 * construction if that view is absent. unbind clears the field, and a repeated unbind throws
 * because the holder reference is already null.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class ShopDynimicTwoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopDynimicTwoAdapter.ViewHolder holder;

  @UiThread
  public ShopDynimicTwoAdapter$ViewHolder_ViewBinding(ShopDynimicTwoAdapter.ViewHolder holder,
      View view) {
    this.holder = holder;

    holder.recyclerView = Utils.findRequiredViewAsType(view, R.id.dynic_two_rec, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopDynimicTwoAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Dropped before the field so that the null check above catches a second call.
    this.holder = null;

    holder.recyclerView = null;
  }
}
