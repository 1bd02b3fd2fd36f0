/*
 * Binds DistSuccessActivity's dist field to the dist_success view and sends debounced clicks on it
 * to the activity's onClick. unbind clears the field and removes the listener, and it may be
 * called only once.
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

public class DistSuccessActivity_ViewBinding implements Unbinder {
    private DistSuccessActivity target;

    private View distSuccessView;

    @UiThread
    public DistSuccessActivity_ViewBinding(DistSuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DistSuccessActivity_ViewBinding(final DistSuccessActivity target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException when binding if dist_success is missing from source or is
        // not a TextView.
        view = Utils.findRequiredView(source, R.id.dist_success, "field 'dist' and method 'onClick'");
        target.dist = Utils.castView(view, R.id.dist_success, "field 'dist'", TextView.class);
        distSuccessView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DistSuccessActivity target = this.target;
        // A null target means unbind has already run, so a repeat call throws instead of running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dist = null;

        distSuccessView.setOnClickListener(null);
        distSuccessView = null;
    }
}
