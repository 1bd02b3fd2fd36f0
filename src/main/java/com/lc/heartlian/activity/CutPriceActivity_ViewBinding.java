/*
 * Connects CutPriceActivity's two tab containers, cutShop and myCut, to their layout views and
 * sends clicks on either one to the activity's onClick through debounced listeners. Both raw views
 * are kept here so unbind can remove the listeners after clearing the activity's fields. A second
 * unbind call throws IllegalStateException.
 */
package com.lc.heartlian.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class CutPriceActivity_ViewBinding implements Unbinder {
    private CutPriceActivity target;

    private View cutNavigation1View;

    private View cutNavigation2View;

    @UiThread
    public CutPriceActivity_ViewBinding(CutPriceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CutPriceActivity_ViewBinding(final CutPriceActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.cut_navigation1, "field 'cutShop' and method 'onClick'");
        target.cutShop = Utils.castView(view, R.id.cut_navigation1, "field 'cutShop'", LinearLayout.class);
        cutNavigation1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cut_navigation2, "field 'myCut' and method 'onClick'");
        target.myCut = Utils.castView(view, R.id.cut_navigation2, "field 'myCut'", LinearLayout.class);
        cutNavigation2View = view;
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
        CutPriceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cutShop = null;
        target.myCut = null;

        // Removing the listeners drops each listener's captured reference to the activity from the
        // views.
        cutNavigation1View.setOnClickListener(null);
        cutNavigation1View = null;
        cutNavigation2View.setOnClickListener(null);
        cutNavigation2View = null;
    }
}
