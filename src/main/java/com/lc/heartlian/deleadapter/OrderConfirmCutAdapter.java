/*
 * Adds one row, from layout orderconfirm_cut, to a vlayout DelegateAdapter, and on each bind
 * passes its money TextView to ColorViewUtils.setTextThemeColor. The ViewHolder calls
 * ButterKnife.bind in its constructor, so the view field is ready before onBindViewHolder runs.
 */
package com.lc.heartlian.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.utils.ColorViewUtils;

public class OrderConfirmCutAdapter extends DelegateAdapter.Adapter<OrderConfirmCutAdapter.ViewHolder> {
    public Context context;

    private LinearLayoutHelper layoutHelper;

    public OrderConfirmCutAdapter(Context context) {
        this.context = context;
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(OrderConfirmCutAdapter.ViewHolder holder, int position) {
        // Applied on every bind rather than once at creation, so a recycled holder gets the call
        // again.
        ColorViewUtils.setTextThemeColor(holder.mOrderconfirmCutMoney);
    }

    @Override
    public OrderConfirmCutAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderConfirmCutAdapter.ViewHolder(com.fenrilio.helper.scale.ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(context).inflate(R.layout.orderconfirm_cut, parent, false)));
    }

    @Override
    public int getItemCount() {
        // One row only; position is always 0 and is not read.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.orderconfirm_cut_money)
        TextView mOrderconfirmCutMoney;

        public ViewHolder(View itemView) {
            super(itemView);
            // Must run in the constructor, because onBindViewHolder dereferences
            // mOrderconfirmCutMoney, which stays null until this binding fills it.
            ButterKnife.bind(this, itemView);
        }
    }
}
