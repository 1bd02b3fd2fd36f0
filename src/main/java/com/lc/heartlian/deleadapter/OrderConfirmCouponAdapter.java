/*
 * Adds one fixed coupon row, from layout orderconfirm_coupon, to an order confirmation list built
 * with vlayout's DelegateAdapter. Nothing is bound per position, so the row looks exactly as the
 * layout declares.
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

public class OrderConfirmCouponAdapter extends DelegateAdapter.Adapter<OrderConfirmCouponAdapter.ViewHolder> {
    public Context context;

    /**
     * Initialized to an empty list; the row count stays 1 no matter what it holds.
     */
    public List<ClassfyOneItem> items = new ArrayList<>();

    private LinearLayoutHelper layoutHelper;

    public OrderConfirmCouponAdapter(Context context) {
        this.context = context;
        layoutHelper = new LinearLayoutHelper();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public OrderConfirmCouponAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout root must be a ViewGroup for this cast, otherwise creating the holder throws
        // ClassCastException.
        return new OrderConfirmCouponAdapter.ViewHolder(com.fenrilio.helper.scale.ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(context).inflate(R.layout.orderconfirm_coupon, parent, false)));
    }

    @Override
    public void onBindViewHolder(OrderConfirmCouponAdapter.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // Fixed at one row; position is never consulted.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
