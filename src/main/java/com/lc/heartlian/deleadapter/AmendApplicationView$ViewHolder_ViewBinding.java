/*
 * Binds the reply TextView of an AmendApplicationView holder from its inflated row and clears it
 * again. The constructor must run before unbind, and unbind works only once.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class AmendApplicationView$ViewHolder_ViewBinding implements Unbinder {
  private AmendApplicationView.ViewHolder target;

  @UiThread
  public AmendApplicationView$ViewHolder_ViewBinding(AmendApplicationView.ViewHolder target,
      View source) {
    this.target = target;

    // Throws when the row is built if the layout has no view with this id or that view is not a
    // TextView.
    target.reply = Utils.findRequiredViewAsType(source, R.id.amend_application, "field 'reply'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AmendApplicationView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the field makes any later unbind throw at the check above.
    this.target = null;

    target.reply = null;
  }
}
