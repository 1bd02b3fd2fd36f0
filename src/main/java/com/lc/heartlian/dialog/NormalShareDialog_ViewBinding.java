/*
 * Looks up the share grid and the cancel text by id in NormalShareDialog's window and stores them
 * in the dialog's fields. No listeners are attached here because the dialog wires its own in
 * onCreate. unbind nulls both fields and throws if called a second time.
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

public class NormalShareDialog_ViewBinding implements Unbinder {
  private NormalShareDialog target;

  @UiThread
  public NormalShareDialog_ViewBinding(NormalShareDialog target) {
    // The decor view holds these ids only after setContentView, which the dialog calls in onCreate
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NormalShareDialog_ViewBinding(NormalShareDialog target, View source) {
    this.target = target;

    target.gridView = Utils.findRequiredViewAsType(source, R.id.share_grid_view, "field 'gridView'", AppAdaptGrid.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.share_cancel, "field 'cancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NormalShareDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
    target.cancel = null;
  }
}
