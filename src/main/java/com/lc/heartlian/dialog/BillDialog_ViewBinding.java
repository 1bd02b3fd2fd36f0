/*
 * Connects each @BindView field of BillDialog to its view: the constructor looks each id up under
 * a source view and casts it to the field's type, and unbind sets those fields back to null.
 * Lookups go through ButterKnife's findRequiredViewAsType, which throws when an id is absent from
 * the layout or has another view type, and the description string names the field in that error.
 * The one-argument constructor searches the dialog window's decor view, so the content must
 * already be set. unbind may run once; a second call throws because target is already null.
 */
package com.lc.heartlian.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class BillDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which uses it to detect a repeated call.
   */
  private BillDialog target;

  @UiThread
  public BillDialog_ViewBinding(BillDialog target) {
    // Delegates with the window's decor view as the search root, which holds the content given to
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillDialog_ViewBinding(BillDialog target, View source) {
    this.target = target;

    // Lookups run in this order; if one throws, the fields bound before it stay set and the later
    // ones stay null.
    target.orderInvDelete = Utils.findRequiredViewAsType(source, R.id.order_inv_delete, "field 'orderInvDelete'", ImageView.class);
    target.tvPt = Utils.findRequiredViewAsType(source, R.id.tv_pt, "field 'tvPt'", TextView.class);
    target.tvZzs = Utils.findRequiredViewAsType(source, R.id.tv_zzs, "field 'tvZzs'", TextView.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.etBillTitle = Utils.findRequiredViewAsType(source, R.id.et_bill_title, "field 'etBillTitle'", EditText.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.etNsrsbh = Utils.findRequiredViewAsType(source, R.id.et_nsrsbh, "field 'etNsrsbh'", EditText.class);
    target.llCompany = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
    target.etCompanyNameZzs = Utils.findRequiredViewAsType(source, R.id.et_company_name_zzs, "field 'etCompanyNameZzs'", EditText.class);
    target.etNsrsbhZzs = Utils.findRequiredViewAsType(source, R.id.et_nsrsbh_zzs, "field 'etNsrsbhZzs'", EditText.class);
    target.etRegisterAddress = Utils.findRequiredViewAsType(source, R.id.et_register_address, "field 'etRegisterAddress'", EditText.class);
    target.etRegisterPhone = Utils.findRequiredViewAsType(source, R.id.et_register_phone, "field 'etRegisterPhone'", EditText.class);
    target.etBank = Utils.findRequiredViewAsType(source, R.id.et_bank, "field 'etBank'", EditText.class);
    target.etBankNo = Utils.findRequiredViewAsType(source, R.id.et_bank_no, "field 'etBankNo'", EditText.class);
    target.llZzs = Utils.findRequiredViewAsType(source, R.id.ll_zzs, "field 'llZzs'", LinearLayout.class);
    target.etReceiverName = Utils.findRequiredViewAsType(source, R.id.et_receiver_name, "field 'etReceiverName'", EditText.class);
    target.etReceiverPhone = Utils.findRequiredViewAsType(source, R.id.et_receiver_phone, "field 'etReceiverPhone'", EditText.class);
    target.tvSuozaidiqu = Utils.findRequiredViewAsType(source, R.id.tv_suozaidiqu, "field 'tvSuozaidiqu'", TextView.class);
    target.tvSuozaidiquText = Utils.findRequiredViewAsType(source, R.id.tv_suozaidiqu_text, "field 'tvSuozaidiquText'", TextView.class);
    target.tvDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_detail_address, "field 'tvDetailAddress'", TextView.class);
    target.etDetailAddress = Utils.findRequiredViewAsType(source, R.id.et_detail_address, "field 'etDetailAddress'", EditText.class);
    target.llReceiverInfo = Utils.findRequiredViewAsType(source, R.id.ll_receiver_info, "field 'llReceiverInfo'", LinearLayout.class);
    target.tvNoBill = Utils.findRequiredViewAsType(source, R.id.tv_no_bill, "field 'tvNoBill'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.tvGoodDetail = Utils.findRequiredViewAsType(source, R.id.tv_good_detail, "field 'tvGoodDetail'", TextView.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillDialog target = this.target;
    // Because target is cleared before the fields, any later unbind call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, BillDialog code that dereferences one of these fields throws
    // NullPointerException.
    target.orderInvDelete = null;
    target.tvPt = null;
    target.tvZzs = null;
    target.tvPerson = null;
    target.tvCompany = null;
    target.etBillTitle = null;
    target.etCompanyName = null;
    target.etNsrsbh = null;
    target.llCompany = null;
    target.etCompanyNameZzs = null;
    target.etNsrsbhZzs = null;
    target.etRegisterAddress = null;
    target.etRegisterPhone = null;
    target.etBank = null;
    target.etBankNo = null;
    target.llZzs = null;
    target.etReceiverName = null;
    target.etReceiverPhone = null;
    target.tvSuozaidiqu = null;
    target.tvSuozaidiquText = null;
    target.tvDetailAddress = null;
    target.etDetailAddress = null;
    target.llReceiverInfo = null;
    target.tvNoBill = null;
    target.tvConfirm = null;
    target.tvGoodDetail = null;
    target.rl_title = null;
    target.ll = null;
  }
}
