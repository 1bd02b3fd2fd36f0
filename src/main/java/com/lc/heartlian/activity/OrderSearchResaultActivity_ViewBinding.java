/*
 * Finds the title, list and refresh layout for OrderSearchResaultActivity under a source view and
 * stores them in its fields. There are no click listeners, so unbind only clears the activity's
 * references, and calling it twice throws.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderSearchResaultActivity_ViewBinding implements Unbinder {
    private OrderSearchResaultActivity target;

    @UiThread
    public OrderSearchResaultActivity_ViewBinding(OrderSearchResaultActivity target) {
        // The decor view is used as the source, so the lookups cover the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderSearchResaultActivity_ViewBinding(OrderSearchResaultActivity target, View source) {
        this.target = target;

        target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.confirm_order_resualt_rec, "field 'recyclerview'", MyRecyclerview.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.search_resaule_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderSearchResaultActivity target = this.target;
        // The check stops a second unbind, since target was set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleName = null;
        target.recyclerview = null;
        target.smartRefreshLayout = null;
    }
}
