/*
 * Single-row vlayout sub-adapter that shows the return shipment status of one ReturnAddressItem.
 * The constructor keeps the activity and the item and makes a linear layout helper for the host
 * DelegateAdapter. onCreateViewHolder inflates the express state layout, and onBindViewHolder
 * writes the name line, the state and the time.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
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
import com.lc.heartlian.recycler.item.ReturnAddressItem;
import com.fenrilio.helper.scale.ScaleHelper;

public class RefundDetailExstateView extends DelegateAdapter.Adapter<RefundDetailExstateView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;

    private ReturnAddressItem item;

    public RefundDetailExstateView(Activity activity, ReturnAddressItem item) {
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
        // The name line joins a fixed label, the item's name and its number in parentheses; name A
        // and number 123 give the label followed by A(123).
        holder.name.setText("退货物流:"+item.name+"("+item.number+")");
        holder.state.setText(item.state);
        holder.time.setText(item.time);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.refund_details_express_state, viewGroup, false)));
    }

    @Override
    public int getItemCount() {
        // Exactly one row, so position is never read in onBindViewHolder.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // No other adapter in these files uses type 5.
        return 5;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.refund_detail_express_name)
        TextView name;
        @BindView(R.id.refund_detail_express_state)
        TextView state;
        @BindView(R.id.refund_detail_express_time)
        TextView time;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
