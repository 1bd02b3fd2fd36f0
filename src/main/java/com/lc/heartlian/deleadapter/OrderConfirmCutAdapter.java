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
import com.alibaba.android.vlayout.layout.k_2;
import com.lc.heartlian.R;
import com.lc.heartlian.utils.ColorViewUtils;

/**
 * One fixed row whose only dynamic part is the colour of the money text.
 */
public class OrderConfirmCutAdapter extends DelegateAdapter.Adapter<OrderConfirmCutAdapter.ViewHolder> {
    public Context context;

    private k_2 layoutHelper;

    public OrderConfirmCutAdapter(Context context) {
        this.context = context;
        layoutHelper = new k_2();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    /**
     * The colour is set again on every bind rather than once at inflation, so a recycled holder is
     * recoloured too.
     */
    @Override
    public void onBindViewHolder(OrderConfirmCutAdapter.ViewHolder holder, int position) {
        ColorViewUtils.setTextThemeColor(holder.mOrderconfirmCutMoney);
    }

    @Override
    public OrderConfirmCutAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderConfirmCutAdapter.ViewHolder(com.fenrilio.helper.scale.a_2.a().i((ViewGroup) LayoutInflater.from(context).inflate(R.layout.orderconfirm_cut, parent, false)));
    }

    @Override
    public int getItemCount() {
        // Always one row.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.orderconfirm_cut_money)
        TextView mOrderconfirmCutMoney;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
