/*
 * Multi-type list for choosing a payment type: DeliveryOrderItem rows render as ShopPayTypeView
 * and PaddingItem2 rows render as PayTypeLineView.
 */
package com.lc.heartlian.adapter;

import android.content.Context;

import com.lc.heartlian.recycler.item.DeliveryOrderItem;
import com.lc.heartlian.recycler.item.PaddingItem2;
import com.lc.heartlian.recycler.view.PayTypeLineView;
import com.lc.heartlian.recycler.view.ShopPayTypeView;
import com.fenrilio.helper.adapter.MultiTypeAdapter;

public class ShopPayTypeAdapter extends MultiTypeAdapter {

    /**
     * Public and set once in the constructor, so code holding the adapter can report a chosen pay
     * type through it.
     */
    public OnPayTypeSelectListener listener;

    public ShopPayTypeAdapter(Context context,OnPayTypeSelectListener listener) {
        super(context);
        this.listener = listener;
        registerType(DeliveryOrderItem.class, ShopPayTypeView.class);
        registerType(PaddingItem2.class, PayTypeLineView.class);
    }

    public interface OnPayTypeSelectListener {
        void onPayTypeSelected(DeliveryOrderItem item, String payType);
    }
}
