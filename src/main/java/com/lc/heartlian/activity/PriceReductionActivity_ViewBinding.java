/*
 * Binds PriceReductionActivity's price text, input field and confirm button, and routes confirm
 * clicks to its onClick. The confirm view is also kept in a field of its own so unbind can detach
 * the click listener.
 */
package com.lc.heartlian.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class PriceReductionActivity_ViewBinding implements Unbinder {
    private PriceReductionActivity target;

    private View viewConfirm;

    @UiThread
    public PriceReductionActivity_ViewBinding(PriceReductionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PriceReductionActivity_ViewBinding(final PriceReductionActivity target, View source) {
        this.target = target;

        View view;
        target.mPrice = Utils.findRequiredViewAsType(source, R.id.price_reducation_shop_price, "field 'mPrice'", TextView.class);
        target.mInput = Utils.findRequiredViewAsType(source, R.id.price_reducation_shop_input, "field 'mInput'", EditText.class);
        // One lookup serves both the mConfirm field and the click handler, which is why the error
        // text names both.
        view = Utils.findRequiredView(source, R.id.price_reducation_shop_confirm, "field 'mConfirm' and method 'onClick'");
        target.mConfirm = Utils.castView(view, R.id.price_reducation_shop_confirm, "field 'mConfirm'", LinearLayout.class);
        viewConfirm = view;
        // DebouncingOnClickListener drops a click that follows another in quick succession, so a
        // double tap does not send the request twice.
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
        PriceReductionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPrice = null;
        target.mInput = null;
        target.mConfirm = null;

        // Removing the listener drops its reference to the target activity before the view
        // reference itself is cleared.
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
    }
}
