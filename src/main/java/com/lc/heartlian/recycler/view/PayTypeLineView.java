/*
 * Row holder that inflates shop_pay_type_line and binds no data.
 */
package com.lc.heartlian.recycler.view;

import android.content.Context;
import android.view.View;

import com.lc.heartlian.R;
import com.lc.heartlian.recycler.item.PaddingItem2;
import com.fenrilio.helper.adapter.BaseViewHolder;
import com.fenrilio.helper.adapter.MultiTypeAdapter;

/**
 * 分隔线
 */

public class PayTypeLineView extends BaseViewHolder<PaddingItem2> {

    public PayTypeLineView(MultiTypeAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.shop_pay_type_line;
    }

    /**
     * Left empty: the PaddingItem2 and the position are ignored, so every such row looks exactly
     * as its layout defines it.
     */
    @Override
    public void onBind(int position, PaddingItem2 lineItem) {
    }
}
