/*
 * Connects GoodsDetailFragment's view fields and tab click handler to its inflated layout, and
 * disconnects them again. The constructor looks up each view by id, failing if a view is missing
 * or has the wrong type, and points both tab containers at the fragment's onClick. unbind nulls
 * the fields and removes the listeners, and it may be called only once.
 */
package com.lc.heartlian.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class GoodsDetailFragment_ViewBinding implements Unbinder {
  private GoodsDetailFragment target;

  private View viewGoodsDetail;

  private View viewGoodsConfig;

  @UiThread
  public GoodsDetailFragment_ViewBinding(final GoodsDetailFragment target, View source) {
    this.target = target;

    View view;
    target.titleBarHightView = Utils.findRequiredView(source, R.id.title_bar_view_2, "field 'titleBarHightView'");
    view = Utils.findRequiredView(source, R.id.ll_goods_detail, "field 'goods_detail' and method 'onClick'");
    target.goods_detail = Utils.castView(view, R.id.ll_goods_detail, "field 'goods_detail'", LinearLayout.class);
    viewGoodsDetail = view;
    // Both tab containers call the same onClick, which tells the tabs apart by view id; the
    // debouncing listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goods_config, "field 'goods_config' and method 'onClick'");
    target.goods_config = Utils.castView(view, R.id.ll_goods_config, "field 'goods_config'", LinearLayout.class);
    viewGoodsConfig = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.bg = Utils.findRequiredViewAsType(source, R.id.ll_rl_bg, "field 'bg'", RelativeLayout.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'frameLayout'", FrameLayout.class);
    target.goTop = Utils.findRequiredViewAsType(source, R.id.wv_detail_go_top, "field 'goTop'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarHightView = null;
    target.goods_detail = null;
    target.goods_config = null;
    target.bg = null;
    target.frameLayout = null;
    target.goTop = null;

    // The listeners are removed through the views stored here, because the matching fields on the
    // fragment were already nulled above.
    viewGoodsDetail.setOnClickListener(null);
    viewGoodsDetail = null;
    viewGoodsConfig.setOnClickListener(null);
    viewGoodsConfig = null;
  }
}
