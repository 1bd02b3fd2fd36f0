/*
 * Wires a ParameterDialog's views. It looks up the recycler and the "complete" text view in a view
 * tree, stores them in the dialog's fields, and sends clicks on the complete view to the dialog's
 * onClick. unbind reverses all of this and may run only once for each binding.
 */
package com.lc.heartlian.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class ParameterDialog_ViewBinding implements Unbinder {
    private ParameterDialog target;
    private View completeView;

    @UiThread
    public ParameterDialog_ViewBinding(ParameterDialog target) {
        // With no explicit root, views are searched from the dialog window's decor view, so the
        // dialog's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ParameterDialog_ViewBinding(final ParameterDialog target, View source) {
        this.target = target;

        View view;
        target.mRec = Utils.findRequiredViewAsType(source, R.id.good_parameter_rec, "field 'mRec'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.good_parameter_complete, "field 'mComplete' and method 'onClick'");
        target.mComplete = Utils.castView(view, R.id.good_parameter_complete, "field 'mComplete'", TextView.class);
        completeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ParameterDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRec = null;
        target.mComplete = null;

        // The listener is removed through the view saved here, because the dialog field that held
        // the same view was already nulled above.
        completeView.setOnClickListener(null);
        completeView = null;
    }
}
