/*
 * Binds the views of GetCouponGetFragment's layout to its fields and clears them again. The
 * constructor looks up each id in the given root view and stores the result in the matching field.
 * A view that is missing, or of the wrong type, makes the lookup throw an error naming the field.
 * unbind nulls the same fields and may run only once.
 */
package com.lc.heartlian.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.ClassilyTabView;
import com.lc.heartlian.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GetCouponGetFragment_ViewBinding implements Unbinder {

    private GetCouponGetFragment target;

    @UiThread
    public GetCouponGetFragment_ViewBinding(GetCouponGetFragment target, View source) {
        this.target = target;

        target.classilyTabView = Utils.findRequiredViewAsType(source, R.id.getcoupon_classily_tab, "field 'classilyTabView'", ClassilyTabView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.getcoupon_classily_rec, "field 'recyclerView'", MyRecyclerview.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.getcoupon_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        // emptyView is kept as a plain View, so no type check is made for it.
        target.emptyView = Utils.findRequiredView(source, R.id.getcoupon_empty, "field 'emptyView'");
        target.emptyTv1 = Utils.findRequiredViewAsType(source, R.id.empty_tv_1, "field 'emptyTv1'", TextView.class);
        target.emptyTv2 = Utils.findRequiredViewAsType(source, R.id.empty_tv_2, "field 'emptyTv2'", TextView.class);
        target.emptyIv = Utils.findRequiredViewAsType(source, R.id.empty_iv, "field 'emptyIv'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GetCouponGetFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.classilyTabView = null;
        target.recyclerView = null;
        target.smartRefreshLayout = null;
        target.emptyView = null;
        target.emptyTv1 = null;
        target.emptyTv2 = null;
        target.emptyIv = null;


    }
}
