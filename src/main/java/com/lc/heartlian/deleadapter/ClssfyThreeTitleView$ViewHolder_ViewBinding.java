/*
 * Wires the four views of a ClssfyThreeTitleView.ViewHolder from its inflated row and clears them
 * again later. The constructor looks up each view by resource id and throws if one is missing or
 * has the wrong type. unbind nulls the holder's fields and may run only once.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class ClssfyThreeTitleView$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which treats null here as the sign that the bindings were already cleared.
   */
  private ClssfyThreeTitleView.ViewHolder target;

  @UiThread
  public ClssfyThreeTitleView$ViewHolder_ViewBinding(ClssfyThreeTitleView.ViewHolder target,
      View source) {
    this.target = target;

    target.line = Utils.findRequiredView(source, R.id.clasfy_tt_line, "field 'line'");
    target.title = Utils.findRequiredViewAsType(source, R.id.clasfy_tt_title, "field 'title'", TextView.class);
    target.go = Utils.findRequiredViewAsType(source, R.id.classfy_tt_right, "field 'go'", RelativeLayout.class);
    target.goImage = Utils.findRequiredViewAsType(source, R.id.clasfy_tt_go, "field 'goImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClssfyThreeTitleView.ViewHolder target = this.target;
    // A second unbind call throws instead of quietly clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.line = null;
    target.title = null;
    target.go = null;
    target.goImage = null;
  }
}
