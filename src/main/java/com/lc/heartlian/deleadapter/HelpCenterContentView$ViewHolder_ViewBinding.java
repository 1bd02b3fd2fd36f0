/*
 * Copies the title text and the clickable container of one article row into
 * HelpCenterContentView.ViewHolder by resource id, and nulls both fields on unbind, refusing a
 * second call.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class HelpCenterContentView$ViewHolder_ViewBinding implements Unbinder {
  private HelpCenterContentView.ViewHolder target;

  @UiThread
  public HelpCenterContentView$ViewHolder_ViewBinding(HelpCenterContentView.ViewHolder target,
      View source) {
    this.target = target;

    // The field named tv1 is looked up under help_center_tv2, the id used in the article layout; a
    // missing id or wrong type throws here.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.help_center_tv2, "field 'tv1'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.help_center_rl, "field 'rl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpCenterContentView.ViewHolder target = this.target;
    // Guards against unbinding twice; target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.rl = null;
  }
}
