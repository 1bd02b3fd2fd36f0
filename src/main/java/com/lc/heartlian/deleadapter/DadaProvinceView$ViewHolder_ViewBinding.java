/*
 * Looks up each of the five row views of a DadaProvinceView.ViewHolder by id in the source view
 * and stores it in the holder, checking the type of all but nofirst. unbind releases them again,
 * and it can succeed only once.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class DadaProvinceView$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until the first unbind, which sets it to null.
   */
  private DadaProvinceView.ViewHolder target;

  @UiThread
  public DadaProvinceView$ViewHolder_ViewBinding(DadaProvinceView.ViewHolder target, View source) {
    this.target = target;

    target.nofirst = Utils.findRequiredView(source, R.id.cityitem_order_nofirst, "field 'nofirst'");
    target.nolast = Utils.findRequiredViewAsType(source, R.id.cityitem_order_nolast, "field 'nolast'", ImageView.class);
    target.last = Utils.findRequiredViewAsType(source, R.id.cityitem_order_last, "field 'last'", ImageView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.cityitem_order_state, "field 'state'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.cityitem_order_time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DadaProvinceView.ViewHolder target = this.target;
    // A second unbind finds the target already cleared and throws here instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nofirst = null;
    target.nolast = null;
    target.last = null;
    target.state = null;
    target.time = null;
  }
}
