/*
 * Binds the six views of a group row into ShopStyleView.ViewHolder: bottom and red as plain Views,
 * and title, arrow, bg and recyclerView checked against their declared types. unbind nulls every
 * field, so the holder stops referencing the row's views.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class ShopStyleView$ViewHolder_ViewBinding implements Unbinder {
  private ShopStyleView.ViewHolder target;

  @UiThread
  public ShopStyleView$ViewHolder_ViewBinding(ShopStyleView.ViewHolder target, View source) {
    this.target = target;

    // bottom and red use findRequiredView, because the holder declares them as View and no cast is
    // needed.
    target.bottom = Utils.findRequiredView(source, R.id.add_contacts_view_bottom, "field 'bottom'");
    target.red = Utils.findRequiredView(source, R.id.add_contacts_view_red, "field 'red'");
    target.title = Utils.findRequiredViewAsType(source, R.id.add_contacts_view_title, "field 'title'", TextView.class);
    target.arrow = Utils.findRequiredViewAsType(source, R.id.add_contacts_view_arrow, "field 'arrow'", ImageView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.add_contacts_view_bg, "field 'bg'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.add_contacts_view_rec, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopStyleView.ViewHolder target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottom = null;
    target.red = null;
    target.title = null;
    target.arrow = null;
    target.bg = null;
    target.recyclerView = null;
  }
}
