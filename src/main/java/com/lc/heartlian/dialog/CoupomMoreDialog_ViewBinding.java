/*
 * Connects CoupomMoreDialog's three menu rows and its badge text to their views by id, and sends a
 * tap on any row to the dialog's onClick. The badge gets no listener. messageView, homeView and
 * usedesView are kept only so unbind can remove the listeners installed here.
 */
package com.lc.heartlian.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class CoupomMoreDialog_ViewBinding implements Unbinder {
    private CoupomMoreDialog target;

    private View messageView;
    private View homeView;
    private View usedesView;

    @UiThread
    public CoupomMoreDialog_ViewBinding(CoupomMoreDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CoupomMoreDialog_ViewBinding(final CoupomMoreDialog target, View source) {
        this.target = target;

        View view;
        // This is a required lookup: a missing id, or a view that is not a LinearLayout, throws
        // with a message naming the field and method.
        view = Utils.findRequiredView(source, R.id.coupon_more_message, "field 'mCouponMoreMessage' and method 'onClick'");
        target.mCouponMoreMessage = Utils.castView(view, R.id.coupon_more_message, "field 'mCouponMoreMessage'", LinearLayout.class);
        messageView = view;
        // Every row calls the same onClick with the tapped view, and onClick chooses the hook from
        // that view's id. The debouncing wrapper drops a tap that arrives before the re-enable it
        // posted has run.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.coupon_more_home, "field 'mCouponMoreHome' and method 'onClick'");
        target.mCouponMoreHome = Utils.castView(view, R.id.coupon_more_home, "field 'mCouponMoreHome'", LinearLayout.class);
        homeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.coupon_more_usedes, "field 'mCouponMoreUsedes' and method 'onClick'");
        target.mCouponMoreUsedes = Utils.castView(view, R.id.coupon_more_usedes, "field 'mCouponMoreUsedes'", LinearLayout.class);
        usedesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.messagenumber = Utils.findRequiredViewAsType(source, R.id.coupon_more_messagenumber, "field 'messagenumber'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CoupomMoreDialog target = this.target;
        // Unbinding twice throws, since the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCouponMoreMessage = null;
        target.mCouponMoreHome = null;
        target.mCouponMoreUsedes = null;
        target.messagenumber = null;

        // Listeners are cleared after the fields are nulled. The anonymous listeners hold target,
        // so detaching them lets the views release the dialog.
        messageView.setOnClickListener(null);
        messageView = null;
        homeView.setOnClickListener(null);
        homeView = null;
        usedesView.setOnClickListener(null);
        usedesView = null;
    }
}
