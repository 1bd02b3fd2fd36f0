/*
 * Supplies one static row, inflated from orderconfirm_change_number, to a vlayout DelegateAdapter
 * on the order confirmation screen. onCreateViewHolder inflates and scales the layout, and
 * onBindViewHolder leaves it untouched, so the row shows only what the layout itself defines.
 */
package com.lc.heartlian.deleadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.entity.ClassfyOneItem;

import java.util.ArrayList;
import java.util.List;

public class OrderConfirmChangeNumberAdapter extends DelegateAdapter.Adapter<OrderConfirmChangeNumberAdapter.ViewHolder> {
    public Context context;

    /**
     * Starts empty, so it is non-null until a caller replaces the public field; getItemCount does
     * not read it.
     */
    public List<ClassfyOneItem> items = new ArrayList<>();

    private LinearLayoutHelper layoutHelper;

    public OrderConfirmChangeNumberAdapter(Context context) {
        this.context = context;
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public OrderConfirmChangeNumberAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so RecyclerView can attach the view itself; the cast
        // requires the layout root to be a ViewGroup.
        return new OrderConfirmChangeNumberAdapter.ViewHolder(com.fenrilio.helper.scale.ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(context).inflate(R.layout.orderconfirm_change_number, parent, false)));
    }

    @Override
    public void onBindViewHolder(OrderConfirmChangeNumberAdapter.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
