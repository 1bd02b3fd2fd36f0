/*
 * Assigns DistributionMyLevelActivity's title, recycler and refresh-layout fields from views found
 * by id under a source view, and clears them again in unbind. No click listeners are set, so
 * unbind only nulls fields.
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

public class DistributionMyLevelActivity_ViewBinding implements Unbinder {
    private DistributionMyLevelActivity target;

    @UiThread
    public DistributionMyLevelActivity_ViewBinding(DistributionMyLevelActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DistributionMyLevelActivity_ViewBinding(DistributionMyLevelActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException if its id is missing or the view is not of the
        // field's type.
        target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.dismy_level_rec, "field 'recyclerview'", MyRecyclerview.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.dismy_level_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DistributionMyLevelActivity target = this.target;
        // A second unbind call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleName = null;
        target.recyclerview = null;
        target.smartRefreshLayout = null;
    }
}
