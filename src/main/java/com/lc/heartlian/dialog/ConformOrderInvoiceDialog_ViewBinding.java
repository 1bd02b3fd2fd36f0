/*
 * Binds ConformOrderInvoiceDialog's four views by id. Taps on the delete icon, confirm button and
 * no-invoice text go to the dialog's onClick, which tells them apart by view id.
 * ButterKnife.bind(this) in the dialog constructor finds this class by its name and builds it. The
 * three clickable views are kept in fields so unbind can detach their listeners later.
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
import com.lc.heartlian.view.InvoiceDataView;

public class ConformOrderInvoiceDialog_ViewBinding implements Unbinder {

    private ConformOrderInvoiceDialog target;

    private View deleteView;
    private View conformView;
    private View noinvoView;

    @UiThread
    public ConformOrderInvoiceDialog_ViewBinding(ConformOrderInvoiceDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConformOrderInvoiceDialog_ViewBinding(final ConformOrderInvoiceDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from source, and castView throws if the
        // view is not of the given class. The quoted text names the field and method in that error
        // message.
        view = Utils.findRequiredView(source, R.id.order_inv_delete, "field 'mOrderInvDelete' and method 'onClick'");
        target.mOrderInvDelete = Utils.castView(view, R.id.order_inv_delete, "field 'mOrderInvDelete'", ImageView.class);
        deleteView = view;
        // DebouncingOnClickListener drops a tap that arrives before its posted re-enable has run,
        // which keeps a quick double tap on confirm from reaching onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_inv_conform, "field 'mOrderInvConform' and method 'onClick'");
        target.mOrderInvConform = Utils.castView(view, R.id.order_inv_conform, "field 'mOrderInvConform'", TextView.class);
        conformView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_inv_noinvo, "field 'noinvo' and method 'onClick'");
        target.noinvo = Utils.castView(view, R.id.order_inv_noinvo, "field 'noinvo'", TextView.class);
        noinvoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.invoiceDataView = Utils.findRequiredViewAsType(source, R.id.order_inv_invodata, "field 'invoiceDataView'", InvoiceDataView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConformOrderInvoiceDialog target = this.target;
        // target also serves as the bound flag: it is null only after an earlier unbind, so a
        // second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mOrderInvDelete = null;
        target.mOrderInvConform = null;
        target.noinvo = null;
        target.invoiceDataView = null;

        // Removing the listeners drops the anonymous classes that hold target, so the views no
        // longer reference the dialog.
        deleteView.setOnClickListener(null);
        deleteView = null;
        conformView.setOnClickListener(null);
        conformView = null;
        noinvoView.setOnClickListener(null);
        noinvoView = null;
    }
}
