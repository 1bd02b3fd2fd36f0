/*
 * Wires a ShopDynimicView.ViewHolder to the views of its row. The constructor looks up four child
 * views by id and stores them in the holder's public fields, and unbind sets those fields back to
 * null. ButterKnife.bind in the holder's constructor reaches this class through the holder's
 * binary name plus "_ViewBinding".
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class ShopDynimicView$ViewHolder_ViewBinding implements Unbinder {
  private ShopDynimicView.ViewHolder target;

  /**
   * findRequiredViewAsType throws, naming the field, when an id is absent from source or its view
   * is not of the requested class. The row layout must therefore contain all four ids.
   */
  @UiThread
  public ShopDynimicView$ViewHolder_ViewBinding(ShopDynimicView.ViewHolder target, View source) {
    this.target = target;

    target.time = Utils.findRequiredViewAsType(source, R.id.shop_dynic_time, "field 'time'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.shop_dynic_title, "field 'title'", TextView.class);
    target.single = Utils.findRequiredViewAsType(source, R.id.shop_dynic_single, "field 'single'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.shop_dynic_rec, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopDynimicView.ViewHolder target = this.target;
    // unbind works only once. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.title = null;
    target.single = null;
    target.recyclerView = null;
  }
}
