/*
 * Fills FindShopActivity's four view fields from a root view and clears them again on unbind. No
 * click listeners are set, so unbinding only nulls the fields. The one-argument constructor uses
 * the window's decor view as the root.
 */
package com.lc.heartlian.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.ClassilyTabView;
import com.lc.heartlian.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FindShopActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run.
   */
  private FindShopActivity target;

  @UiThread
  public FindShopActivity_ViewBinding(FindShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindShopActivity_ViewBinding(FindShopActivity target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view is not of the class given; the string
    // names the field in that error.
    target.classilyTabView = Utils.findRequiredViewAsType(source, R.id.findshop_classily_tab, "field 'classilyTabView'", ClassilyTabView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.findshop_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.findshop_rec, "field 'recyclerview'", MyRecyclerview.class);
    target.rl_title_root = Utils.findRequiredViewAsType(source, R.id.rl_title_root, "field 'rl_title_root'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindShopActivity target = this.target;
    // unbind can run once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.classilyTabView = null;
    target.smartRefreshLayout = null;
    target.recyclerview = null;
    target.rl_title_root = null;
  }
}
