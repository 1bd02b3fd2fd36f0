/*
 * Binds the cxsq and xgsq TextViews of RevokeAndChangeView's holder from the inflated row, and
 * nulls them on unbind. xgsq is looked up under the id revoke_type_wldh. Calling unbind after the
 * holder was cleared throws IllegalStateException.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class RevokeAndChangeView$ViewHolder_ViewBinding implements Unbinder {
  private RevokeAndChangeView.ViewHolder holder;

  @UiThread
  public RevokeAndChangeView$ViewHolder_ViewBinding(RevokeAndChangeView.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.cxsq = Utils.findRequiredViewAsType(source, R.id.revoke_type_cxsq, "field 'cxsq'", TextView.class);
    holder.xgsq = Utils.findRequiredViewAsType(source, R.id.revoke_type_wldh, "field 'xgsq'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RevokeAndChangeView.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.cxsq = null;
    holder.xgsq = null;
  }
}
