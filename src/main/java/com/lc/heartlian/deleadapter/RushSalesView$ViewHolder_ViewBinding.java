/*
 * Connects the seven widgets of one flash-sale row to the matching RushSalesView.ViewHolder
 * fields, and later releases them. ButterKnife.bind, called from the holder's constructor, finds
 * this class by the holder's binary name plus the _ViewBinding suffix and runs the constructor.
 * unbind later sets the same fields back to null.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class RushSalesView$ViewHolder_ViewBinding implements Unbinder {
  private RushSalesView.ViewHolder target;

  @UiThread
  public RushSalesView$ViewHolder_ViewBinding(RushSalesView.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the inflated row or names a different widget
    // type, so the layout and these fields must stay in step.
    target.image = Utils.findRequiredViewAsType(source, R.id.sales_image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.sales_title, "field 'title'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.sales_price, "field 'price'", TextView.class);
    target.normalPrice1 = Utils.findRequiredViewAsType(source, R.id.orcal_price, "field 'normalPrice1'", TextView.class);
    target.shownumber = Utils.findRequiredViewAsType(source, R.id.sales_isshow, "field 'shownumber'", TextView.class);
    target.into = Utils.findRequiredViewAsType(source, R.id.sales_into, "field 'into'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.item_lc_pb, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RushSalesView.ViewHolder target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.title = null;
    target.price = null;
    target.normalPrice1 = null;
    target.shownumber = null;
    target.into = null;
    target.progressBar = null;
  }
}
