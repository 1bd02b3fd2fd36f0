/*
 * Shows one bank card received as the "card_item" intent extra and lets the user unbind it.
 * onCreate sets the layout and calls initView, which reads the card and fills both text views. A
 * click on the delete view copies the card's id into the shared request and runs it. A response
 * with code 0 shows a toast, posts a SearchTextEvent for subscribers and closes the screen; any
 * other code shows the server's message.
 */
package com.lc.heartlian.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.heartlian.R;
import com.lc.heartlian.conn.DeleteBankCardPost;
import com.lc.heartlian.entity.BankCardItem;
import com.lc.heartlian.entity.BaseModle;
import com.lc.heartlian.eventbus.SearchTextEvent;
import com.ixrivan.mylibrary.utils.ToastUtilsKt;
import com.fenrilio.helper.http.HttpCallback;

import org.greenrobot.eventbus.EventBus;

public class BankCardDetailsActivity extends BaseActivity {
    @BindView(R.id.details_bank_name_tv)
    TextView bankNameTv;
    @BindView(R.id.details_bank_cardId_tv)
    TextView bankCardIdTv;
    @BindView(R.id.delete_band_tv)
    TextView deleteBandTv;
    private BankCardItem bankCard;
    /**
     * A single request object serves every click, so its id is overwritten just before each
     * execute.
     */
    private DeleteBankCardPost deletePost = new DeleteBankCardPost(new HttpCallback<BaseModle>() {
        @Override
        public void onSuccess(String toast, int type, BaseModle result) throws Exception {
            if (result.code == 0) {
                ToastUtilsKt.showShortToast(getApplicationContext(), "银行卡解绑成功");
                EventBus.getDefault().post(new SearchTextEvent());
                BankCardDetailsActivity.this.finish();
            } else {
                ToastUtilsKt.showShortToast(getApplicationContext(), result.message);
            }
        }
    });

    public void initView() {
        ButterKnife.bind(this);
        setTitleText(getResources().getString(R.string.bankcard));
        // The extra must be present and hold a BankCardItem; otherwise bankCard is null and the
        // next line throws.
        bankCard = (BankCardItem) getIntent().getSerializableExtra("card_item");
        bankNameTv.setText(bankCard.card_bank_name);
        // Only card_number_enc is printed after three masked groups, e.g. "1234" displays as "****
        // **** **** 1234".
        bankCardIdTv.setText("**** **** **** " + bankCard.card_number_enc);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delete_bankcard_layout);
        initView();
    }

    @OnClick(R.id.delete_band_tv)
    public void onViewClicked() {
        deletePost.id = bankCard.card_id;
        deletePost.execute();
    }
}
