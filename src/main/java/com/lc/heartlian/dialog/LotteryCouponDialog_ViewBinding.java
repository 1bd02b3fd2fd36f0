/*
 * Binds LotteryCouponDialog's views. It looks up each required view under a root view, casts it
 * into the dialog's field, and wires the three buttons to the dialog's single onClick through
 * debouncing listeners. The button views are also kept in this object so that unbind can later
 * detach their listeners. unbind clears the dialog's fields and this object's references. It works
 * only once.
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

public class LotteryCouponDialog_ViewBinding implements Unbinder {
    private LotteryCouponDialog target;

    private View viewLotteryCouponAgain;
    private View viewLotteryCouponConfirm;
    private View viewLotteryCouponDismiss;

    @UiThread
    public LotteryCouponDialog_ViewBinding(LotteryCouponDialog target) {
        // The one-argument form uses the window's decor view as the root. The dialog's content
        // must therefore be set before binding, or the lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LotteryCouponDialog_ViewBinding(final LotteryCouponDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type. The
        // quoted description names the field in that error message.
        target.mLotteryCouponIv = Utils.findRequiredViewAsType(source, R.id.lottery_coupon_iv, "field 'mLotteryCouponIv'", ImageView.class);
        target.mLotteryCouponName = Utils.findRequiredViewAsType(source, R.id.lottery_coupon_name, "field 'mLotteryCouponName'", TextView.class);
        // A view that has both a field and a click handler is first fetched as a plain View. This
        // lets the same reference be cast into the field, stored for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.lottery_coupon_again, "field 'mLotteryCouponAgain' and method 'onClick'");
        target.mLotteryCouponAgain = Utils.castView(view, R.id.lottery_coupon_again, "field 'mLotteryCouponAgain'", TextView.class);
        viewLotteryCouponAgain = view;
        // The debouncing listener ignores further clicks until its posted reset runs on the main
        // thread, so a quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.lottery_coupon_confirm, "field 'mLetteryGoodConfirm' and method 'onClick'");
        target.mLetteryGoodConfirm = Utils.castView(view, R.id.lottery_coupon_confirm, "field 'mLetteryGoodConfirm'", TextView.class);
        viewLotteryCouponConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.lottery_coupon_dismiss, "field 'mLetteryGoodDismiss' and method 'onClick'");
        target.mLetteryGoodDismiss = Utils.castView(view, R.id.lottery_coupon_dismiss, "field 'mLetteryGoodDismiss'", ImageView.class);
        viewLotteryCouponDismiss = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LotteryCouponDialog target = this.target;
        // A second unbind call ends here, because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before the rest of the cleanup is what makes any later call fail
        // the guard above.
        this.target = null;

        target.mLotteryCouponIv = null;
        target.mLotteryCouponName = null;
        target.mLotteryCouponAgain = null;
        target.mLetteryGoodConfirm = null;
        target.mLetteryGoodDismiss = null;

        // Removing the listeners drops the anonymous classes that hold the dialog. The stored
        // views are then cleared as well.
        viewLotteryCouponAgain.setOnClickListener(null);
        viewLotteryCouponAgain = null;
        viewLotteryCouponConfirm.setOnClickListener(null);
        viewLotteryCouponConfirm = null;
        viewLotteryCouponDismiss.setOnClickListener(null);
        viewLotteryCouponDismiss = null;
    }
}
