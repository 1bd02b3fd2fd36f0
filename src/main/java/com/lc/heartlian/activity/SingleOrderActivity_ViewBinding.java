/*
 * Connects SingleOrderActivity's three view fields to their layout ids and routes submit-button
 * clicks to its onClick; unbind reverses this once. ButterKnife.bind(this) in the activity
 * resolves to this class.
 */
package com.lc.heartlian.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class SingleOrderActivity_ViewBinding implements Unbinder {
    private SingleOrderActivity target;

    private View viewSubmitOrder;

    @UiThread
    public SingleOrderActivity_ViewBinding(SingleOrderActivity target) {
        // Uses the window's decor view as the search root, so the ids must exist in the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SingleOrderActivity_ViewBinding(final SingleOrderActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.confirm_order_rec, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.confirm_order_submit_order, "field 'mConfirmOrderSubmitOrder' and method 'onClick'");
        target.mConfirmOrderSubmitOrder = Utils.castView(view, R.id.confirm_order_submit_order, "field 'mConfirmOrderSubmitOrder'", TextView.class);
        viewSubmitOrder = view;
        // The debouncing listener ignores a click that arrives while a previous one is still being
        // dispatched.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mConfirmOrderPrice = Utils.findRequiredViewAsType(source, R.id.confirm_order_price, "field 'mConfirmOrderPrice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SingleOrderActivity target = this.target;
        // A second unbind throws; clearing target first marks the binding as used.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.mConfirmOrderSubmitOrder = null;
        target.mConfirmOrderPrice = null;

        // Removing the listener drops its reference to the activity.
        viewSubmitOrder.setOnClickListener(null);
        viewSubmitOrder = null;
    }
}
