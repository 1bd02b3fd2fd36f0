/*
 * Butter Knife binding that finds rush_good_list and rush_good_refreshLayout in the given root and
 * assigns them to the fragment's recyclerView and smartRefreshLayout. Each lookup fails if its
 * view is missing or of another type. unbind clears both fields, and a second call throws
 * IllegalStateException.
 */
package com.lc.heartlian.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RushGoodRecFragment_ViewBinding implements Unbinder {
  private RushGoodRecFragment target;

  @UiThread
  public RushGoodRecFragment_ViewBinding(RushGoodRecFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rush_good_list, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rush_good_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RushGoodRecFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefreshLayout = null;
  }
}
