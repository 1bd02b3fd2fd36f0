/*
 * Connects LotteryOrderDetailActivity's annotated view fields to the views in its layout, and
 * clears them again. Construction looks up each id in the given root view and assigns the result
 * to the matching field; the one-argument form takes that root from the window's decor view.
 * unbind nulls the same fields and the stored target, so the activity no longer holds references
 * to those views.
 */
package com.lc.heartlian.activity;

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
import com.lc.heartlian.view.LotteryFunctionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LotteryOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private LotteryOrderDetailActivity target;

  @UiThread
  public LotteryOrderDetailActivity_ViewBinding(LotteryOrderDetailActivity target) {
    // Using the decor view means the layout must already be set with setContentView; otherwise the
    // required lookups find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LotteryOrderDetailActivity_ViewBinding(LotteryOrderDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing from source or the
    // view has a different type. So a layout change that drops or retypes any of these views fails
    // here, at binding time, rather than later.
    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.integral_order_detail_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.functionBar = Utils.findRequiredViewAsType(source, R.id.integral_order_detail_orderbar, "field 'functionBar'", LotteryFunctionBar.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.llPsxx = Utils.findRequiredViewAsType(source, R.id.ll_psxx, "field 'llPsxx'", LinearLayout.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llDz = Utils.findRequiredViewAsType(source, R.id.ll_dz, "field 'llDz'", LinearLayout.class);
    target.ivGood = Utils.findRequiredViewAsType(source, R.id.iv_good, "field 'ivGood'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAttr = Utils.findRequiredViewAsType(source, R.id.tv_attr, "field 'tvAttr'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvCopy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    target.rl_bg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rl_bg'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LotteryOrderDetailActivity target = this.target;
    // A second call throws, so each binding can be undone only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code that touches these fields sees null, so any use of the views after unbind
    // must check for it.
    target.mTitleName = null;
    target.smartRefreshLayout = null;
    target.functionBar = null;
    target.tvStatus = null;
    target.ivStatus = null;
    target.tvTel = null;
    target.llPsxx = null;
    target.tvLocation = null;
    target.tvAddress = null;
    target.llDz = null;
    target.ivGood = null;
    target.tvTitle = null;
    target.tvAttr = null;
    target.tvNum = null;
    target.tvOrderNo = null;
    target.tvCopy = null;
    target.tvTime = null;
    target.iv_bg = null;
    target.rl_bg = null;
  }
}
