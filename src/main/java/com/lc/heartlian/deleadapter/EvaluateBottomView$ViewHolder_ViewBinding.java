/*
 * Connects an EvaluateBottomView.ViewHolder to five views found by id under a source view. These
 * are two star pickers, their two status labels, and the freight comment input. The constructor
 * fills them, and unbind nulls every one. A second unbind is rejected because target is cleared
 * first.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.EvaluateStartSetView;

public class EvaluateBottomView$ViewHolder_ViewBinding implements Unbinder {
  private EvaluateBottomView.ViewHolder target;

  @UiThread
  public EvaluateBottomView$ViewHolder_ViewBinding(EvaluateBottomView.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType finds the id and casts it to EvaluateStartSetView. The quoted field
    // name appears in the exception when the view is missing or of another type.
    target.shopStar = Utils.findRequiredViewAsType(source, R.id.evaluate_shop_star, "field 'shopStar'", EvaluateStartSetView.class);
    target.shopState = Utils.findRequiredViewAsType(source, R.id.evaluate_shop_state, "field 'shopState'", TextView.class);
    target.freightStar = Utils.findRequiredViewAsType(source, R.id.evaluate_freight_star, "field 'freightStar'", EvaluateStartSetView.class);
    target.freightState = Utils.findRequiredViewAsType(source, R.id.evaluate_freight_state, "field 'freightState'", TextView.class);
    target.freight_evaluate = Utils.findRequiredViewAsType(source, R.id.evaluate_freight_evaluate, "field 'freight_evaluate'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateBottomView.ViewHolder target = this.target;
    // Guards against a double unbind: after the first call target is null, so any later call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopStar = null;
    target.shopState = null;
    target.freightStar = null;
    target.freightState = null;
    target.freight_evaluate = null;
  }
}
