/*
 * Lets the user request a supplementary or re-issued invoice for an order. initView reads the
 * "type", "order_attach_id" and "invoices" intent extras, sets the endpoint and invoice attribute
 * on supplementInvoiceRequest, and hands the invoice data to the custom view. After validation,
 * the confirm click copies the invoice fields into both request objects and runs
 * supplementInvoiceRequest. On success, invoice type "1" chains invoiceNoFrightRequest, which
 * leads to InvoiceSuccessActivity, and any other type opens InvoiceOrderActivity.
 */
package com.lc.heartlian.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.heartlian.R;
import com.lc.heartlian.conn.EditSupportInvoiceGet;
import com.lc.heartlian.conn.InvoiceNoFrightGet;
import com.lc.heartlian.conn.SupplementInvoiceGet;
import com.lc.heartlian.entity.Info;
import com.lc.heartlian.eventbus.InvoiceInfo;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.view.InvoiceDataView;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.http.HttpCallback;

/**
 * @desc 补开发票或重开发票
 */
public class DrawInvoiceActivity extends BaseActivity {

    /**
     * onClick reads the values to submit from invoiceInfo, the same object passed to this view in
     * initView, and only after validateInput returns true.
     */
    @BindView(R.id.draw_invoice_invodata)
    InvoiceDataView mDrawInvoiceInvodata; //自定义控件
    @BindView(R.id.draw_invoice_conform)
    TextView mDrawInvoiceConform;  //确定按钮

    /**
     * Comes from the "invoices" extra. Its store_id is forwarded to InvoiceOrderActivity, and its
     * fields fill both requests in onClick.
     */
    public InvoiceInfo invoiceInfo;
    /**
     * Holds the "type" extra: "0" means supplement and "1" means re-issue. It chooses the endpoint
     * in initView.
     */
    public String drawType;

    /**
     * Opens the success screen only when both info.code and type are 0. A non-zero info.code
     * shows the server message. info.code 0 with any other type does nothing.
     */
    public InvoiceNoFrightGet invoiceNoFrightRequest = new InvoiceNoFrightGet(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            // Any non-zero code is treated as failure, and the server message is shown as a toast.
            if (info.code == 0) {
                if (type == 0) {
                    context.startActivity(new Intent(context, InvoiceSuccessActivity.class));
                    finish();
                }
            } else {
                ToastUtilsKt.showShortToast(getApplicationContext(), info.message);
            }
        }
    });
    /**
     * Its success handling matches supplementInvoiceRequest and branches on
     * supplementInvoiceRequest.invoice_type, which onClick sets to the same value as this
     * request's invoice_type.
     */
    public EditSupportInvoiceGet editInvoiceRequest = new EditSupportInvoiceGet(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            if (info.code == 0) {
                // equals needs invoice_type to be non-null, and onClick sets it from
                // choose_invoice_type before any request runs. Type "1" triggers a second request
                // instead of navigating.
                if (supplementInvoiceRequest.invoice_type.equals("1")) {
                    invoiceNoFrightRequest.execute(true, 0);
                } else {
                    // Other invoice types continue to InvoiceOrderActivity, passing on the store
                    // id, this screen's own "type" extra and the order attachment id.
                    startActivity(new Intent(context, InvoiceOrderActivity.class)
                            .putExtra("store_id", invoiceInfo.store_id)
                            .putExtra("type", getIntent().getStringExtra("type"))
                            .putExtra("order_attach_id", supplementInvoiceRequest.order_attach_id));
                    finish();
                }
            } else {
                ToastUtilsKt.showShortToast(getApplicationContext(), info.message);
            }

        }
    });

    /**
     * onClick executes only this request. Its httpInlet and invoice_attr depend on drawType, set
     * in initView.
     */
    public SupplementInvoiceGet supplementInvoiceRequest = new SupplementInvoiceGet(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            if (info.code == 0) {
                if (supplementInvoiceRequest.invoice_type.equals("1")) {
                    invoiceNoFrightRequest.execute(true, 0);
                } else {
                    startActivity(new Intent(context, InvoiceOrderActivity.class)
                            .putExtra("store_id", invoiceInfo.store_id)
                            .putExtra("type", getIntent().getStringExtra("type"))
                            .putExtra("order_attach_id", supplementInvoiceRequest.order_attach_id));
                    finish();
                }
            } else {
                ToastUtilsKt.showShortToast(getApplicationContext(), info.message);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draw_invoice);
        initView();

    }

    public void initView() {
        ButterKnife.bind(this);
        setTitleText(getResources().getString(R.string.kjfp));

        drawType = getIntent().getStringExtra("type");
        // Example: type "0" sends invoice_attr "2" to "invoice/supplement", and type "1" sends "3"
        // to "invoice/anew". A null or other value leaves both fields as the request already had
        // them.
        if (!TextUtils.isEmpty(drawType) && drawType.equals("0")) { //补开
            supplementInvoiceRequest.invoice_attr = "2";
            supplementInvoiceRequest.httpInlet = "invoice/supplement";
        } else if ("1".equals(drawType)) { //重开
            supplementInvoiceRequest.invoice_attr = "3";
            supplementInvoiceRequest.httpInlet = "invoice/anew";
        }
        // The chained assignment gives both requests the same order attachment id. This id is also
        // forwarded to InvoiceOrderActivity.
        invoiceNoFrightRequest.order_attach_id = supplementInvoiceRequest.order_attach_id = getIntent().getStringExtra("order_attach_id");
        invoiceInfo = (InvoiceInfo) getIntent().getSerializableExtra("invoices");
        mDrawInvoiceInvodata.setInvoice(invoiceInfo);

        ColorViewUtils.setBackgroundThemeColor(mDrawInvoiceConform);
    }


    @OnClick(R.id.draw_invoice_conform)
    public void onClick() {
        if (mDrawInvoiceInvodata.validateInput()) {
            // Each chained assignment writes the same value into editInvoiceRequest and
            // supplementInvoiceRequest.
            editInvoiceRequest.invoice_type = supplementInvoiceRequest.invoice_type = invoiceInfo.choose_invoice_type;
            editInvoiceRequest.rise = supplementInvoiceRequest.rise = invoiceInfo.rise_type;
            editInvoiceRequest.rise_name = supplementInvoiceRequest.rise_name = invoiceInfo.rise_name;
            editInvoiceRequest.detail_type = supplementInvoiceRequest.detail_type = invoiceInfo.detail_type;
            editInvoiceRequest.person_mobile = supplementInvoiceRequest.person_mobile = invoiceInfo.person_mobile;
            editInvoiceRequest.person_mail = supplementInvoiceRequest.person_mail = invoiceInfo.person_mail;
            // rise_type needs to be non-null here. For rise "2", the company details are added and
            // rise_name is replaced by the company name. For example, rise_name "A" with company
            // "B" sends rise_name "B".
            if (supplementInvoiceRequest.rise.equals("2")) {
                editInvoiceRequest.company = supplementInvoiceRequest.company = invoiceInfo.company;
                editInvoiceRequest.rise_name = supplementInvoiceRequest.rise_name = invoiceInfo.company;
                editInvoiceRequest.identification = supplementInvoiceRequest.identification = invoiceInfo.identification;
                editInvoiceRequest.invoice_address = supplementInvoiceRequest.invoice_address = invoiceInfo.invoice_address;
                editInvoiceRequest.invoice_phone = supplementInvoiceRequest.invoice_phone = invoiceInfo.invoice_phone;
                editInvoiceRequest.bank = supplementInvoiceRequest.bank = invoiceInfo.bank;
                editInvoiceRequest.account = supplementInvoiceRequest.account = invoiceInfo.account;
            }
            supplementInvoiceRequest.execute(true); //重新开具管理请求（重新开具  补开发票）
        }
    }
}
