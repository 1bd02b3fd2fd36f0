/*
 * Withdrawal screen: onCreate sets the layout, then init binds views, registers on the event bus,
 * selects WeChat by default and requests profit data for the distribution id taken from the
 * intent. A successful profit reply shows current earnings, stores the withdrawable amount, fills
 * the numbered notes list, reveals the allowed payout rows and only then requests the bank card
 * list, whose first card becomes the default. Clicks and bank-card bus events set payType, the
 * tick icons, and applyPost's type and card id. The withdraw button checks the entered amount
 * against the stored withdrawable value before sending applyPost, and a code 0 reply opens the
 * success screen and closes this one.
 */
package com.lc.heartlian.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lc.heartlian.BaseApplication;
import com.lc.heartlian.R;
import com.lc.heartlian.conn.BankCardListPost;
import com.lc.heartlian.conn.DistributionApplyPost;
import com.lc.heartlian.conn.ProfitHomePost;
import com.lc.heartlian.deleadapter.CashZysxView;
import com.lc.heartlian.dialog.TwoButtonAffirmDialog;
import com.lc.heartlian.entity.BankCardItem;
import com.lc.heartlian.entity.BankCardResult;
import com.lc.heartlian.entity.Info;
import com.lc.heartlian.eventbus.NamedCountEvent;
import com.lc.heartlian.utils.ColorViewUtils;
import com.lc.heartlian.utils.StringUtils;
import com.lc.heartlian.view.MyRecyclerview;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.http.HttpCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//提现
public class CashDrawalActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.cash_txmoney)
    EditText mCashTxmoney;
    @BindView(R.id.cash_dqsy)
    TextView mCashDqsy;
    @BindView(R.id.cash_txjl)
    TextView mCashTxjl;
    @BindView(R.id.cash_wxchat)
    ImageView mCashWxchat;
    //钱包提现
    @BindView(R.id.cash_qb)
    ImageView mCashQb;
    @BindView(R.id.bank_qb)
    ImageView mBankQb;
    @BindView(R.id.cash_zysx)
    MyRecyclerview mCashZysx;
    @BindView(R.id.cash_tx)
    TextView mCashTx;
    //1是钱包提现 0是微信提现 2是银行卡
    public int payType = -1;
    /**
     * Notes shown in mCashZysx; the profit reply appends to it and never clears it first.
     */
    public List<String> zysxList = new ArrayList<>();
    @BindView(R.id.rl_wechat)
    RelativeLayout rl_wechat;
    @BindView(R.id.rl_yue)
    RelativeLayout rl_yue;
    @BindView(R.id.rl_bank)
    RelativeLayout rl_bank;
    @BindView(R.id.cash_bank_card_layout)
    LinearLayout bankCardLayout;
    @BindView(R.id.cash_bank_name_tv)
    TextView bankNameTv;
    @BindView(R.id.cash_card_number_tv)
    TextView cardNumberTv;
    /**
     * Withdrawable amount as text from the profit reply; it stays null until a code 0 reply
     * arrives, and while null every withdraw click is refused.
     */
    public String closeBrokerage;

    private TwoButtonAffirmDialog bankCardDialog;//储蓄卡dialog
    private BankCardItem bankCard;//要提现的银行卡

    private Gson gson = new Gson();

    private String remark = "";
    /**
     * distribution_type and card_id come from the payout selection, while distribution_id and
     * price come from the withdraw click. The server message is toasted for every reply, but only
     * code 0 leaves this screen.
     */
    private DistributionApplyPost applyPost = new DistributionApplyPost(new HttpCallback<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info result) throws Exception {
            ToastUtilsKt.showShortToast(getApplicationContext(), result.message);
            if (result.code==0){
                openActivity(CashSuccessActivity.class);
                finish();
            }
        }
    });

    /**
     * Views must be bound before the default WeChat click below touches them. The bus registration
     * here is undone in onDestroy.
     */
    public void init() {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        setTitleText(getResources().getString(R.string.cash));
        ColorViewUtils.setGradientThemeColor(mCashTx);
        setupRecyclerView(mCashZysx);
        //默认选中微信
        onClick(mCashWxchat);
        // The same id extra is later sent with the withdrawal and passed on to the record screen.
        profitHomePost.distribution_id = getIntent().getStringExtra("id");
        profitHomePost.execute();
    }


    private ProfitHomePost profitHomePost = new ProfitHomePost(new HttpCallback<ProfitHomePost.Info>() {
        @Override
        public void onSuccess(String toast, int type, ProfitHomePost.Info result) throws Exception {
            if (result.code == 0) {
                // The card list is fetched only after a successful profit reply, starting from
                // page 1.
                bankCardListPost.page = 1;
                bankCardListPost.execute(false);
                mCashDqsy.setText("当前收益:   \u00A5" + result.total_brokerage);
                closeBrokerage = result.close_brokerage;
                // Each note gets a 1-based prefix: a list of ["a", "b"] becomes "1、a" and "2、b".
                for (int p = 0; p < result.list.size(); p++) {
                    zysxList.add(p + 1 + "、" + result.list.get(p));
                }
                resetAdapterToTop(new CashZysxView(context,zysxList));
                //1:余额,2:微信,3:银行卡
                for (int s = 0; s < result.types.size(); s++) {
                    // This only makes rows visible and never hides any, so rows shown by the
                    // layout stay shown. A type code other than 1, 2 or 3 is ignored.
                    if (result.types.get(s).equals("1")) {
                        rl_yue.setVisibility(View.VISIBLE);
                    } else if (result.types.get(s).equals("2")) {
                        rl_wechat.setVisibility(View.VISIBLE);
                    } else if (result.types.get(s).equals("3")) {
                        rl_bank.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    });

    /*
    *银行卡储蓄卡
    */
    private BankCardListPost bankCardListPost = new BankCardListPost(new HttpCallback<BankCardResult>() {
        @Override
        public void onSuccess(String toast, int type, BankCardResult result) throws Exception {
            // Only the first card is kept. An error or an empty list leaves bankCard null, and the
            // bank row then asks the user to add a card.
            if (result.code == 0) {
                if (result.result.data.size() > 0) {
                    bankCard = result.result.data.get(0);
                }
            }
        }
    });

    /**
     * 切换支付方式选中图标
     */
    public void refreshPayType() {
        // Marks the bank row as chosen: with no theme color it uses the plain tick, otherwise the
        // theme-tinted tick. It resets the other two icons and their filters, sets payType to 2
        // and shows the card layout. It does not touch applyPost, so callers set type "3" and the
        // card id themselves.
        if (StringUtils.isEmpty(BaseApplication.settings.getThemeColor())) {
            mBankQb.setImageResource(R.mipmap.syt_choose);
        } else {
            mBankQb.setImageResource(R.mipmap.public_check_on);
            // Color.parseColor throws IllegalArgumentException if the stored theme color is not a
            // valid color string.
            mBankQb.setColorFilter(Color.parseColor(BaseApplication.settings.getThemeColor()));
        }
        mCashWxchat.setImageResource(R.mipmap.syt_nochoose);
        mCashQb.setImageResource(R.mipmap.syt_nochoose);
        mCashWxchat.setColorFilter(null);
        mCashQb.setColorFilter(null);
        payType = 2;
        bankCardLayout.setVisibility(View.VISIBLE);
    }
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(NamedCountEvent event) {

    }
    /**
     * Selects bank payout even when payType is already 2, and replaces the card that is shown and
     * sent with the posted one. POSTING runs this on the poster's thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onBankCardEvent(BankCardItem event) {
        refreshPayType();
        applyPost.distribution_type = "3";
        applyPost.card_id = event.card_id;
        bankNameTv.setText(event.card_bank_name);
        // Only the stored card_number_enc is displayed, behind a fixed masked prefix.
        cardNumberTv.setText("**** **** **** " + event.card_number_enc);
    }

    /**
     * Also called directly from init. Bank clicks arrive through the rl_bank row, while WeChat and
     * wallet clicks arrive through their icon views.
     */
    @OnClick({R.id.rl_bank, R.id.cash_wxchat, R.id.cash_txjl, R.id.cash_qb, R.id.cash_tx, R.id.cash_bank_card_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cash_wxchat:
                //微信支付方式
                if (payType != 0) {
                    payType = 0;
                    if (StringUtils.isEmpty(BaseApplication.settings.getThemeColor())) {
                        mCashWxchat.setImageResource(R.mipmap.syt_choose);
                    } else {
                        mCashWxchat.setImageResource(R.mipmap.public_check_on);
                        mCashWxchat.setColorFilter(Color.parseColor(BaseApplication.settings.getThemeColor()));
                    }
                    //去掉钱包提现与银行卡提现
                    mCashQb.setImageResource(R.mipmap.syt_nochoose);
                    mBankQb.setImageResource(R.mipmap.syt_nochoose);
                    mCashQb.setColorFilter(null);
                    mBankQb.setColorFilter(null);
                    // distribution_type uses the server's payout codes ("1" balance, "2" WeChat,
                    // "3" bank card), which differ from the numbering used by payType.
                    applyPost.distribution_type = "2";
                    bankCardLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.cash_txjl:
                // The record screen gets the same distribution id extra that this screen received.
                startActivity(new Intent(context, CashRecordActivity.class).putExtra("id", getIntent().getStringExtra("id")));
                break;
            case R.id.cash_qb:
                //钱包提现
                if (payType != 1) {
                    payType = 1;
                    if (StringUtils.isEmpty(BaseApplication.settings.getThemeColor())) {
                        mCashQb.setImageResource(R.mipmap.syt_choose);
                    } else {
                        mCashQb.setImageResource(R.mipmap.public_check_on);
                        mCashQb.setColorFilter(Color.parseColor(BaseApplication.settings.getThemeColor()));
                    }
                    //去掉微信提现与银行卡提现
                    mCashWxchat.setImageResource(R.mipmap.syt_nochoose);
                    mBankQb.setImageResource(R.mipmap.syt_nochoose);
                    mBankQb.setColorFilter(null);
                    mCashWxchat.setColorFilter(null);
                    applyPost.distribution_type = "1";
                    bankCardLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.cash_tx:
                // Whitespace is trimmed, so input made only of spaces counts as empty below.
                String price = mCashTxmoney.getText().toString().trim();
                if (StringUtils.isEmpty(price)) {
                    ToastUtilsKt.showShortToast(getApplicationContext(),getResources().getString(R.string.qsrtxje));
                    return;
                }
                // Any text that parses to zero, such as "0.00", is refused here.
                if (Float.valueOf(price) == 0.0f) {
                    ToastUtilsKt.showShortToast(getApplicationContext(),"提现金额不能为0");
                    return;
                }
                // The comparison is strict: with closeBrokerage "50", a price of "50" passes and
                // "50.5" is refused. A null value means no successful profit reply has arrived
                // yet.
                if (closeBrokerage == null || Float.valueOf(price) > Float.valueOf(closeBrokerage)) {
                    ToastUtilsKt.showShortToast(getApplicationContext(),"可提现佣金不足");
                    return;
                }
                // distribution_type and card_id are sent as last set by the payout selection;
                // payType itself is never sent.
                applyPost.distribution_id = getIntent().getStringExtra("id");
                applyPost.price = price;
                applyPost.execute();
                break;
            case R.id.rl_bank:
                // With a default card, this selects it and fills applyPost. Without one, it clears
                // card_id and shows a dialog whose confirm opens the card screen with isCash set
                // to true.
                if (payType != 2) {
                    if (bankCard != null) {
                        refreshPayType();
                        bankNameTv.setText(bankCard.card_bank_name);
                        cardNumberTv.setText("**** **** **** " + bankCard.card_number_enc);
                        applyPost.distribution_type = "3";
                        applyPost.card_id = bankCard.card_id;
                    } else {
                        applyPost.card_id = "";
                        // The dialog is kept in a field so onDestroy can dismiss it.
                        bankCardDialog = new TwoButtonAffirmDialog(context, "需要您添加一张储蓄卡") {
                            @Override
                            public void onAffirm() {
                                CashDrawalActivity.this.startActivity(new Intent(CashDrawalActivity.this.context, BankCardActivity.class)
                                        .putExtra("isCash", true));
                            }
                        };
                        bankCardDialog.show();
                    }
                }
                break;
            case R.id.cash_bank_card_layout:
                // Opens the card screen whenever the card layout is tapped, even if a card is
                // already shown.
                startActivity(new Intent(context, BankCardActivity.class)
                        .putExtra("isCash", true));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before init, because binding looks the views up in it.
        setContentView(R.layout.activity_cash_drawal);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing a dialog that is still showing keeps its window from outliving the activity.
        if (bankCardDialog != null && bankCardDialog.isShowing()) {
            bankCardDialog.dismiss();
        }
        // Pairs with the register call in init; without it the bus would keep this activity as a
        // subscriber.
        EventBus.getDefault().unregister(this);
    }
}
