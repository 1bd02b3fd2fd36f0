/*
 * Binds PrivateStoreOrderActivity's two clickable header views, its list, its refresh layout and
 * its tab layout by id. Both clickable views send clicks to the same onClick(View), which tells
 * them apart by id. Each one is also kept in a field so unbind can remove its listener. unbind
 * clears the target, the five view fields and both listeners, and it throws if called a second
 * time.
 */
package com.lc.heartlian.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.lc.heartlian.R;
import com.lc.heartlian.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PrivateStoreOrderActivity_ViewBinding implements Unbinder {
    private PrivateStoreOrderActivity target;

    private View viewShorder;
    private View viewSearch;

    @UiThread
    public PrivateStoreOrderActivity_ViewBinding(PrivateStoreOrderActivity target) {
        // With no root view given, the search runs over the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PrivateStoreOrderActivity_ViewBinding(final PrivateStoreOrderActivity target, View source) {
        this.target = target;

        View view;
        // A missing or wrongly typed view throws when binding, and the message names both the
        // field and the method.
        view = Utils.findRequiredView(source, R.id.private_store_order_shorder, "field 'mShorder' and method 'onClick'");
        target.mShorder = Utils.castView(view, R.id.private_store_order_shorder, "field 'mShorder'", TextView.class);
        viewShorder = view;
        // Debounced: a second tap in quick succession is dropped before it reaches onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed through so the id switch in onClick can pick the
                // action.
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.private_store_order_search, "field 'mSearch' and method 'onClick'");
        target.mSearch = Utils.castView(view, R.id.private_store_order_search, "field 'mSearch'", ImageView.class);
        viewSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.private_store_order_rec, "field 'recyclerview'", MyRecyclerview.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.private_store_order_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.common_order_tabLayout, "field 'tabLayout'", CommonTabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PrivateStoreOrderActivity target = this.target;
        // A second unbind finds target null and throws instead of clearing anything again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mShorder = null;
        target.mSearch = null;
        target.recyclerview = null;
        target.smartRefreshLayout = null;
        target.tabLayout = null;

        // Listeners are detached from the kept views so they no longer hold a reference to the
        // activity.
        viewShorder.setOnClickListener(null);
        viewShorder = null;
        viewSearch.setOnClickListener(null);
        viewSearch = null;
    }
}
