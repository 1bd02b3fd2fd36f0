/*
 * Binds the success dialog's button to its field, forwards its clicks to the dialog's onClick, and
 * undoes both on unbind. The button is also kept in a field of its own, so unbind can still remove
 * the listener after the dialog reference is cleared.
 */
package com.lc.heartlian.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class CollageImageSuccessDialog_ViewBinding implements Unbinder {
    private CollageImageSuccessDialog target;

    private View collageSuccessDialogWxhyView;

    @UiThread
    public CollageImageSuccessDialog_ViewBinding(CollageImageSuccessDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CollageImageSuccessDialog_ViewBinding(final CollageImageSuccessDialog target, View source) {
        this.target = target;

        View view;
        // The lookup throws if the id is absent, because both the field and the click method
        // depend on this view.
        view = Utils.findRequiredView(source, R.id.collage_success_dialog_wxhy, "field 'mCollageSuccessDialogWxhy' and method 'onClick'");
        target.mCollageSuccessDialogWxhy = Utils.castView(view, R.id.collage_success_dialog_wxhy, "field 'mCollageSuccessDialogWxhy'", TextView.class);
        collageSuccessDialogWxhyView = view;
        // The debouncing listener drops clicks that follow another one too closely, so a fast
        // double tap should not run onConfirm twice.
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
        CollageImageSuccessDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCollageSuccessDialogWxhy = null;

        // Removing the listener stops a late click from calling into a dialog that has already
        // been unbound.
        collageSuccessDialogWxhyView.setOnClickListener(null);
        collageSuccessDialogWxhyView = null;
    }
}
