/*
 * Shows a dialog anchored to the bottom of the screen in which the user edits one InvoiceInfo
 * object in place. The tvPt and tvZzs tabs set choose_invoice_type, the tvPerson and tvCompany
 * tabs set rise_type, and each tab click also swaps which input groups are visible. The
 * constructor copies the invoice into the edit texts, and touching a title field opens a
 * BillTitlePopu whose selection fills related fields. Confirm validates only the group picked by
 * the current type strings, writes the trimmed text back into the same invoice, sets isChoose,
 * hands the invoice to the OnBillConfirmListener and dismisses. The delete and no-bill buttons
 * clear isChoose and dismiss without calling the listener; since tab clicks and the region picker
 * also write to the caller's invoice, the caller sees those changes even when the user never
 * confirms.
 */
package com.lc.heartlian.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.ShopAddressActivity;
import com.lc.heartlian.entity.BillHistoryBean;
import com.lc.heartlian.eventbus.InvoiceInfo;
import com.lc.heartlian.popup.BillTitlePopu;
import com.lc.heartlian.recycler.item.SelectableItem;
import com.lc.heartlian.utils.ColorViewUtils;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;

/**
 * Implements OnClickListener itself, so one onClick switch on the view id serves the delete,
 * confirm, no-bill, tab and region views registered in the constructor.
 */
public class BillDialog extends BaseDialog implements View.OnClickListener {
    @BindView(R.id.order_inv_delete)
    ImageView orderInvDelete;
    @BindView(R.id.tv_pt)
    TextView tvPt;
    @BindView(R.id.tv_zzs)
    TextView tvZzs;
    @BindView(R.id.tv_person)
    TextView tvPerson;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.et_bill_title)
    EditText etBillTitle;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.et_nsrsbh)
    EditText etNsrsbh;
    @BindView(R.id.ll_company)
    LinearLayout llCompany;
    @BindView(R.id.et_company_name_zzs)
    EditText etCompanyNameZzs;
    @BindView(R.id.et_nsrsbh_zzs)
    EditText etNsrsbhZzs;
    @BindView(R.id.et_register_address)
    EditText etRegisterAddress;
    @BindView(R.id.et_register_phone)
    EditText etRegisterPhone;
    @BindView(R.id.et_bank)
    EditText etBank;
    @BindView(R.id.et_bank_no)
    EditText etBankNo;
    @BindView(R.id.ll_zzs)
    LinearLayout llZzs;
    @BindView(R.id.et_receiver_name)
    EditText etReceiverName;
    @BindView(R.id.et_receiver_phone)
    EditText etReceiverPhone;
    @BindView(R.id.tv_suozaidiqu)
    TextView tvSuozaidiqu;
    @BindView(R.id.tv_suozaidiqu_text)
    TextView tvSuozaidiquText;
    @BindView(R.id.tv_detail_address)
    TextView tvDetailAddress;
    @BindView(R.id.et_detail_address)
    EditText etDetailAddress;
    @BindView(R.id.ll_receiver_info)
    LinearLayout llReceiverInfo;
    @BindView(R.id.tv_no_bill)
    TextView tvNoBill;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_good_detail)
    TextView tvGoodDetail;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.ll)
    LinearLayout ll;
    public Context context;
    /**
     * Read only in the constructor: 0 hides the tvZzs tab, so tvPt is the only type the user can
     * pick, and any other value shows it.
     */
    public int invoiceType = 0;//0普通 1增值
    /**
     * 是否隐藏不开发票按钮
     **/
    public boolean hideNoBill = false;
    /**
     * Set to true by each tab click in onClick; nothing in this class sets it back to false.
     */
    public boolean needsRefresh = true;
    /**
     * The caller's object, stored by reference: tab clicks, the region picker, confirm and
     * clearForm all write straight into it.
     */
    private InvoiceInfo invoice;
    /**
     * Holds the most recently created title popup so onTouchEvent can close it; each ACTION_DOWN
     * on a title field replaces it with a new one.
     */
    private BillTitlePopu titlePopup;

    /**
     * invoice, its choose_invoice_type, and, when that is "0", its rise_type must be non-null.
     * equals is called on them here, so a null throws NullPointerException.
     */
    public BillDialog(Context context, int invoiceType, InvoiceInfo invoice) {
        super(context);
        this.context = context;
        // The layout must be set before ButterKnife.bind, because the binding searches the
        // window's decor view and throws if a required view is missing.
        setContentView(R.layout.bill_dialog_layout);
        ButterKnife.bind(this);
        // Touching outside cancels the dialog, except while the title popup is open, where
        // onTouchEvent closes only the popup.
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(true);
        ColorViewUtils.setBackgroundThemeColor(tvConfirm);
        ColorViewUtils.setTextThemeColor(tvNoBill);
        this.invoiceType = invoiceType;
        this.invoice = invoice;
        orderInvDelete.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        tvNoBill.setOnClickListener(this);
        tvPt.setOnClickListener(this);
        tvZzs.setOnClickListener(this);
        tvPerson.setOnClickListener(this);
        tvCompany.setOnClickListener(this);
        tvSuozaidiquText.setOnClickListener(this);
        // With invoiceType 0 the tvZzs tab is hidden, so the type can only change through tvPt.
        tvZzs.setVisibility(invoiceType == 0 ? View.GONE : View.VISIBLE);
        // tvPt and tvPerson start highlighted whatever the invoice holds; only the onClick
        // branches change highlight and group visibility together.
        setTabStyle(tvPt, true);
        setTabStyle(tvZzs, false);
        setTabStyle(tvPerson, true);
        setTabStyle(tvCompany, false);
        setTabStyle(tvGoodDetail, true);
        // Plain string comparison. "0" fills the ordinary-form fields: the person title when
        // rise_type is "1", otherwise company name and tax number. Any other value fills the
        // value-added and receiver fields.
        if (invoice.choose_invoice_type.equals("0")) {
            if (invoice.rise_type.equals("1")) {//个人
                etBillTitle.setText(invoice.rise_name);
            } else {
                etCompanyName.setText(invoice.rise_name);
                etNsrsbh.setText(invoice.identification);
            }
        } else {
            etCompanyNameZzs.setText(invoice.rise_name);
            etNsrsbhZzs.setText(invoice.identification);
            etRegisterAddress.setText(invoice.invoice_address);
            etRegisterPhone.setText(invoice.invoice_phone);
            etBank.setText(invoice.bank);
            etBankNo.setText(invoice.account);
            etReceiverName.setText(invoice.consignee_name);
            etReceiverPhone.setText(invoice.person_mobile);
            tvSuozaidiquText.setText(invoice.address_province + invoice.address_city + invoice.address_area);
            etDetailAddress.setText(invoice.address_details);
        }
        // Each ACTION_DOWN builds a new popup with argument 0, in which only onPersonSelected
        // acts; returning false lets the EditText still take the touch for focus and cursor
        // placement.
        etBillTitle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    titlePopup = new BillTitlePopu(BillDialog.this.context, 0) {
                        @Override
                        public void onCompanySelected(BillHistoryBean.DataBean.CompanyData data) {

                        }

                        @Override
                        public void onTaxSelected(BillHistoryBean.DataBean.TaxData data) {

                        }

                        @Override
                        public void onPersonSelected(BillHistoryBean.DataBean.PersonData data) {
                            etBillTitle.setText(data.getRise_name());
                            // Puts the cursor after the filled text; for a title of 6 characters
                            // the selection index is 6.
                            etBillTitle.setSelection(data.getRise_name().length());
                        }
                    };
                    titlePopup.showAsDropDown(etBillTitle);
                }
                return false;
            }
        });
        // Same pattern with argument 1: only a company selection is acted on, filling both the
        // name and the tax number field.
        etCompanyName.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    titlePopup = new BillTitlePopu(BillDialog.this.context, 1) {
                        @Override
                        public void onCompanySelected(BillHistoryBean.DataBean.CompanyData data) {
                            etCompanyName.setText(data.getRise_name());
                            etNsrsbh.setText(data.getTaxer_number());
                            etCompanyName.setSelection(data.getRise_name().length());
                        }

                        @Override
                        public void onTaxSelected(BillHistoryBean.DataBean.TaxData data) {

                        }

                        @Override
                        public void onPersonSelected(BillHistoryBean.DataBean.PersonData data) {

                        }
                    };
                    titlePopup.showAsDropDown(etCompanyName);
                }
                return false;
            }
        });
        // Argument 2: a tax selection fills the six Zzs company fields, from name to bank account,
        // but none of the receiver fields.
        etCompanyNameZzs.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    titlePopup = new BillTitlePopu(BillDialog.this.context, 2) {
                        @Override
                        public void onCompanySelected(BillHistoryBean.DataBean.CompanyData data) {

                        }

                        @Override
                        public void onTaxSelected(BillHistoryBean.DataBean.TaxData data) {
                            etCompanyNameZzs.setText(data.getRise_name());
                            etNsrsbhZzs.setText(data.getTaxer_number());
                            etRegisterAddress.setText(data.getAddress());
                            etRegisterPhone.setText(data.getPhone());
                            etBank.setText(data.getBank());
                            etBankNo.setText(data.getAccount());
                            etCompanyNameZzs.setSelection(data.getRise_name().length());
                        }

                        @Override
                        public void onPersonSelected(BillHistoryBean.DataBean.PersonData data) {

                        }
                    };
                    titlePopup.showAsDropDown(etCompanyNameZzs);
                }
                return false;
            }
        });
        // Taps on the title bar and on ll close the keyboard without changing any field.
        rl_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKeyboard();
            }
        });
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKeyboard();
            }
        });
    }

    /**
     * Selected tabs get the theme text colour and a rounded background; unselected tabs get the
     * other background and the s20 colour.
     */
    private void setTabStyle(TextView textView, boolean isSelected) {
        if (isSelected) {
            ColorViewUtils.setTextThemeColor(textView);
            textView.setBackgroundResource(R.drawable.shape_e7_solid_corners3);
            // With a theme colour set, the fill uses alpha 40 of 255 (about 16% opacity) over the
            // theme's red, green and blue, plus a 1-pixel stroke in the full theme colour;
            // Color.parseColor throws IllegalArgumentException if the string is not a colour.
            if (!TextUtils.isEmpty(BaseApplication.settings.getThemeColor())) {
                // mutate() gives this view its own drawable state, so the tint does not spread to
                // other views using the same drawable resource; the cast requires that resource to
                // inflate to a GradientDrawable.
                GradientDrawable myGrad = (GradientDrawable) textView.getBackground().mutate();
                myGrad.setColor(Color.argb(40, BaseApplication.settings.getThemeRed(), BaseApplication.settings.getThemeGreen(), BaseApplication.settings.getThemeBlue()));
                myGrad.setStroke(1, Color.parseColor(BaseApplication.settings.getThemeColor()));
            } else {
                textView.setBackgroundResource(R.drawable.shape_e7_solid_corners3);
            }
        } else {
            textView.setBackgroundResource(R.drawable.shape_f7_solid_corners5);
            textView.setTextColor(getContext().getResources().getColor(R.color.s20));
        }
    }

    /**
     * Uses the dialog's decor view token, so it hides the keyboard whichever edit text has focus.
     */
    public void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) this.context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(this.getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * Setting hideNoBill alone changes nothing on screen; the constructor never calls this, so the
     * caller sets the field first and then calls this method.
     */
    public void refreshNoBillVisibility() {
        tvNoBill.setVisibility(hideNoBill ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Both the delete icon and the no-bill button decline the invoice.
            case R.id.order_inv_delete:
            case R.id.tv_no_bill:
                hideSoftKeyboard();
                // isChoose is cleared and the dialog dismissed 100 ms later on the current
                // thread's looper, so code that reads isChoose right after this click still sees
                // the old value; the listener is not called on this path.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        invoice.isChoose = false;
                        dismiss();
                    }
                }, 100);
                break;
            // performClick runs the tv_company branch first (rise_type becomes "2", llCompany
            // shown), then the following lines hide tvPerson, etBillTitle and llCompany and show
            // llZzs and the receiver group; with performClick moved below them, llCompany would
            // stay visible and llZzs hidden.
            case R.id.tv_zzs:
                needsRefresh = true;
                invoice.choose_invoice_type = "1";
                setTabStyle(tvPt, false);
                setTabStyle(tvZzs, true);
                tvCompany.performClick();
                tvPerson.setVisibility(View.GONE);
                tvCompany.setVisibility(View.VISIBLE);
                etBillTitle.setVisibility(View.GONE);
                llCompany.setVisibility(View.GONE);
                llZzs.setVisibility(View.VISIBLE);
                llReceiverInfo.setVisibility(View.VISIBLE);
                break;
            // performClick on tvPerson runs the tv_person branch (rise_type "1", etBillTitle
            // shown) even while tvPerson is GONE after a tv_zzs click, because performClick does
            // not check visibility; tvPerson is then made visible again.
            case R.id.tv_pt:
                needsRefresh = true;
                invoice.choose_invoice_type = "0";
                setTabStyle(tvPt, true);
                setTabStyle(tvZzs, false);
                tvPerson.performClick();
                tvPerson.setVisibility(View.VISIBLE);
                tvCompany.setVisibility(View.VISIBLE);
                etBillTitle.setVisibility(View.VISIBLE);
                llCompany.setVisibility(View.GONE);
                llZzs.setVisibility(View.GONE);
                llReceiverInfo.setVisibility(View.GONE);
                break;
            // Text typed into the other groups stays in their edit texts, but in the tvPt type
            // confirm reads only etBillTitle while rise_type is "1".
            case R.id.tv_person:
                needsRefresh = true;
                invoice.rise_type = "1";
                setTabStyle(tvPerson, true);
                setTabStyle(tvCompany, false);
                etBillTitle.setVisibility(View.VISIBLE);
                llCompany.setVisibility(View.GONE);
                llZzs.setVisibility(View.GONE);
                llReceiverInfo.setVisibility(View.GONE);
                break;
            // rise_type "2" sends confirm to the company branch, as would any value other than
            // "1".
            case R.id.tv_company:
                needsRefresh = true;
                invoice.rise_type = "2";
                setTabStyle(tvPerson, false);
                setTabStyle(tvCompany, true);
                etBillTitle.setVisibility(View.GONE);
                llCompany.setVisibility(View.VISIBLE);
                llZzs.setVisibility(View.GONE);
                llReceiverInfo.setVisibility(View.GONE);
                break;
            case R.id.tv_confirm:
                // The first field that is empty after trim shows a toast and returns, leaving the
                // invoice unchanged and the dialog open; for example a person title of "  AB  " is
                // saved as "AB", and a title of only spaces is rejected.
                if (invoice.choose_invoice_type.equals("0")) {
                    if (invoice.rise_type.equals("1")) {//个人
                        String etPersonName = etBillTitle.getText().toString().trim();
                        if (TextUtils.isEmpty(etPersonName)) {
                            ToastUtilsKt.showShortToast(context, "请输入发票抬头");
                            return;
                        }
                        invoice.rise_name = etPersonName;
                    } else {
                        String etCompanyNameTxt = etCompanyName.getText().toString().trim();
                        String etNsrsbhTxt = etNsrsbh.getText().toString().trim();
                        if (TextUtils.isEmpty(etCompanyNameTxt)) {
                            ToastUtilsKt.showShortToast(context, "请输入公司名称");
                            return;
                        }
                        if (TextUtils.isEmpty(etNsrsbhTxt)) {
                            ToastUtilsKt.showShortToast(context, "请输入纳税人识别号");
                            return;
                        }
                        invoice.rise_name = etCompanyName.getText().toString().trim();
                        invoice.identification = etNsrsbh.getText().toString().trim();
                    }
                } else {
                    // All nine fields are required and checked in screen order; the province, city
                    // and area in tvSuozaidiquText are not checked here and reach the invoice only
                    // through the region picker.
                    String etCompanyNameTxt = etCompanyNameZzs.getText().toString().trim();
                    String etNsrsbhTxt = etNsrsbhZzs.getText().toString().trim();
                    String etRegisterAddressTxt = etRegisterAddress.getText().toString().trim();
                    String etRegisterPhoneTxt = etRegisterPhone.getText().toString().trim();
                    String etBankTxt = etBank.getText().toString().trim();
                    String etBankNoTxt = etBankNo.getText().toString().trim();
                    String etReceiverNameTxt = etReceiverName.getText().toString().trim();
                    String etReceiverPhoneTxt = etReceiverPhone.getText().toString().trim();
                    String etDetailAddressTxt = etDetailAddress.getText().toString().trim();
                    if (TextUtils.isEmpty(etCompanyNameTxt)) {
                        ToastUtilsKt.showShortToast(context, "请输入公司名称");
                        return;
                    }
                    if (TextUtils.isEmpty(etNsrsbhTxt)) {
                        ToastUtilsKt.showShortToast(context, "请输入纳税人识别号");
                        return;
                    }
                    if (TextUtils.isEmpty(etRegisterAddressTxt)) {
                        ToastUtilsKt.showShortToast(context, "请输入注册地址");
                        return;
                    }
                    if (TextUtils.isEmpty(etRegisterPhoneTxt)) {
                        ToastUtilsKt.showShortToast(context, "请输入注册电话");
                        return;
                    }
                    if (TextUtils.isEmpty(etBankTxt)) {
                        ToastUtilsKt.showShortToast(context, "请输入开户行");
                        return;
                    }
                    if (TextUtils.isEmpty(etBankNoTxt)) {
                        ToastUtilsKt.showShortToast(context, "请输入开户行账号");
                        return;
                    }
                    if (TextUtils.isEmpty(etReceiverNameTxt)) {
                        ToastUtilsKt.showShortToast(context, "请输入收货人姓名");
                        return;
                    }
                    if (TextUtils.isEmpty(etReceiverPhoneTxt)) {
                        ToastUtilsKt.showShortToast(context, "请输入收货人手机号");
                        return;
                    }
                    if (TextUtils.isEmpty(etDetailAddressTxt)) {
                        ToastUtilsKt.showShortToast(context, "请输入收货人详细地址");
                        return;
                    }
                    invoice.rise_name = etCompanyNameTxt;
                    invoice.identification = etNsrsbhTxt;
                    invoice.invoice_address = etRegisterAddressTxt;
                    invoice.invoice_phone = etRegisterPhoneTxt;
                    invoice.bank = etBankTxt;
                    invoice.account = etBankNoTxt;
                    invoice.consignee_name = etReceiverNameTxt;
                    invoice.person_mobile = etReceiverPhoneTxt;
                    invoice.address_details = etDetailAddressTxt;
                }
                // Reached only after validation passed; the listener gets the object passed to the
                // constructor, now holding the trimmed values, and runs before dismiss.
                invoice.isChoose = true;
                if (listener != null) {
                    listener.onBillConfirmed(invoice);
                }
                dismiss();
                break;
            case R.id.tv_suozaidiqu_text:
                // The callback writes the names into the invoice at once, before any confirm, and
                // ignores the pick if any of the three items is null.
                ShopAddressActivity.open(context, new ShopAddressActivity.AddressChooseListener() {
                    @Override
                    public void onAddressChosen(SelectableItem provinceItem, SelectableItem cityItem, SelectableItem areaItem) {
                        if (provinceItem == null || cityItem == null || areaItem == null) {
                            return;
                        }
                        invoice.address_province = provinceItem.name;
                        invoice.address_city = cityItem.name;
                        invoice.address_area = areaItem.name;
                        // Clearing address_street makes the shown text just province, city and
                        // area joined with no separator: names A, B and C give "ABC".
                        invoice.address_street = "";
                        tvSuozaidiquText.setText(new StringBuffer(invoice.address_province)
                                .append(invoice.address_city)
                                .append(invoice.address_area)
                                .append(invoice.address_street)
                                .toString());
                    }
                });
                break;
        }
    }

    /**
     * When the popup is open, a touch that reaches the dialog itself only closes it. Otherwise the
     * touch gets the default dialog handling.
     */
    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // Returning true here skips Dialog's default handling, which would cancel the dialog on an
        // outside touch.
        if (titlePopup != null && titlePopup.isShowing()) {
            titlePopup.dismiss();
            return true;
        } else {
            return super.onTouchEvent(event);
        }
    }

    /**
     * Optional; when null, confirm still writes into the invoice and dismisses.
     */
    private OnBillConfirmListener listener;

    public void setListener(OnBillConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * Takes the input method service from the edit text's own context and requests the keyboard
     * for that view with no flags.
     */
    private void showSoftKeyboard(EditText mEditText) {
        // 得到InputMethodManager的实例
        InputMethodManager imm = (InputMethodManager) mEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEditText, 0);
    }

    /**
     * Sets the invoice's title, tax, bank, receiver and address strings to "" and empties the edit
     * texts, but leaves choose_invoice_type, rise_type, isChoose, the tab styles and the text in
     * tvSuozaidiquText as they are.
     */
    public void clearForm() {
        invoice.rise_name = "";
        invoice.identification = "";
        invoice.invoice_address = "";
        invoice.invoice_phone = "";
        invoice.bank = "";
        invoice.account = "";
        invoice.consignee_name = "";
        invoice.person_mobile = "";
        invoice.address_details = "";
        invoice.address_province = "";
        invoice.address_city = "";
        invoice.address_area = "";
        invoice.address_street = "";
        etBillTitle.setText("");
        etCompanyName.setText("");
        etNsrsbh.setText("");
        etCompanyNameZzs.setText("");
        etNsrsbhZzs.setText("");
        etRegisterAddress.setText("");
        etRegisterPhone.setText("");
        etBank.setText("");
        etBankNo.setText("");
        etReceiverName.setText("");
        etReceiverPhone.setText("");
        etDetailAddress.setText("");
    }

    /**
     * Called only from the confirm branch of onClick, after validation, with the dialog's own
     * invoice object.
     */
    public interface OnBillConfirmListener {
        void onBillConfirmed(InvoiceInfo invoiceInfo);
    }
}
