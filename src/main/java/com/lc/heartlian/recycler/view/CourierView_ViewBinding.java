/*
 * Binds CourierView's four annotated fields to views found by id in the row's source view, and
 * clears them again on unbind; one binding object serves one holder and can be unbound once.
 */
package com.lc.heartlian.recycler.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.EvaluateStartSetView;

public class CourierView_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets this to null, which marks the bindings as cleared.
   */
  private CourierView target;

  @UiThread
  public CourierView_ViewBinding(CourierView target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from source or the view is not of the given class,
    // naming the field in the message.
    target.pic = Utils.findRequiredViewAsType(source, R.id.logistics_courier_pic, "field 'pic'", ImageView.class);
    target.courierName = Utils.findRequiredViewAsType(source, R.id.logistics_courier_name, "field 'courierName'", TextView.class);
    target.company = Utils.findRequiredViewAsType(source, R.id.logistics_courier_company, "field 'company'", TextView.class);
    target.evaluateStartSetView = Utils.findRequiredViewAsType(source, R.id.logistics_courier_star, "field 'evaluateStartSetView'", EvaluateStartSetView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourierView target = this.target;
    // A second unbind throws here, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pic = null;
    target.courierName = null;
    target.company = null;
    target.evaluateStartSetView = null;
  }
}
