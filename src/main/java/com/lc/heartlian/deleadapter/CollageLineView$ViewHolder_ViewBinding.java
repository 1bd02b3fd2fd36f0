/*
 * Connects CollageLineView's holder field state to its TextView and nulls it on unbind. The lookup
 * throws if the view is missing, and a second unbind throws because target is already null.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class CollageLineView$ViewHolder_ViewBinding implements Unbinder {
  private CollageLineView.ViewHolder target;

  @UiThread
  public CollageLineView$ViewHolder_ViewBinding(CollageLineView.ViewHolder target, View source) {
    this.target = target;

    target.state = Utils.findRequiredViewAsType(source, R.id.order_detail_collage_state, "field 'state'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollageLineView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.state = null;
  }
}
