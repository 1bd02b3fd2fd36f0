/*
 * Registers three profit-record item types with their views for one mixed list: order summaries,
 * monthly income and brokerage records.
 */
package com.lc.heartlian.adapter;

import android.content.Context;

import com.lc.heartlian.deleadapter.ProfitConView;
import com.lc.heartlian.deleadapter.ProfitOrderView;
import com.lc.heartlian.deleadapter.ProfitTitleView;
import com.lc.heartlian.recycler.item.BrokerageRecordItem;
import com.lc.heartlian.recycler.item.MonthlyIncomeItem;
import com.lc.heartlian.recycler.item.OrderSummaryItem2;
import com.fenrilio.helper.adapter.BaseViewHolder;
import com.fenrilio.helper.adapter.MultiTypeAdapter;

public class ProfitRecoverAdapter extends MultiTypeAdapter {

    public ProfitRecoverAdapter(Context context) {
        super(context);

        // The double cast through raw Class makes the compiler accept the view as Class<? extends
        // BaseViewHolder>; the cast is unchecked, so a mismatch would only show at runtime.
        registerType(OrderSummaryItem2.class, (Class<? extends BaseViewHolder>) (Class) ProfitOrderView.class);

        registerType(MonthlyIncomeItem.class, (Class<? extends BaseViewHolder>) (Class) ProfitTitleView.class);

        registerType(BrokerageRecordItem.class, (Class<? extends BaseViewHolder>) (Class) ProfitConView.class);
    }
}
