package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

/**
 * Connects the thumb and name fields of an EvalauateSuccessGoodView.ViewHolder to their views by
 * id, checking each view's type, and clears both on unbind.
 */
public class EvalauateSuccessGoodView$ViewHolder_ViewBinding implements Unbinder {
  private EvalauateSuccessGoodView.ViewHolder holder;

  @UiThread
  public EvalauateSuccessGoodView$ViewHolder_ViewBinding(EvalauateSuccessGoodView.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.thumb = Utils.findRequiredViewAsType(source, R.id.evaluate_success_good_thumb, "field 'thumb'", ImageView.class);
    holder.name = Utils.findRequiredViewAsType(source, R.id.evaluate_success_good_name, "field 'name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvalauateSuccessGoodView.ViewHolder holder = this.holder;
    // Unbinding twice throws, because the first call clears holder.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.thumb = null;
    holder.name = null;
  }
}
