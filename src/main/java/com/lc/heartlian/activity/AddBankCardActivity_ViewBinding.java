/*
 * Binds the three input fields and the confirm TextView of AddBankCardActivity, and sends confirm
 * clicks to onViewClicked through a debouncing listener. unbind clears the fields and the
 * listener, and a second call throws.
 */
package com.lc.heartlian.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.heartlian.R;

public class AddBankCardActivity_ViewBinding implements Unbinder {
  private AddBankCardActivity target;

  /**
   * The confirm view is kept here so unbind can detach its listener.
   */
  private View view;

  @UiThread
  public AddBankCardActivity_ViewBinding(AddBankCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankCardActivity_ViewBinding(final AddBankCardActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.confirm_band_tv, "field 'confirmBandTv' and method 'onViewClicked'");
    target.confirmBandTv = Utils.castView(view, R.id.confirm_band_tv, "field 'confirmBandTv'", TextView.class);
    // The local variable shadows this field, so the field is set through this.view.
    this.view = view;
    // The debouncing listener suppresses rapid repeat taps, which keeps a double tap from sending
    // two add requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.bankNameEt = Utils.findRequiredViewAsType(source, R.id.add_bank_name_et, "field 'bankNameEt'", EditText.class);
    target.bankCardNameEt = Utils.findRequiredViewAsType(source, R.id.add_bank_cardName_et, "field 'bankCardNameEt'", EditText.class);
    target.bankCardIdEt = Utils.findRequiredViewAsType(source, R.id.add_bank_cardId_et, "field 'bankCardIdEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBankCardActivity target = this.target;
    // Checking before clearing makes a repeated unbind fail instead of dereferencing cleared
    // state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirmBandTv = null;
    target.bankNameEt = null;
    target.bankCardNameEt = null;
    target.bankCardIdEt = null;

    view.setOnClickListener(null);
    view = null;
  }
}
