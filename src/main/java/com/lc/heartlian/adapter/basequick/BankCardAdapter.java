/*
 * Binds each BankCardItem into the fixed item_bank_card_view row, showing the bank name and a
 * masked card number built from card_number_enc.
 */
package com.lc.heartlian.adapter.basequick;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lc.heartlian.R;
import com.lc.heartlian.entity.BankCardItem;

import java.util.List;

public class BankCardAdapter extends BaseQuickAdapter<BankCardItem, BaseViewHolder> {
    public BankCardAdapter(Context context, @NonNull List<BankCardItem> data) {
        super(R.layout.item_bank_card_view, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankCardItem item) {

        helper.setText(R.id.item_bank_name_tv,item.card_bank_name);
        // Only card_number_enc follows a fixed mask, so "1234" displays as "**** **** **** 1234";
        // through string concatenation a null value would display as "**** **** **** null".
        helper.setText(R.id.item_bank_cardId_tv,"**** **** **** "+item.card_number_enc);
    }
}
