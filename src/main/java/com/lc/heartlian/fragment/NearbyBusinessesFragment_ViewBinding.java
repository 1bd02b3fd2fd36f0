/*
 * Connects NearbyBusinessesFragment's bound fields to views in its inflated layout and sends
 * clicks on four of them to fragment.onClick. The constructor runs on the UI thread after
 * inflation, and a missing id makes findRequiredView throw. unbind clears those fields and click
 * listeners, and may run only once per binding.
 */
package com.lc.heartlian.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NearbyBusinessesFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes any second unbind call fail.
   */
  private NearbyBusinessesFragment fragment;

  /**
   * Kept so that unbind can detach this view's click listener.
   */
  private View sysClickView;

  private View searchClickView;

  private View resetClickView;

  private View confirmClickView;

  @UiThread
  public NearbyBusinessesFragment_ViewBinding(final NearbyBusinessesFragment fragment,
      View source) {
    this.fragment = fragment;

    View view;
    // The same view serves as a field and as a click target, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.fjmd_rl_sys, "field 'mFjmdRlSys' and method 'onClick'");
    fragment.mFjmdRlSys = Utils.castView(view, R.id.fjmd_rl_sys, "field 'mFjmdRlSys'", RelativeLayout.class);
    sysClickView = view;
    // The debouncing listener drops rapid repeat clicks before they reach fragment.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fjmd_rl_search, "field 'mFjmdRlSearch' and method 'onClick'");
    fragment.mFjmdRlSearch = Utils.castView(view, R.id.fjmd_rl_search, "field 'mFjmdRlSearch'", RelativeLayout.class);
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    // Views with no click handler are looked up and cast in one step.
    fragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.fjmd_rec_rec, "field 'recyclerView'", RecyclerView.class);
    fragment.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fjmd_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    fragment.rightRecyclerView = Utils.findRequiredViewAsType(source, R.id.fjmd_right_rl, "field 'rightRecyclerView'", RecyclerView.class);
    fragment.rightView = Utils.findRequiredViewAsType(source, R.id.fjmd_resault_right, "field 'rightView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.fjmd_right_reset, "field 'reset' and method 'onClick'");
    fragment.reset = Utils.castView(view, R.id.fjmd_right_reset, "field 'reset'", TextView.class);
    resetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fjmd_right_confirm, "field 'confirm' and method 'onClick'");
    fragment.confirm = Utils.castView(view, R.id.fjmd_right_confirm, "field 'confirm'", TextView.class);
    confirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClick(p0);
      }
    });
    fragment.titleBarHigh10 = Utils.findRequiredViewAsType(source, R.id.title_bar_high10, "field 'titleBarHigh10'", FrameLayout.class);
    fragment.drawerLayout = Utils.findRequiredViewAsType(source, R.id.fjmd_drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearbyBusinessesFragment fragment = this.fragment;
    // A second unbind finds the field already null and throws.
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first so the check above fails on any later unbind call.
    this.fragment = null;

    fragment.mFjmdRlSys = null;
    fragment.mFjmdRlSearch = null;
    fragment.recyclerView = null;
    fragment.smartRefreshLayout = null;
    fragment.rightRecyclerView = null;
    fragment.rightView = null;
    fragment.reset = null;
    fragment.confirm = null;
    fragment.titleBarHigh10 = null;
    fragment.drawerLayout = null;

    // Removing the listeners releases the anonymous classes that capture the fragment.
    sysClickView.setOnClickListener(null);
    sysClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
    resetClickView.setOnClickListener(null);
    resetClickView = null;
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
  }
}
