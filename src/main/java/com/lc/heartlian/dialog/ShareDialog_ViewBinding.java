/*
 * Connects ShareDialog's grid and cancel fields to views found by id, and nulls both fields on
 * unbind. The one-argument form searches from the dialog window's decor view. A second unbind
 * throws because target is already null.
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

public class ShareDialog_ViewBinding implements Unbinder {
  private ShareDialog target;

  @UiThread
  public ShareDialog_ViewBinding(ShareDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareDialog_ViewBinding(ShareDialog target, View source) {
    this.target = target;

    target.gridView = Utils.findRequiredViewAsType(source, R.id.share_grid_view, "field 'gridView'", AppAdaptGrid.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.share_cancel, "field 'cancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareDialog target = this.target;
    // Clearing target before the fields makes any repeated unbind fail fast instead of silently
    // nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
    target.cancel = null;
  }
}
