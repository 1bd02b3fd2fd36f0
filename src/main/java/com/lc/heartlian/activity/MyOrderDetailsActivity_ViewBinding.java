/*
 * Connects MyOrderDetailsActivity's four view fields to views found by id under a root view, and
 * clears them again. The one-argument constructor uses the activity window's decor view as that
 * root, so the content view must already be set. unbind may run only once: it nulls the stored
 * target and then each bound field.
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
import com.lc.heartlian.view.OrderDetailFunctionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyOrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind, where it is set to null to mark the bindings as cleared.
     */
    private MyOrderDetailsActivity target;

    @UiThread
    public MyOrderDetailsActivity_ViewBinding(MyOrderDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyOrderDetailsActivity_ViewBinding(MyOrderDetailsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent under source or the view is not of the
        // given class, and the quoted text names the field in that error.
        target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.city_express_order_resualt_rec, "field 'recyclerview'", MyRecyclerview.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.city_express_order_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.orderFunctionBar = Utils.findRequiredViewAsType(source, R.id.city_express_order_orderbar, "field 'orderFunctionBar'", OrderDetailFunctionBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyOrderDetailsActivity target = this.target;
        // A second unbind call fails here instead of silently clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleName = null;
        target.recyclerview = null;
        target.smartRefreshLayout = null;
        target.orderFunctionBar = null;
    }
}
