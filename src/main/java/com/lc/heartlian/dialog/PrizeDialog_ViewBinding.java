/*
 * Binds a PrizeDialog. It fills the money text view and delete icon fields from a view tree, and
 * taps on the delete icon call the dialog's no-argument onClick, which dismisses it. unbind clears
 * both fields and the listener.
 */
package com.lc.heartlian.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class PrizeDialog_ViewBinding implements Unbinder {
    private PrizeDialog target;
    private View deleteView;

    @UiThread
    public PrizeDialog_ViewBinding(PrizeDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PrizeDialog_ViewBinding(final PrizeDialog target, View source) {
        this.target = target;

        View view;
        target.mPrizeMoney = Utils.findRequiredViewAsType(source, R.id.prize_money, "field 'mPrizeMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.prize_delete, "field 'mPrizeDelete' and method 'onClick'");
        target.mPrizeDelete = Utils.castView(view, R.id.prize_delete, "field 'mPrizeDelete'", ImageView.class);
        deleteView = view;
        // The debouncing listener drops repeat clicks that arrive before the main thread has
        // handled the first one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        PrizeDialog target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPrizeMoney = null;
        target.mPrizeDelete = null;

        deleteView.setOnClickListener(null);
        deleteView = null;
    }
}
