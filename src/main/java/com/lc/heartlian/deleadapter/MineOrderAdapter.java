/*
 * Provides a one-row vlayout section for the order summary: a grid of order-status cells and an
 * "all orders" link. Each bind builds a new OrderTypeAdapter from model.data.orderStat and sets it
 * on the grid. Clicks on the grid cells go through ClickForwarder and clicks on the link go
 * directly to the listener given at construction, so the caller handles every order action through
 * one OnActionListener.
 */
package com.lc.heartlian.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.entity.MineModle;
import com.lc.heartlian.view.CostomGridview;
import com.fenrilio.helper.scale.ScaleHelper;

import callback.OnActionListener;

public class MineOrderAdapter extends DelegateAdapter.Adapter<MineOrderAdapter.ViewHolder> {
    private Context context;
    public int status;
    public MineModle model;
    private LayoutHelper layoutHelper;

    /**
     * Replaced with a fresh instance on every bind, so it always reflects model.data.orderStat as
     * it was at that bind.
     */
    private OrderTypeAdapter gridAdapter;

    private OnActionListener listener;

    public MineOrderAdapter(Context context, int status, MineModle model, OnActionListener listener) {
        this.context = context;
        this.status = status;
        this.model = model;
        this.listener = listener;

        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(MineOrderAdapter.ViewHolder holder, final int position) {
        // Rebuilding here means that assigning a new model and rebinding is enough to refresh the
        // grid; model.data must be non-null at this point.
        gridAdapter = new OrderTypeAdapter(context, new ClickForwarder(), model.data.orderStat);
        holder.mine_order_cg.setAdapter(gridAdapter);
        holder.order_click_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the row position with the fixed label "全部订单" and an empty string as
                // data; the listener tells this apart from grid clicks by the label.
                listener.onAction(position, "全部订单", "");
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MineOrderAdapter.ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(context).inflate(R.layout.my_order_layout, parent, false)));
    }

    @Override
    public int getItemCount() {
        // Always exactly one row.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 2;
    }

    /**
     * Forwards grid cell actions unchanged to the adapter's listener. It reads the field on each
     * call, so the listener must be set before any cell is tapped.
     */
    private class ClickForwarder implements OnActionListener {

        @Override
        public void onAction(int type, String text, Object data) {
            listener.onAction(type, text, data);
        }
    }
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mine_order_cg)
        CostomGridview mine_order_cg;

        @BindView(R.id.order_click_all)
        LinearLayout order_click_all;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
