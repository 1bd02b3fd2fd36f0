/*
 * Presents a bottom sheet that edits an InvoiceInfo through InvoiceDataView and reports the
 * outcome through the abstract onInvoiceChosen. The confirm button validates the input and then
 * sets isChoose true. The no-invoice button sets it false without validating. The delete icon
 * closes without touching isChoose or calling the hook. isChoose is written on the same
 * InvoiceInfo object the caller passed in, so the caller sees the choice through its own
 * reference.
 */
package com.lc.heartlian.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.heartlian.R;
import com.lc.heartlian.eventbus.InvoiceInfo;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.view.InvoiceDataView;

public abstract class ConformOrderInvoiceDialog extends BaseDialog implements View.OnClickListener {

    @BindView(R.id.order_inv_conform)
    TextView mOrderInvConform;
    @BindView(R.id.order_inv_delete)
    ImageView mOrderInvDelete;
    public InvoiceInfo invoice;
    @BindView(R.id.order_inv_noinvo)
    TextView noinvo;
    public Context context;
    @BindView(R.id.order_inv_invodata)
    InvoiceDataView invoiceDataView;

    public ConformOrderInvoiceDialog(Context context, InvoiceInfo invoice) {
        super(context);

        // Content is set and bound inside the constructor, before the first show, so
        // invoiceDataView exists when setInvoice runs below.
        setContentView(R.layout.caonform_invoice_coupon);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        ButterKnife.bind(this);
        ColorViewUtils.setBackgroundThemeColor(mOrderInvConform);
        this.invoice = invoice;
        this.context = context;
        invoiceDataView.setInvoice(invoice);
        ColorViewUtils.setBackgroundSecondaryColor(noinvo);
        ColorViewUtils.setBackgroundThemeColor(mOrderInvConform);
    }

    @OnClick({R.id.order_inv_delete, R.id.order_inv_conform, R.id.order_inv_noinvo})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.order_inv_delete:
                dismiss();
                break;
            case R.id.order_inv_conform:
                // When validation fails, nothing is changed and the dialog stays open so the input
                // can be corrected.
                if (invoiceDataView.validateInput()) {
                    invoice.isChoose = true;
                    onInvoiceChosen();
                    dismiss();
                }
                break;
            case R.id.order_inv_noinvo:
                invoice.isChoose = false;
                onInvoiceChosen();
                dismiss();
                break;
        }
    }


    /**
     * 选择完毕时触发
     */
    public abstract void onInvoiceChosen();
}
