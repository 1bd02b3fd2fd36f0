/*
 * Fills the view fields of a CarDialogAdapter.ViewHolder from its row view, and clears them again
 * on unbind. The constructor looks up each of the nine child views by resource id and throws if
 * one is missing or has the wrong type. unbind nulls the same fields and may run only once per
 * binding.
 */
package com.lc.heartlian.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.CheckView;

public class CarDialogAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CarDialogAdapter.ViewHolder target;

  @UiThread
  public CarDialogAdapter$ViewHolder_ViewBinding(CarDialogAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // layout is taken as a plain View, so only its presence is checked; every other lookup also
    // checks the view's class.
    target.layout = Utils.findRequiredView(source, R.id.car_shop_bottom_layout, "field 'layout'");
    target.check = Utils.findRequiredViewAsType(source, R.id.car_shop_bottom_check, "field 'check'", CheckView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.car_shop_bottom_image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.car_shop_bottom_title, "field 'title'", TextView.class);
    target.attr = Utils.findRequiredViewAsType(source, R.id.car_shop_bottom_attr, "field 'attr'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.car_shop_bottom_price, "field 'price'", TextView.class);
    target.minus = Utils.findRequiredViewAsType(source, R.id.car_shop_bottom_min, "field 'minus'", ImageView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.car_shop_bottom_number, "field 'number'", TextView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.car_shop_bottom_add, "field 'add'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarDialogAdapter.ViewHolder target = this.target;
    // target was nulled by the first unbind, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the holder reference here is what makes a later unbind fail at the check above.
    this.target = null;

    target.layout = null;
    target.check = null;
    target.image = null;
    target.title = null;
    target.attr = null;
    target.price = null;
    target.minus = null;
    target.number = null;
    target.add = null;
  }
}
