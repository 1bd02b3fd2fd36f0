/*
 * Connects BankCardDetailsActivity's view fields and its click handler to the views in its layout,
 * and releases them again. The constructor looks up each required view by id and fails with a
 * message naming the field when a view is missing or has the wrong type. It also routes the delete
 * view's debounced click to onViewClicked. unbind clears the fields and the listener and may run
 * only once.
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

public class BankCardDetailsActivity_ViewBinding implements Unbinder {
    private BankCardDetailsActivity activity;
    private View deleteBandView;

    @UiThread
    public BankCardDetailsActivity_ViewBinding(BankCardDetailsActivity activity) {
        // With only the activity given, views are searched from the window's decor view, so the
        // content view must already be set.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public BankCardDetailsActivity_ViewBinding(BankCardDetailsActivity activity, View view) {
        this.activity = activity;
        activity.bankNameTv = Utils.findRequiredViewAsType(view, R.id.details_bank_name_tv, "field 'bankNameTv'", TextView.class);
        activity.bankCardIdTv = Utils.findRequiredViewAsType(view, R.id.details_bank_cardId_tv, "field 'bankCardIdTv'", TextView.class);
        View view2 = Utils
                .findRequiredView(view, R.id.delete_band_tv, "field 'deleteBandTv' and method 'onViewClicked'");
        activity.deleteBandTv = Utils.castView(view2, R.id.delete_band_tv, "field 'deleteBandTv'", TextView.class);
        // The delete view is kept here so unbind can remove its click listener.
        deleteBandView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BankCardDetailsActivity target = activity;
        // A second unbind finds activity already null and throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        activity = null;
        target.bankNameTv = null;
        target.bankCardIdTv = null;
        target.deleteBandTv = null;
        deleteBandView.setOnClickListener(null);
        deleteBandView = null;
    }
}
