/*
 * Shows a one-row header with an order total and an accumulated earnings figure from an
 * OrderSummaryItem2, inside a vlayout DelegateAdapter with a linear layout helper. Its image
 * button posts a CartRefreshEvent on the default EventBus. Any effect of the tap comes from
 * subscribers registered outside this adapter, and the row's own text is left as it is.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.eventbus.CartRefreshEvent;
import com.lc.heartlian.recycler.item.OrderSummaryItem2;
import com.fenrilio.helper.scale.ScaleHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * 收益订单
 */
public class ProfitOrderView extends DelegateAdapter.Adapter<ProfitOrderView.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;
    private OrderSummaryItem2 item;

    public ProfitOrderView(Activity activity, OrderSummaryItem2 item) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.item = item;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The values are concatenated as they are, so a null order_all or money shows as the text
        // "null".
        holder.order.setText("订单总量: " + item.order_all);
        holder.money.setText("累计收益: " + item.money);
        // A new listener object is set on each bind, and only the latest one is kept.
        holder.rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap hands a new CartRefreshEvent to the default EventBus through post. Nothing
                // in this adapter receives it.
                EventBus.getDefault().post(new CartRefreshEvent());
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.profit_order_title, parent, false)));
    }

    @Override
    public int getItemCount() {
        // Always a single row.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // View type 0, unlike the 1 and 7 returned by the other adapters in this package.
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_order_prorec_rl)
        ImageView rl;
        @BindView(R.id.item_order_prorec_order)
        TextView order;
        @BindView(R.id.item_order_prorec_monry)
        TextView money;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
