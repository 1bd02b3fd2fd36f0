/*
 * Shows CartGoodsItem entries as OrderGoodItemView rows; that is the only registered type.
 */
package com.lc.heartlian.adapter;

import android.content.Context;

import com.lc.heartlian.recycler.item.CartGoodsItem;
import com.lc.heartlian.recycler.view.OrderGoodItemView;
import com.fenrilio.helper.adapter.MultiTypeAdapter;

public class PayTypePhotoAdapter extends MultiTypeAdapter {
    public PayTypePhotoAdapter(Context context) {
        super(context);
        registerType(CartGoodsItem.class, OrderGoodItemView.class);
    }
}
