/*
 * A form for adding a bank card: bank name, holder name and card number. The confirm click
 * requires each field to be non-empty, in that order, before sending AddBankCardPost. On code 0 it
 * shows a success toast, posts a SearchTextEvent and closes; any other code shows the server
 * message and keeps the form open.
 */
package com.lc.heartlian.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lc.heartlian.R;
import com.lc.heartlian.conn.AddBankCardPost;
import com.lc.heartlian.entity.BaseModle;
import com.lc.heartlian.eventbus.SearchTextEvent;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.http.HttpCallback;

import org.greenrobot.eventbus.EventBus;

public class AddBankCardActivity extends BaseActivity {
    @BindView(R.id.confirm_band_tv)
    TextView confirmBandTv;
    @BindView(R.id.add_bank_name_et)
    EditText bankNameEt;
    @BindView(R.id.add_bank_cardName_et)
    EditText bankCardNameEt;
    @BindView(R.id.add_bank_cardId_et)
    EditText bankCardIdEt;

    private Gson gson;
    /**
     * The request object is reused across confirm clicks, and its fields are overwritten before
     * each execute.
     */
    private AddBankCardPost addBankCardPost = new AddBankCardPost(new HttpCallback<BaseModle>() {
        @Override
        public void onSuccess(String toast, int type, BaseModle model) throws Exception {
            if (model.code == 0) {
                ToastUtilsKt.showShortToast(getApplicationContext(),"银行卡添加成功");
                EventBus.getDefault().post(new SearchTextEvent());
                finish();
            } else {
                ToastUtilsKt.showShortToast(getApplicationContext(),model.message);
            }
        }
    });

    /**
     * Must run after setContentView, because ButterKnife.bind looks up views in the inflated
     * layout.
     */
    public void initView() {
        ButterKnife.bind(this);
        setTitleText(getResources().getString(R.string.add_bankcard));
        gson = new Gson();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bankcard_layout);
        // initView binds the views, so it has to run before any click can reach onViewClicked.
        initView();
    }

    /**
     * Values are trimmed first, so whitespace-only input counts as empty. Only the first empty
     * field's hint is shown; with all three empty, only the bank-name hint appears.
     */
    @OnClick(R.id.confirm_band_tv)
    public void onViewClicked() {
        String bankName = bankNameEt.getEditableText().toString().trim();
        String bankCardName = bankCardNameEt.getEditableText().toString().trim();
        String bankCardId = bankCardIdEt.getEditableText().toString().trim();

        if (bankName.equals("")) {
            ToastUtilsKt.showShortToast(getApplicationContext(),bankNameEt.getHint().toString());
        } else if (bankCardName.equals("")) {
            ToastUtilsKt.showShortToast(getApplicationContext(),bankCardNameEt.getHint().toString());
        } else if (bankCardId.equals("")) {
            ToastUtilsKt.showShortToast(getApplicationContext(),bankCardIdEt.getHint().toString());
        } else {
            // The request is filled only after all three checks pass.
            addBankCardPost.card_bank_name = bankName;
            addBankCardPost.card_bank_owner = bankCardName;
            addBankCardPost.card_number = bankCardId;
            addBankCardPost.execute();
        }
    }
}
