/*
 * Binds the state TextView of CutLineView.ViewHolder from the row view by id at construction and
 * nulls it on unbind. A second unbind throws because the holder reference is cleared first.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class CutLineView$ViewHolder_ViewBinding implements Unbinder {
  private CutLineView.ViewHolder target;

  @UiThread
  public CutLineView$ViewHolder_ViewBinding(CutLineView.ViewHolder target, View source) {
    this.target = target;

    // Fails at construction if order_detail_cut_state is missing or is not a TextView.
    target.state = Utils.findRequiredViewAsType(source, R.id.order_detail_cut_state, "field 'state'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CutLineView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.state = null;
  }
}
