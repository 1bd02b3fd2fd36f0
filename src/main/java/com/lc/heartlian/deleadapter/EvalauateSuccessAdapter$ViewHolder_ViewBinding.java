/*
 * Connects the title, state, shop, qpj and recyclerview fields of an
 * EvalauateSuccessAdapter.ViewHolder to their views by id, checking each view's type, and clears
 * them all again on unbind.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.MyRecyclerview;

public class EvalauateSuccessAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EvalauateSuccessAdapter.ViewHolder holder;

  @UiThread
  public EvalauateSuccessAdapter$ViewHolder_ViewBinding(EvalauateSuccessAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.title = Utils.findRequiredViewAsType(source, R.id.order_shop_title_name, "field 'title'", TextView.class);
    holder.state = Utils.findRequiredViewAsType(source, R.id.order_shop_title_state, "field 'state'", TextView.class);
    holder.shop = Utils.findRequiredViewAsType(source, R.id.evaluate_success_shop, "field 'shop'", LinearLayout.class);
    holder.qpj = Utils.findRequiredViewAsType(source, R.id.evaluate_bottom_qpj, "field 'qpj'", LinearLayout.class);
    // The id must point to a MyRecyclerview in the layout, or the lookup throws.
    holder.recyclerview = Utils.findRequiredViewAsType(source, R.id.evaluate_success_item_rec, "field 'recyclerview'", MyRecyclerview.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvalauateSuccessAdapter.ViewHolder holder = this.holder;
    // A cleared binding cannot be unbound again; the second call throws.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.title = null;
    holder.state = null;
    holder.shop = null;
    holder.qpj = null;
    holder.recyclerview = null;
  }
}
