/*
 * Binds the two TextViews and the CountDownFourView of a NewRimeView.ViewHolder to the views with
 * matching ids in the inflated row, and clears them again in unbind. A missing id or a view of the
 * wrong class fails during construction. unbind works once and then throws, because target is
 * already null.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.recycler.view.CountDownFourView;

public class NewRimeView$ViewHolder_ViewBinding implements Unbinder {
  private NewRimeView.ViewHolder target;

  @UiThread
  public NewRimeView$ViewHolder_ViewBinding(NewRimeView.ViewHolder target, View source) {
    this.target = target;

    target.status = Utils.findRequiredViewAsType(source, R.id.new_rush_tv_status, "field 'status'", TextView.class);
    target.show = Utils.findRequiredViewAsType(source, R.id.new_rush_tv_show, "field 'show'", TextView.class);
    // Also checked by class, so the layout element with this id must be a CountDownFourView.
    target.countDownFourView = Utils.findRequiredViewAsType(source, R.id.item_one_cutdown, "field 'countDownFourView'", CountDownFourView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewRimeView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.status = null;
    target.show = null;
    target.countDownFourView = null;
  }
}
