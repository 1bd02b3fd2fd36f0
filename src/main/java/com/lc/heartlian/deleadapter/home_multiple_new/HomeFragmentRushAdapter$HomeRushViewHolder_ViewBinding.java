/*
 * Connects each field of HomeRushViewHolder to its view in the inflated row by resource id, and
 * clears those fields again on unbind. The constructor runs when the holder's constructor calls
 * ButterKnife.bind, which finds this class by the holder's binary name plus the _ViewBinding
 * suffix. Every field must be assigned here before onBindViewHolder touches it. unbind drops the
 * stored holder first, so a second call throws instead of clearing twice.
 */
package com.lc.heartlian.deleadapter.home_multiple_new;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class HomeFragmentRushAdapter$HomeRushViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the bindings as cleared.
   */
  private HomeFragmentRushAdapter.HomeRushViewHolder target;

  /**
   * Each lookup below throws if its id is absent from source or its view is not of the given
   * class, so the row layout must contain all twenty-five ids.
   */
  @UiThread
  public HomeFragmentRushAdapter$HomeRushViewHolder_ViewBinding(
      HomeFragmentRushAdapter.HomeRushViewHolder target, View source) {
    this.target = target;

    // The quoted text names the field in the error message raised by a failed lookup.
    target.tvLimitTitle = Utils.findRequiredViewAsType(source, R.id.tv_limit_title, "field 'tvLimitTitle'", TextView.class);
    // limitLayout is filled from new_home_rush_layout, whose visibility LimitRequestCallback
    // switches according to the list response.
    target.limitLayout = Utils.findRequiredViewAsType(source, R.id.new_home_rush_layout, "field 'limitLayout'", LinearLayout.class);
    target.tv_hours = Utils.findRequiredViewAsType(source, R.id.tv_hours, "field 'tv_hours'", TextView.class);
    target.tv_minutes = Utils.findRequiredViewAsType(source, R.id.tv_minutes, "field 'tv_minutes'", TextView.class);
    target.tv_seconds = Utils.findRequiredViewAsType(source, R.id.tv_seconds, "field 'tv_seconds'", TextView.class);
    target.tvLimitDes = Utils.findRequiredViewAsType(source, R.id.tv_limit_des, "field 'tvLimitDes'", TextView.class);
    target.ivLimitOne = Utils.findRequiredViewAsType(source, R.id.iv_limit_one, "field 'ivLimitOne'", ImageView.class);
    target.ivLimitTwo = Utils.findRequiredViewAsType(source, R.id.iv_limit_two, "field 'ivLimitTwo'", ImageView.class);
    target.tvNewTitle = Utils.findRequiredViewAsType(source, R.id.tv_new_title, "field 'tvNewTitle'", TextView.class);
    target.ivLabel = Utils.findRequiredViewAsType(source, R.id.iv_label, "field 'ivLabel'", ImageView.class);
    target.tvNewDes = Utils.findRequiredViewAsType(source, R.id.tv_new_des, "field 'tvNewDes'", TextView.class);
    target.ivNewOne = Utils.findRequiredViewAsType(source, R.id.iv_new_one, "field 'ivNewOne'", ImageView.class);
    target.ivNewTwo = Utils.findRequiredViewAsType(source, R.id.iv_new_two, "field 'ivNewTwo'", ImageView.class);
    target.tvRecommendTitle = Utils.findRequiredViewAsType(source, R.id.tv_recommend_title, "field 'tvRecommendTitle'", TextView.class);
    target.tvRecommendDes = Utils.findRequiredViewAsType(source, R.id.tv_recommend_des, "field 'tvRecommendDes'", TextView.class);
    target.ivRecommendOne = Utils.findRequiredViewAsType(source, R.id.iv_recommend_one, "field 'ivRecommendOne'", ImageView.class);
    target.ivRecommendTwo = Utils.findRequiredViewAsType(source, R.id.iv_recommend_two, "field 'ivRecommendTwo'", ImageView.class);
    target.tvTodayTitle = Utils.findRequiredViewAsType(source, R.id.tv_today_title, "field 'tvTodayTitle'", TextView.class);
    target.tvTodayDes = Utils.findRequiredViewAsType(source, R.id.tv_today_des, "field 'tvTodayDes'", TextView.class);
    target.ivTodayOne = Utils.findRequiredViewAsType(source, R.id.iv_today_one, "field 'ivTodayOne'", ImageView.class);
    target.ivTodayTwo = Utils.findRequiredViewAsType(source, R.id.iv_today_two, "field 'ivTodayTwo'", ImageView.class);
    // These four containers receive the section click listeners set in onBindViewHolder.
    target.rl_limit = Utils.findRequiredViewAsType(source, R.id.rl_limit, "field 'rl_limit'", RelativeLayout.class);
    target.rl_new = Utils.findRequiredViewAsType(source, R.id.rl_new, "field 'rl_new'", RelativeLayout.class);
    target.rl_dapai = Utils.findRequiredViewAsType(source, R.id.rl_dapai, "field 'rl_dapai'", RelativeLayout.class);
    target.rl_today = Utils.findRequiredViewAsType(source, R.id.rl_today, "field 'rl_today'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragmentRushAdapter.HomeRushViewHolder target = this.target;
    // Guards against a repeated unbind: target is nulled before the fields, so any later call ends
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields means the holder no longer references the inflated views.
    target.tvLimitTitle = null;
    target.limitLayout = null;
    target.tv_hours = null;
    target.tv_minutes = null;
    target.tv_seconds = null;
    target.tvLimitDes = null;
    target.ivLimitOne = null;
    target.ivLimitTwo = null;
    target.tvNewTitle = null;
    target.ivLabel = null;
    target.tvNewDes = null;
    target.ivNewOne = null;
    target.ivNewTwo = null;
    target.tvRecommendTitle = null;
    target.tvRecommendDes = null;
    target.ivRecommendOne = null;
    target.ivRecommendTwo = null;
    target.tvTodayTitle = null;
    target.tvTodayDes = null;
    target.ivTodayOne = null;
    target.ivTodayTwo = null;
    target.rl_limit = null;
    target.rl_new = null;
    target.rl_dapai = null;
    target.rl_today = null;
  }
}
