/*
 * Shows the invoice of one order attachment and lets the user edit it. initView reads the
 * "order_attach_id" and "status" intent extras and starts the InvoiceDetailsPost request. Its
 * success callback stores the result in invoiceDetail and fills the rows from it. The edit button
 * and the tv_wl link both use invoiceDetail and do nothing until the first successful load. The
 * edit dialog's choice is copied into the shared editOrderInvoice request and sent. When the
 * server answers code 0, the details request runs again so the page shows the saved values.
 */
package com.lc.heartlian.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.conn.EditOrderInvoice;
import com.lc.heartlian.conn.InvoiceDetailsPost;
import com.lc.heartlian.dialog.BillDialog;
import com.lc.heartlian.entity.BaseModle;
import com.lc.heartlian.eventbus.InvoiceInfo;
import com.lc.heartlian.utils.ColorViewUtils;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.http.HttpCallback;

/**
 * 订单的发票详情
 */
public class InvoiceDetailsActivity extends BaseActivity {
    @BindView(R.id.invoice_de_head)
    RelativeLayout invoiceDeHead;
    @BindView(R.id.invoice_de_type)
    TextView invoiceDeType;
    @BindView(R.id.invoice_de_typebutton)
    TextView invoiceDeTypebutton;
    @BindView(R.id.invoice_de_fptt)
    RelativeLayout invoiceDeFptt;
    @BindView(R.id.invoice_de_fpnr)
    RelativeLayout invoiceDeFpnr;
    @BindView(R.id.invoice_dsrsbh)
    RelativeLayout invoiceDsrsbh;
    @BindView(R.id.invoice_zcdz)
    RelativeLayout invoiceZcdz;
    @BindView(R.id.invoice_zcdh)
    RelativeLayout invoiceZcdh;
    @BindView(R.id.invoice_khh)
    RelativeLayout invoiceKhh;
    @BindView(R.id.invoice_khzh)
    RelativeLayout invoiceKhzh;
    @BindView(R.id.invoice_xdbh)
    RelativeLayout invoiceXdbh;
    @BindView(R.id.invoice_xdsj)
    RelativeLayout invoiceXdsj;
    @BindView(R.id.tv_wl)
    TextView tv_wl;
    @BindView(R.id.tv_update)
    TextView tvUpdate;

    // 修改发票信息
    public EditOrderInvoice editOrderInvoice = new EditOrderInvoice(new HttpCallback<BaseModle>() {
        @Override
        public void onFail(String message, int type) throws Exception {
            super.onFail(message, type);
        }

        @Override
        public void onSuccess(String message, int type, BaseModle modle) throws Exception {
            super.onSuccess(message, type, modle);
            // The server message is shown whether code is 0 or not, so a rejected edit still gives
            // feedback.
            ToastUtilsKt.showShortToast(getApplicationContext(), modle.message);

            // 提交成功后重新执行当前页面信息
            if (modle.code==0){
                // Reuses the order_attach_id that initView already set on invoiceDetailsPost, so
                // the same invoice reloads.
                invoiceDetailsPost.execute(true);
            }
        }
    });

    // 发票信息详情
    public InvoiceDetailsPost invoiceDetailsPost = new InvoiceDetailsPost(new HttpCallback<InvoiceInfo>() {
        @Override
        public void onFail(String message, int type) throws Exception {
            // On failure no view is touched and invoiceDetail keeps its earlier value, which is
            // null before the first success, so the click handlers stay inert.
            ToastUtilsKt.showShortToast(getApplicationContext(),message);
        }

        @Override
        public void onSuccess(String message, int type, InvoiceInfo info) throws Exception {
            // Stored before any view is filled. The later rows read invoiceDetail, which here is
            // the same object as info.
            invoiceDetail = info;

            //【发票类型】0：普通发票 1：增值税专用发票
            invoiceDeType.setText(info.choose_invoice_type.equals("0")? "普通发票" : "增值税专用发票");

            // A billing_type of "0" counts as not issued, "1" as issued and "2" as reversed. Any
            // other value leaves the button and tv_wl as the layout defines them.
            switch (info.billing_type) {
                case "0":
                    // This uses the status intent extra. A null status is not equal to "0" or "6",
                    // so it shows 开票中.
                    if ("0".equals(status) || "6".equals(status)) {
                        invoiceDeTypebutton.setText("未开票");
                    } else {
                        invoiceDeTypebutton.setText("开票中");
                    }

                    // This is the plain state background. The themed style is used only for the
                    // issued and reversed states.
                    invoiceDeTypebutton.setBackgroundResource(R.drawable.bill_state_btn_bg);
                    tv_wl.setVisibility(View.GONE);
                    break;
                case "1":
                    invoiceDeTypebutton.setText("已开票");
                    setInvoiceButtonStyle(invoiceDeTypebutton, true);
                    tv_wl.setVisibility(View.VISIBLE);

                    //【发票开具方式】0.电子发票 1.物流发票
                    switch (info.invoice_open_type) {
                        case "0":
                            tv_wl.setText("查看发票");
                            // An electronic invoice with an empty link has nothing to open, so the
                            // link is hidden.
                            if (info.download_links.equals("")){
                                //下载链接为空
                                tv_wl.setVisibility(View.GONE);
                            }
                            break;
                        case "1":
                            tv_wl.setText("查看物流");
                            break;
                    }
                    break;
                // This handles the same as case "1" and differs only in the label.
                case "2":
                    invoiceDeTypebutton.setText("已冲红");
                    setInvoiceButtonStyle(invoiceDeTypebutton, true);
                    //【发票开具方式】0.电子发票 1.物流发票
                    tv_wl.setVisibility(View.VISIBLE);
                    switch (info.invoice_open_type) {
                        case "0":
                            tv_wl.setText("查看发票");
                            if (info.download_links.equals("")){
                                //下载链接为空
                                tv_wl.setVisibility(View.GONE);
                            }
                            break;
                        case "1":
                            tv_wl.setText("查看物流");
                            break;
                    }
                    break;
            }

            ((TextView)invoiceDeFptt.getChildAt(1)).setText(info.rise_name);
            ((TextView)invoiceDeFpnr.getChildAt(1)).setText("商品明细");

            // For an ordinary invoice, only the invoiceDsrsbh row can show, and only when
            // rise_type is not "1". The address, phone and bank rows are hidden. A VAT invoice
            // shows and fills all of them.
            if (info.choose_invoice_type.equals("0")) {
                invoiceDsrsbh.setVisibility(info.rise_type.equals("1") ? View.GONE : View.VISIBLE);
                invoiceZcdz.setVisibility(View.GONE);
                invoiceZcdh.setVisibility(View.GONE);
                invoiceKhh.setVisibility(View.GONE);
                invoiceKhzh.setVisibility(View.GONE);

            } else {
                invoiceDsrsbh.setVisibility(View.VISIBLE);
                invoiceZcdz.setVisibility(View.VISIBLE);
                invoiceZcdh.setVisibility(View.VISIBLE);
                invoiceKhh.setVisibility(View.VISIBLE);
                invoiceKhzh.setVisibility(View.VISIBLE);

                ((TextView) invoiceZcdz.getChildAt(1)).setText(invoiceDetail.invoice_address);
                ((TextView) invoiceZcdh.getChildAt(1)).setText(invoiceDetail.invoice_phone);
                ((TextView) invoiceKhh.getChildAt(1)).setText(invoiceDetail.bank);
                ((TextView) invoiceKhzh.getChildAt(1)).setText(invoiceDetail.account);

            }
            ((TextView) invoiceDsrsbh.getChildAt(1)).setText(invoiceDetail.identification);
            ((TextView) invoiceXdbh.getChildAt(1)).setText(invoiceDetail.order_attach_number);
            ((TextView) invoiceXdsj.getChildAt(1)).setText(invoiceDetail.create_time);

        }
    });

    /**
     * Holds the "status" intent extra and may be null. It controls the edit button and the
     * not-issued wording.
     */
    private String status;
    /**
     * Holds the last successful details response, and stays null until one arrives. It is read by
     * both click handlers and by the edit request for invoice_id.
     */
    public InvoiceInfo invoiceDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_details);
        // Must follow setContentView, because ButterKnife.bind looks up the views in the content
        // view.
        initView();
    }


    public void initView() {
        // Has to run before any bound field is used, including the callbacks that the request
        // below may trigger.
        ButterKnife.bind(this);
        setTitleText(getResources().getString(R.string.InvoiceDetails));
        // The id must be set before execute, since the request and every later reload use it.
        invoiceDetailsPost.order_attach_id = getIntent().getStringExtra("order_attach_id");
        invoiceDetailsPost.execute(true);
        tv_wl.setOnClickListener(view->openInvoiceDocument(view));
        status = getIntent().getStringExtra("status");
        // When no status extra is given, tvUpdate keeps the visibility set in the layout.
        if (status != null) {
            tvUpdate.setVisibility(status.equals("0") ? View.VISIBLE : View.GONE);
        }
        tvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (invoiceDetail == null) {
                    return;
                }
                // An is_added_value_tax of "0" gives type 0, and any other value gives 1. The type
                // is handed to BillDialog.
                int type = invoiceDetail.is_added_value_tax.equals("0") ? 0 : 1;

                // A fresh InvoiceInfo is passed, not invoiceDetail, so the fetched values are not
                // handed to the dialog.
                InvoiceInfo editInfo = new InvoiceInfo();

                BillDialog billDialog = new BillDialog(InvoiceDetailsActivity.this,type,editInfo);
                billDialog.show();
                billDialog.setCanceledOnTouchOutside(true);
                billDialog.hideNoBill = true;
                billDialog.refreshNoBillVisibility();
                // editOrderInvoice is one shared object, so the ordinary branch clears the
                // VAT-only fields, which are then not sent.
                billDialog.setListener(info -> {
                    if (info.choose_invoice_type.equals("0")) {
                        editOrderInvoice.taxer_number = null;
                        editOrderInvoice.address = null;
                        editOrderInvoice.phone = null;
                        editOrderInvoice.bank = null;
                        editOrderInvoice.account = null;
                        editOrderInvoice.consignee_name = null;
                        editOrderInvoice.consignee_phone = null;
                        editOrderInvoice.address_province = null;
                        editOrderInvoice.address_city = null;
                        editOrderInvoice.address_area = null;
                        editOrderInvoice.address_street = null;
                        editOrderInvoice.address_details = null;
                        // Both branches send rise_name. When rise_type is "1", taxer_number stays
                        // null from the clearing above.
                        if (info.rise_type.equals("1")) {
                            editOrderInvoice.rise_name = info.rise_name;
                        } else {
                            editOrderInvoice.rise_name = info.rise_name;
                            editOrderInvoice.taxer_number = info.identification;
                        }
                    } else {
                        editOrderInvoice.rise_name = info.rise_name;
                        editOrderInvoice.taxer_number = info.identification;
                        editOrderInvoice.address = info.invoice_address;
                        editOrderInvoice.phone = info.invoice_phone;
                        editOrderInvoice.bank = info.bank;
                        editOrderInvoice.account = info.account;
                        editOrderInvoice.consignee_name = info.consignee_name;
                        // The consignee phone comes from person_mobile, not from invoice_phone.
                        editOrderInvoice.consignee_phone = info.person_mobile;
                        editOrderInvoice.address_province = info.address_province;
                        editOrderInvoice.address_city = info.address_city;
                        editOrderInvoice.address_area = info.address_area;
                        editOrderInvoice.address_street = info.address_street;
                        editOrderInvoice.address_details = info.address_details;
                    }
                    // 公共数据补充
                    editOrderInvoice.detail_type = "0";
                    editOrderInvoice.invoice_type =  info.choose_invoice_type;
                    editOrderInvoice.rise = info.rise_type;
                    // The invoice to change is taken from the fetched details, not from the
                    // dialog.
                    editOrderInvoice.invoice_id = invoiceDetail.invoice_id;
                    editOrderInvoice.execute(true);
                });


            }
        });
    }


    // 设置按钮的主题色样式
    private void setInvoiceButtonStyle(TextView bill_view, boolean isBillView) {
        // Only the calls shown pass true, from the issued and reversed states. In that case the
        // theme color drives both text and background.
        if (isBillView) {
            ColorViewUtils.setTextThemeColor(bill_view);
            bill_view.setBackgroundResource(R.drawable.shape_e7_solid_corners3);

            if (!TextUtils.isEmpty(BaseApplication.settings.getThemeColor())) {
                // mutate() gives this view its own drawable state. The tint then does not spread
                // to other views that use the same resource. The cast assumes the shape resource
                // inflates to a GradientDrawable.
                GradientDrawable drawable = (GradientDrawable)bill_view.getBackground().mutate();
                int r = BaseApplication.settings.getThemeRed();
                int g = BaseApplication.settings.getThemeGreen();
                int b = BaseApplication.settings.getThemeBlue();
                // An alpha of 40 out of 255 gives a faint fill. For example, theme 255,0,0 becomes
                // argb(40,255,0,0), which is about 16% opaque red.
                drawable.setColor(Color.argb(40, r,g,b));                   // 内填充颜色
                // Color.parseColor throws IllegalArgumentException if the stored theme string is
                // not a valid color.
                drawable.setStroke(1, Color.parseColor(BaseApplication.settings.getThemeColor()));   // 第一个参数为边框宽度，第二个参数为描边颜色
            } else {
                bill_view.setBackgroundResource(R.drawable.shape_e7_solid_corners3);
            }
        } else {
            bill_view.setBackgroundResource(R.drawable.shape_f7_solid_corners5);
            bill_view.setTextColor(getResources().getColor(R.color.s20));
        }
    }

    private void openInvoiceDocument(View view) {
        if (invoiceDetail!=null){
            // An open type of "1" goes to the logistics page. Any other value is treated as
            // electronic and opens the download link in WebActivity.
            if (invoiceDetail.invoice_open_type.equals("1")){
                //物流
                Intent intent = new Intent(this, LogisticsDetailsActivity.class);
                intent.putExtra("express_number",invoiceDetail.express_number);
                intent.putExtra("express_value",invoiceDetail.express_value);
                // The order attachment id is passed under the key "integral_order_id". The
                // "status" extra of "invoice" is also passed to the logistics page.
                intent.putExtra("integral_order_id",invoiceDetail.order_attach_id);
                intent.putExtra("status","invoice");
                startActivity(intent);
            }else {
                //电子 查看发票
                Intent intent=new Intent(this,WebActivity.class);
                intent.putExtra("goods_name","发票详情");
                intent.putExtra("file",invoiceDetail.download_links);
                startActivity(intent);
            }
        }

    }
}
