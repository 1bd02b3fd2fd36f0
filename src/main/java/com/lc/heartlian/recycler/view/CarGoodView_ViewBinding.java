/*
 * Binds the views of a cart item row into CarGoodView's fields by id, and clears them again on
 * unbind. The constructor must run before render uses any field. unbind may run only once, since
 * it nulls target and a second call throws IllegalStateException.
 */
package com.lc.heartlian.recycler.view;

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

public class CarGoodView_ViewBinding implements Unbinder {
  private CarGoodView target;

  @UiThread
  public CarGoodView_ViewBinding(CarGoodView target, View source) {
    this.target = target;

    // layout is typed as a plain View, so the untyped lookup is enough. It still throws
    // IllegalStateException if the id is missing.
    target.layout = Utils.findRequiredView(source, R.id.car_good_check_layout, "field 'layout'");
    // The view must be a CheckView in the layout, or the typed lookup throws.
    target.check = Utils.findRequiredViewAsType(source, R.id.car_good_check, "field 'check'", CheckView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.car_good_image, "field 'image'", ImageView.class);
    target.hdtype = Utils.findRequiredViewAsType(source, R.id.car_good_hdtype, "field 'hdtype'", TextView.class);
    target.cd = Utils.findRequiredViewAsType(source, R.id.car_good_cd, "field 'cd'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.car_good_title, "field 'title'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.car_good_price, "field 'price'", TextView.class);
    target.attr = Utils.findRequiredViewAsType(source, R.id.car_good_attr, "field 'attr'", RelativeLayout.class);
    target.normal = Utils.findRequiredViewAsType(source, R.id.car_good_normal, "field 'normal'", RelativeLayout.class);
    target.noinv = Utils.findRequiredViewAsType(source, R.id.car_good_noinv, "field 'noinv'", RelativeLayout.class);
    target.minus = Utils.findRequiredViewAsType(source, R.id.car_good_minus, "field 'minus'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.car_good_number, "field 'number'", TextView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.car_good_add, "field 'add'", TextView.class);
    // tv_hint is bound by the bare id tv_hint, unlike the car_good_ ids above.
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarGoodView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a repeat call hits the check above.
    this.target = null;

    // Clearing these fields drops the holder's references to its views.
    target.layout = null;
    target.check = null;
    target.image = null;
    target.hdtype = null;
    target.cd = null;
    target.title = null;
    target.price = null;
    target.attr = null;
    target.normal = null;
    target.noinv = null;
    target.minus = null;
    target.number = null;
    target.add = null;
    target.tv_hint = null;
  }
}
