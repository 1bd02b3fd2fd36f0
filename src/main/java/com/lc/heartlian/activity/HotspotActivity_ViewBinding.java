/*
 * Wires HotspotActivity's title, list and refresh layout into its fields by id, failing if any is
 * missing. No click listener is set, so unbind only clears the fields and the target, and a second
 * call throws.
 */
package com.lc.heartlian.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HotspotActivity_ViewBinding implements Unbinder {
  private HotspotActivity target;

  @UiThread
  public HotspotActivity_ViewBinding(HotspotActivity target) {
    // With no source view, lookups search the whole window from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotspotActivity_ViewBinding(HotspotActivity target, View source) {
    this.target = target;

    // The title view is bound here as well as in the activity's own fields.
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.hotspots_rec, "field 'recyclerview'", MyRecyclerview.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.hotspots_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotspotActivity target = this.target;
    // A second unbind fails because the first already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.recyclerview = null;
    target.smartRefreshLayout = null;
  }
}
