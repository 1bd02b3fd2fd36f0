/*
 * Shows one row with the group-buy state of a single order and opens CollageDetailsActivity with
 * that order's id when the row is tapped. The StateItem2 passed in is kept and read on every bind,
 * so the row shows whatever state the object holds at bind time.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.CollageDetailsActivity;
import com.lc.heartlian.recycler.item.StateItem2;
import com.fenrilio.helper.scale.ScaleHelper;

public class CollageLineView extends DelegateAdapter.Adapter<CollageLineView.ViewHolder> {
    private LayoutHelper layoutHelper;
    private Activity activity;
    private StateItem2 order;

    public CollageLineView(Activity activity, StateItem2 order) {
        this.activity = activity;
        layoutHelper = new DefaultLayoutHelper();
        this.order = order;

    }

    /**
     * Maps codes "1", "2" and "3" to in-progress, success and failure text. Any other code leaves
     * the empty default, so the label shows blank. A null state makes the string switch throw
     * NullPointerException.
     */
    private String stateToText(String state) {
        String orderStateText = "";
        switch (state) {
            case "1":
                orderStateText = "拼团进行中";
                break;
            case "2":
                orderStateText = "拼团成功";
                break;
            case "3":
                orderStateText = "拼团失败";
                break;
        }
        return orderStateText;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Example: order.state "2" sets the label to 拼团成功.
        holder.state.setText(stateToText(order.state));

        // The listener is set on the whole row view, not on the label alone.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The order id goes under the extra key integral_order_id, the same key
                // CollageOrderView uses when it opens CollageDetailsActivity.
                activity.startActivity(new Intent(activity, CollageDetailsActivity.class).putExtra("integral_order_id", order.id));
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.shop_order_collage, parent, false)));
    }

    @Override
    public int getItemCount() {
        // There is always exactly one row, whatever the order holds.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Constant type 3 for the only row.
        return 3;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.order_detail_collage_state)
        TextView state;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
