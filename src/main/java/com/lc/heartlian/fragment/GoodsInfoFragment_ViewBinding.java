/*
 * Finds the fragment's layout views by id and stores them in its fields, routes taps on the detail
 * tab, config tab and top button to its onClick, and undoes all of this in unbind.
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
import com.lc.heartlian.view.MyRecyclerview;
import com.lc.heartlian.view.SlideDetailsLayout;

public class GoodsInfoFragment_ViewBinding implements Unbinder {
    private GoodsInfoFragment target;

    /**
     * The three clickable views are kept so that unbind can remove their listeners.
     */
    private View viewa;
    private View viewb;
    private View viewc;

    @UiThread
    public GoodsInfoFragment_ViewBinding(final GoodsInfoFragment target, View source) {
        this.target = target;

        target.titleBarHightView = Utils.findRequiredView(source, R.id.title_bar_view_2, "field 'titleBarHightView'");
        target.bg = Utils.findRequiredViewAsType(source, R.id.ll_rl_bg, "field 'bg'", RelativeLayout.class);
        View view = Utils.findRequiredView(source, R.id.ll_goods_detail, "field 'mLlGoodsDetail' and method 'onClick'");
        target.mLlGoodsDetail = Utils.castView(view, R.id.ll_goods_detail, "field 'mLlGoodsDetail'", LinearLayout.class);
        viewa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_goods_config, "field 'mLlGoodsConfig' and method 'onClick'");
        target.mLlGoodsConfig = Utils.castView(view, R.id.ll_goods_config, "field 'mLlGoodsConfig'", LinearLayout.class);
        viewb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.wv_detail_go_top, "field 'goTop' and method 'onClick'");
        target.goTop = Utils.castView(view, R.id.wv_detail_go_top, "field 'goTop'", ImageView.class);
        viewc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mSlideScrollView = Utils.findRequiredViewAsType(source, R.id.slide_scroll_view, "field 'mSlideScrollView'", SlideDetailsLayout.class);
        target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.good_details_rec, "field 'mRecyclerview'", MyRecyclerview.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsInfoFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleBarHightView = null;
        target.bg = null;
        target.mLlGoodsDetail = null;
        target.mLlGoodsConfig = null;
        target.mFlContent = null;
        target.goTop = null;
        target.mSlideScrollView = null;
        target.mRecyclerview = null;


        viewa.setOnClickListener(null);
        viewa = null;
        viewb.setOnClickListener(null);
        viewb = null;
        viewc.setOnClickListener(null);
        viewc = null;
    }
}
