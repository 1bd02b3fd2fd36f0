/*
 * Row holder for an ExpressCompanyItem in a MultiTypeAdapter list; CourierView_ViewBinding fills
 * the four annotated view fields from the logistics_courier layout, and onBind writes the company
 * line and resets the star view.
 */
package com.lc.heartlian.recycler.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.heartlian.R;
import com.lc.heartlian.recycler.item.ExpressCompanyItem;
import com.lc.heartlian.view.EvaluateStartSetView;
import com.fenrilio.helper.adapter.BaseViewHolder;
import com.fenrilio.helper.adapter.MultiTypeAdapter;

public class CourierView extends BaseViewHolder<ExpressCompanyItem> {
    @BindView(R.id.logistics_courier_pic)
    ImageView pic;
    @BindView(R.id.logistics_courier_name)
    TextView courierName;
    @BindView(R.id.logistics_courier_company)
    TextView company;
    @BindView(R.id.logistics_courier_star)
    EvaluateStartSetView evaluateStartSetView;

    public CourierView(MultiTypeAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
    }

    @Override
    public void onBind(int position, ExpressCompanyItem item) {
        // Joins company and number with no separator, so "A" and "12" show as "A12".
        company.setText(item.company+item.number);
        // Runs on every bind, so a recycled holder starts again from a selection of 0 rather than
        // keeping an earlier row's value.
        evaluateStartSetView.setSelect(0);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.logistics_courier;
    }
}
