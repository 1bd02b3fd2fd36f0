/*
 * Binds the four views of a HotspotView row holder to its fields from the inflated row, and clears
 * those fields again on unbind. The constructor fills the holder at once; unbind may run only
 * once, since a second call finds the target already dropped and throws.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class HotspotView$ViewHolder_ViewBinding implements Unbinder {
  private HotspotView.ViewHolder target;

  @UiThread
  public HotspotView$ViewHolder_ViewBinding(HotspotView.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the row layout or the view there is
    // not of the requested class.
    target.title = Utils.findRequiredViewAsType(source, R.id.hotspot_title, "field 'title'", TextView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.hotspot_number, "field 'number'", TextView.class);
    target.goodsnumber = Utils.findRequiredViewAsType(source, R.id.hotspot_goodsnumber, "field 'goodsnumber'", TextView.class);
    target.pic = Utils.findRequiredViewAsType(source, R.id.hotspot_pic, "field 'pic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotspotView.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are nulled, so any later unbind fails at the check
    // above.
    this.target = null;

    target.title = null;
    target.number = null;
    target.goodsnumber = null;
    target.pic = null;
  }
}
