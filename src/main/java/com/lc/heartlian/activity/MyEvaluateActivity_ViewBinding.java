/*
 * Binds MyEvaluateActivity's list, refresh layout, tab bar and the evaluate_my_xpl text view to
 * its fields, and routes clicks on that text view to the activity's onClick(). The constructor
 * finds each view under a root view and stores it on the activity. It also keeps the clicked view
 * in xplView so that unbind() can detach the listener later. unbind() clears the same fields and
 * may run only once.
 */
package com.lc.heartlian.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.MyRecyclerview;
import com.lc.heartlian.view.OrderFiveTabBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyEvaluateActivity_ViewBinding implements Unbinder {
    private MyEvaluateActivity target;

    /**
     * Held only so that unbind() can remove the click listener set in the constructor.
     */
    private View xplView;

    @UiThread
    public MyEvaluateActivity_ViewBinding(MyEvaluateActivity target) {
        // When no root is given, lookups search the whole window through its decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyEvaluateActivity_ViewBinding(final MyEvaluateActivity target, View source) {
        this.target = target;

        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.evaluate_my_rec, "field 'recyclerview'", MyRecyclerview.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.evaluate_my_refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.orderFiveTabBar = Utils.findRequiredViewAsType(source, R.id.evaluate_my_tab, "field 'orderFiveTabBar'", OrderFiveTabBar.class);
        // The description string appears in the exception that findRequiredView throws when the id
        // is missing from the layout.
        View view = Utils.findRequiredView(source, R.id.evaluate_my_xpl, "field 'mEvaluateMyXpl' and method 'onClick'");
        target.mEvaluateMyXpl = Utils.castView(view, R.id.evaluate_my_xpl, "field 'mEvaluateMyXpl'", TextView.class);
        xplView = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself,
        // so a quick double tap reaches onClick() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading and then nulling target first makes a second unbind() fail with
        // IllegalStateException instead of clearing the fields twice.
        MyEvaluateActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
        target.smartRefreshLayout = null;
        target.orderFiveTabBar = null;
        target.mEvaluateMyXpl = null;

        xplView.setOnClickListener(null);
        xplView = null;
    }
}
