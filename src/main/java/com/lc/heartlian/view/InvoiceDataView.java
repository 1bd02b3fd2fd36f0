/*
 * Invoice form panel that shows and edits an InvoiceInfo, switching between ordinary and VAT
 * invoice types and between personal and company titles. setInvoice stores the object and calls
 * showInvoiceData, which sets which type tabs are visible, replays the chosen type as a click so
 * onClick applies its styles, styles the title tabs, fills the text fields and attaches one shared
 * InvoiceTextWatcher. After that the watcher copies the fields back into the same InvoiceInfo on
 * each edit and onClick writes the type fields directly, so the caller's object holds the form
 * state. validateInput reads that object and toasts the first missing field.
 */
package com.lc.heartlian.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.eventbus.InvoiceInfo;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.PhoneUtils;
import com.lc.heartlian.utils.StringUtils;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;

/**
 * 发票数据View
 * 发票样式联动变化
 */
public class InvoiceDataView extends LinearLayout {
    @BindView(R.id.order_inv_tcname)
    EditText tcmc;
    //收票人手机
    @BindView(R.id.order_inv_sprphone)
    EditText sprphone;

    /**
     * Kept for the unselected-tab colour lookup in setTabStyle.
     */
    public Context context;
    @BindView(R.id.order_inv_qymc)
    EditText qymc;
    @BindView(R.id.order_inv_nsrsbh)
    EditText nsrsbh;
    @BindView(R.id.order_inv_zcdz)
    EditText zcdz;
    @BindView(R.id.order_inv_zcphone)
    EditText zcphone;
    @BindView(R.id.order_inv_khyh)
    EditText khyh;
    @BindView(R.id.order_inv_yhzh)
    EditText yhzh;
    @BindView(R.id.order_inv_spremail)
    EditText spremail;
    @BindView(R.id.order_inv_sprxx)
    LinearLayout sprxx;
    @BindView(R.id.order_inv_qyxx)
    LinearLayout qyxx;

    @BindView(R.id.order_inv_gr)
    TextView tv_gr;
    @BindView(R.id.order_inv_qy)
    TextView tv_gs;

    @BindView(R.id.order_inv_ptfp)
    TextView mOrderInvPtfp;

    @BindView(R.id.order_inv_zzsfp)
    TextView mOrderInvZzsfp;
    @BindView(R.id.order_inv_spmx)
    TextView spmx;

    /**
     * The caller's object, edited in place by the watcher and onClick; setInvoice must set it
     * before any click or validateInput, since they all read it.
     */
    public InvoiceInfo invoice;

    public InvoiceDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.draw_invoice, this);
        ButterKnife.bind(this);


    }

    /**
     * yge true draws a selected tab: theme text colour, and a rounded background filled with the
     * theme RGB at alpha 40 with a 1 px theme-coloured stroke when a theme colour is set; false
     * gives the shape_f7 background and colour s20.
     */
    private void setTabStyle(TextView tv, boolean yge) {

        if (yge) {
            ColorViewUtils.setTextThemeColor(tv);
            tv.setBackgroundResource(R.drawable.shape_e7_solid_corners3);

            if(!TextUtils.isEmpty(BaseApplication.settings.getThemeColor())){
                // mutate() gives this view its own drawable state; without it, recolouring would
                // tint every view sharing the shape_e7 resource. The cast needs that resource to
                // be a GradientDrawable.
                GradientDrawable myGrad = (GradientDrawable)tv.getBackground().mutate();
                myGrad.setColor(Color.argb(40,BaseApplication.settings.getThemeRed(),BaseApplication.settings.getThemeGreen(),BaseApplication.settings.getThemeBlue()));
                myGrad.setStroke(1, Color.parseColor(BaseApplication.settings.getThemeColor()));
            }else{
                tv.setBackgroundResource(R.drawable.shape_e7_solid_corners3);
            }
        } else {

            tv.setBackgroundResource(R.drawable.shape_f7_solid_corners5);
            tv.setTextColor(context.getResources().getColor(R.color.s20));


        }
    }

    private void showInvoiceData() {

        // "1" shows only the ordinary tab, "2" shows both, and any other value leaves visibility
        // as the layout had it.
        switch (invoice.suppost_invoice_type) {

            case "1":
                mOrderInvPtfp.setVisibility(VISIBLE);
                mOrderInvZzsfp.setVisibility(GONE);
                break;
            case "2":
                mOrderInvPtfp.setVisibility(VISIBLE);
                mOrderInvZzsfp.setVisibility(VISIBLE);
                break;
        }
        switch (invoice.choose_invoice_type) {
            case "1":
                // performClick runs onClick through the bound listener, so choosing "2" here also
                // sets rise_type to "2" before the check below reads it.
                mOrderInvPtfp.performClick();
                break;
            case "2":
                mOrderInvZzsfp.performClick();
                break;

        }


        // Nothing unselects the detail tab, here or in onClick.
        if (invoice.detail_type.equals("1")) {
            setTabStyle(spmx, true);
        }
        // This must follow the clicks above, and sets the styles and field blocks that rise_type
        // calls for.
        if (invoice.rise_type.equals("1")) {
            setTabStyle(tv_gr, true);
            setTabStyle(tv_gs, false);

            tcmc.setVisibility(View.VISIBLE);
            qyxx.setVisibility(View.GONE);

        } else {

            setTabStyle(tv_gr, false);
            setTabStyle(tv_gs, true);

            tcmc.setVisibility(View.GONE);
            qyxx.setVisibility(View.VISIBLE);

        }
        // Fields are filled before the watcher is attached: attached first, qymc.setText would
        // fire afterTextChanged, which copies the still-empty nsrsbh and the rest back into
        // invoice, wiping identification and the other values before they are loaded.
        qymc.setText(invoice.company);
        nsrsbh.setText(invoice.identification);
        zcdz.setText(invoice.invoice_address);
        zcphone.setText(invoice.invoice_phone);
        khyh.setText(invoice.bank);
        yhzh.setText(invoice.account);
        sprphone.setText(invoice.person_mobile);
        spremail.setText(invoice.person_mail);
        tcmc.setText(invoice.rise_name);
        // One watcher serves all nine fields; each further setInvoice call adds another, and all
        // of them write into whichever invoice is current.
        InvoiceTextWatcher invoiceTextWatcher = new InvoiceTextWatcher();
        qymc.addTextChangedListener(invoiceTextWatcher);
        nsrsbh.addTextChangedListener(invoiceTextWatcher);
        zcdz.addTextChangedListener(invoiceTextWatcher);
        zcphone.addTextChangedListener(invoiceTextWatcher);
        khyh.addTextChangedListener(invoiceTextWatcher);
        yhzh.addTextChangedListener(invoiceTextWatcher);
        sprphone.addTextChangedListener(invoiceTextWatcher);
        spremail.addTextChangedListener(invoiceTextWatcher);
        tcmc.addTextChangedListener(invoiceTextWatcher);
    }

    class InvoiceTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Copies every field, not only the one edited, trimmed of outer spaces, so one shared
            // instance suffices; " abc " is stored as "abc".
            invoice.rise_name = tcmc.getText().toString().trim();
            invoice.company = qymc.getText().toString().trim();
            invoice.identification = nsrsbh.getText().toString().trim();
            invoice.invoice_address = zcdz.getText().toString().trim();
            invoice.invoice_phone = zcphone.getText().toString().trim();
            invoice.bank = khyh.getText().toString().trim();
            invoice.account = yhzh.getText().toString().trim();
            invoice.person_mobile = sprphone.getText().toString().trim();
            invoice.person_mail = spremail.getText().toString().trim();
        }
    }

    /**
     * Checks in order and stops at the first gap with a toast and false. A company title
     * (rise_type "2") needs company name and taxpayer id; any other needs the title name. A VAT
     * invoice ("2") then passes; otherwise the receiver mobile must be present and
     * PhoneUtils.validatePhone's result is returned. Example: rise_type "1" with empty rise_name
     * fails at the title-name toast.
     */
    public boolean validateInput() {

        if (invoice.rise_type.equals("2")) {

            if (StringUtils.isEmpty(invoice.company)) {
                ToastUtilsKt.showShortToast(getContext(),"请填写企业名称");
                return false;
            }
            if (StringUtils.isEmpty(invoice.identification)) {
                ToastUtilsKt.showShortToast(getContext(),"请填写纳税人识别号");
                return false;
            }

        } else {

            if (StringUtils.isEmpty(invoice.rise_name)) {
                ToastUtilsKt.showShortToast(getContext(),"请填写抬头名称");
                return false;
            }

        }


        if (invoice.choose_invoice_type.equals("2")) {

            return true;
        } else {

            if (StringUtils.isEmpty(invoice.person_mobile)) {
                ToastUtilsKt.showShortToast(getContext(),"请填写收票人手机号");
                return false;
            }

            return PhoneUtils.validatePhone(invoice.person_mobile);

        }


    }

    /**
     * Entry point: stores the object shared with the caller and fills the form from it.
     */
    public void setInvoice(InvoiceInfo invoice) {
        this.invoice = invoice;
        showInvoiceData();

    }

    /**
     * Handles the five tab views; each case restyles the tabs and writes the choice straight into
     * invoice.
     */
    @OnClick({R.id.order_inv_ptfp, R.id.order_inv_zzsfp, R.id.order_inv_gr, R.id.order_inv_qy, R.id.order_inv_spmx})
    public void onClick(View view) {
        switch (view.getId()) {
            // The personal tab is shown again and the title tabs are styled to match rise_type,
            // which is left as it was along with the field blocks.
            case R.id.order_inv_ptfp:// 普通发票
                setTabStyle(mOrderInvPtfp, true);
                setTabStyle(mOrderInvZzsfp, false);

                setTabStyle(tv_gr, !"2".equals(invoice.rise_type));
                setTabStyle(tv_gs, "2".equals(invoice.rise_type));
                invoice.choose_invoice_type = "1";
                // An ordinary invoice hides the sprxx block.
                sprxx.setVisibility(View.GONE);
                tv_gr.setVisibility(VISIBLE);


                break;
            // A VAT invoice forces a company title: it sets rise_type to "2", hides the personal
            // tab and title-name field and shows the company block.
            case R.id.order_inv_zzsfp:// 增值税发票
                setTabStyle(mOrderInvZzsfp, true);
                setTabStyle(mOrderInvPtfp, false);
                invoice.choose_invoice_type = "2";
                sprxx.setVisibility(View.VISIBLE);

                setTabStyle(tv_gr, false);
                setTabStyle(tv_gs, true);
                tv_gr.setVisibility(GONE);
                invoice.rise_type = "2";
                tcmc.setVisibility(View.GONE);
                qyxx.setVisibility(View.VISIBLE);
                break;
            // The two title tabs toggle rise_type and swap the title-name field with the company
            // block.
            case R.id.order_inv_gr:
                setTabStyle(tv_gr, true);
                invoice.rise_type = "1";
                setTabStyle(tv_gs, false);
                tcmc.setVisibility(View.VISIBLE);
                qyxx.setVisibility(View.GONE);
                break;
            case R.id.order_inv_qy:
                setTabStyle(tv_gr, false);
                invoice.rise_type = "2";
                setTabStyle(tv_gs, true);
                tcmc.setVisibility(View.GONE);
                qyxx.setVisibility(View.VISIBLE);
                break;
            case R.id.order_inv_spmx:
                setTabStyle(spmx, true);
                invoice.detail_type = "1";
                break;
        }
    }
}
