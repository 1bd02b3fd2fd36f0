/*
 * Fills OtherShareDialog's grid and cancel fields from views found by id in the given source, and
 * fails with an exception if either id is missing. The dialog sets its own listeners in onCreate,
 * so unbind has only these two fields to clear, and it refuses to run twice.
 */
package com.lc.heartlian.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.fenrilio.helper.view.AppAdaptGrid;

public class OtherShareDialog_ViewBinding implements Unbinder {
  private OtherShareDialog target;

  @UiThread
  public OtherShareDialog_ViewBinding(OtherShareDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherShareDialog_ViewBinding(OtherShareDialog target, View source) {
    this.target = target;

    target.gridView = Utils.findRequiredViewAsType(source, R.id.share_grid_view, "field 'gridView'", AppAdaptGrid.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.share_cancel, "field 'cancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherShareDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
    target.cancel = null;
  }
}
