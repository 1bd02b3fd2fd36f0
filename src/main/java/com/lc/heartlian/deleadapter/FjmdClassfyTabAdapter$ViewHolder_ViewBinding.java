/*
 * Connects the sort-tab holder's five LinearLayout fields (the four tabs and the bar that holds
 * them) to views in its layout, and clears them on unbind.
 */
package com.lc.heartlian.deleadapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class FjmdClassfyTabAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FjmdClassfyTabAdapter.ViewHolder target;

  @UiThread
  public FjmdClassfyTabAdapter$ViewHolder_ViewBinding(FjmdClassfyTabAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when an id is missing or its view is not a LinearLayout, so the tab
    // layout must keep all five ids.
    target.mFjmdTabAllclassfy = Utils.findRequiredViewAsType(source, R.id.fjmd_tab_allclassfy, "field 'mFjmdTabAllclassfy'", LinearLayout.class);
    target.mFjmdTabFjmd = Utils.findRequiredViewAsType(source, R.id.fjmd_tab_fjmd, "field 'mFjmdTabFjmd'", LinearLayout.class);
    target.mFjmdTabZnpx = Utils.findRequiredViewAsType(source, R.id.fjmd_tab_znpx, "field 'mFjmdTabZnpx'", LinearLayout.class);
    target.mFjmdTabSx = Utils.findRequiredViewAsType(source, R.id.fjmd_tab_sx, "field 'mFjmdTabSx'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.fjmd_tab_layout, "field 'tabLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FjmdClassfyTabAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields, so a second unbind fails with the error above
    // instead of clearing twice.
    this.target = null;

    target.mFjmdTabAllclassfy = null;
    target.mFjmdTabFjmd = null;
    target.mFjmdTabZnpx = null;
    target.mFjmdTabSx = null;
    target.tabLayout = null;
  }
}
