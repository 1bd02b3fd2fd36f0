/*
 * Binds CutMoneyDialog's avatar image, amount text, close icon and acknowledge button by id, and
 * hands taps on the last two to the dialog's onClick. deleteView and iknowView keep the clickable
 * views so unbind can take their listeners off again.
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
import com.makeramen.roundedimageview.RoundedImageView;

public class CutMoneyDialog_ViewBinding implements Unbinder {
    private CutMoneyDialog target;

    private View deleteView;
    private View iknowView;

    @UiThread
    public CutMoneyDialog_ViewBinding(CutMoneyDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CutMoneyDialog_ViewBinding(final CutMoneyDialog target, View source) {
        this.target = target;

        View view;
        // The avatar and amount views are found and cast in one step, since they need no listener.
        target.mDialogIv = Utils.findRequiredViewAsType(source, R.id.dialog_iv, "field 'mDialogIv'", RoundedImageView.class);
        view = Utils.findRequiredView(source, R.id.dialog_delete, "field 'mDialogDelete' and method 'onClick'");
        target.mDialogDelete = Utils.castView(view, R.id.dialog_delete, "field 'mDialogDelete'", ImageView.class);
        deleteView = view;
        // The debouncing wrapper ignores a tap that comes before its posted re-enable has run, so
        // a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_iknow, "field 'mDialogIknow' and method 'onClick'");
        target.mDialogIknow = Utils.castView(view, R.id.dialog_iknow, "field 'mDialogIknow'", TextView.class);
        iknowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.kdmoney = Utils.findRequiredViewAsType(source, R.id.dialog_kdmoney, "field 'kdmoney'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CutMoneyDialog target = this.target;
        // target is nulled by the first unbind, so calling unbind again throws
        // IllegalStateException rather than nulling the fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDialogIv = null;
        target.mDialogDelete = null;
        target.mDialogIknow = null;
        target.kdmoney=null;

        // Detaching the listeners breaks the link from the views back to the dialog, which the
        // anonymous listener classes hold.
        deleteView.setOnClickListener(null);
        deleteView = null;
        iknowView.setOnClickListener(null);
        iknowView = null;
    }
}
