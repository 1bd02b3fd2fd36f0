/*
 * Wires CashDrawalActivity's view fields and click handling to the withdrawal layout. Views that
 * take clicks are found once, cast into their field and kept here, so their listeners can be
 * removed later. Each listener forwards to the activity's single onClick, which switches on the
 * view id. unbind nulls every field, removes those listeners and drops the target, and can run
 * only once.
 */
package com.lc.heartlian.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lc.heartlian.R;
import com.lc.heartlian.view.MyRecyclerview;

public class CashDrawalActivity_ViewBinding implements Unbinder {
  private CashDrawalActivity target;

  /**
   * These views are kept only so unbind can remove their click listeners.
   */
  private View txRecordView;
  private View wechatView;
  private View walletView;
  private View withdrawView;
  private View bankView;
  private View bankCardLayoutView;

  @UiThread
  public CashDrawalActivity_ViewBinding(CashDrawalActivity target) {
    // Uses the whole window as root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashDrawalActivity_ViewBinding(final CashDrawalActivity target, View source) {
    this.target = target;

    target.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    target.mCashTxmoney = Utils.findRequiredViewAsType(source, R.id.cash_txmoney, "field 'mCashTxmoney'", EditText.class);
    target.mCashDqsy = Utils.findRequiredViewAsType(source, R.id.cash_dqsy, "field 'mCashDqsy'", TextView.class);
    // One lookup serves both the field cast and the listener. The description string names the
    // field and the method in the error raised when the id is missing.
    txRecordView = Utils.findRequiredView(source, R.id.cash_txjl, "field 'mCashTxjl' and method 'onClick'");
    target.mCashTxjl = Utils.castView(txRecordView, R.id.cash_txjl, "field 'mCashTxjl'", TextView.class);
    // DebouncingOnClickListener drops further clicks until the main loop has run once after a
    // handled click, and that gate is shared by all such listeners.
    txRecordView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every bound click goes to the same onClick, which picks its action from v.getId().
        target.onClick(v);
      }
    });
    wechatView = Utils.findRequiredView(source, R.id.cash_wxchat, "field 'mCashWxchat' and method 'onClick'");
    target.mCashWxchat = Utils.castView(wechatView, R.id.cash_wxchat, "field 'mCashWxchat'", ImageView.class);
    wechatView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    walletView = Utils.findRequiredView(source, R.id.cash_qb, "field 'mCashQb' and method 'onClick'");
    target.mCashQb = Utils.castView(walletView, R.id.cash_qb, "field 'mCashQb'", ImageView.class);
    walletView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The bank tick icon is only bound, with no listener; bank clicks come through rl_bank
    // instead.
    target.mBankQb = Utils.findRequiredViewAsType(source, R.id.bank_qb, "field 'mBankQb'", ImageView.class);
    target.mCashZysx = Utils.findRequiredViewAsType(source, R.id.cash_zysx, "field 'mCashZysx'", MyRecyclerview.class);
    withdrawView = Utils.findRequiredView(source, R.id.cash_tx, "field 'mCashTx' and method 'onClick'");
    target.mCashTx = Utils.castView(withdrawView, R.id.cash_tx, "field 'mCashTx'", TextView.class);
    withdrawView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rl_wechat = Utils.findRequiredViewAsType(source, R.id.rl_wechat, "field 'rl_wechat'", RelativeLayout.class);
    target.rl_yue = Utils.findRequiredViewAsType(source, R.id.rl_yue, "field 'rl_yue'", RelativeLayout.class);
    bankView = Utils.findRequiredView(source, R.id.rl_bank, "field 'rl_bank' and method 'onClick'");
    target.rl_bank = Utils.castView(bankView, R.id.rl_bank, "field 'rl_bank'", RelativeLayout.class);
    bankView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Tapping the card layout opens card selection through onClick.
    bankCardLayoutView = Utils.findRequiredView(source, R.id.cash_bank_card_layout, "field 'bankCardLayout' and method 'onClick'");
    target.bankCardLayout = Utils.castView(bankCardLayoutView, R.id.cash_bank_card_layout, "field 'bankCardLayout'", LinearLayout.class);
    bankCardLayoutView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.bankNameTv = Utils.findRequiredViewAsType(source, R.id.cash_bank_name_tv, "field 'bankNameTv'", TextView.class);
    target.cardNumberTv = Utils.findRequiredViewAsType(source, R.id.cash_card_number_tv, "field 'cardNumberTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashDrawalActivity target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleName = null;
    target.mCashTxmoney = null;
    target.mCashDqsy = null;
    target.mCashTxjl = null;
    target.mCashWxchat = null;
    target.mCashQb = null;
    target.mBankQb = null;
    target.mCashZysx = null;
    target.mCashTx = null;
    target.rl_wechat = null;
    target.rl_yue = null;
    target.rl_bank = null;
    target.bankCardLayout = null;
    target.bankNameTv = null;
    target.cardNumberTv = null;

    // Listeners are removed so the views no longer point back at the activity through these
    // handlers.
    txRecordView.setOnClickListener(null);
    txRecordView = null;
    wechatView.setOnClickListener(null);
    wechatView = null;
    walletView.setOnClickListener(null);
    walletView = null;
    withdrawView.setOnClickListener(null);
    withdrawView = null;
    bankView.setOnClickListener(null);
    bankView = null;
    bankCardLayoutView.setOnClickListener(null);
    bankCardLayoutView = null;
  }
}
