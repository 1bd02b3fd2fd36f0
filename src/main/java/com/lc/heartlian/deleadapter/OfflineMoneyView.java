/*
 * Adds one fixed row to a vlayout page showing single_price from the first order goods entry,
 * using order_offline_money_view_layout scaled by ScaleHelper. The list is kept as given, and the
 * adapter reads only its first element.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.recycler.item.OrderGoodsItem2;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.List;

public class OfflineMoneyView extends DelegateAdapter.Adapter<OfflineMoneyView.ViewHolder> {

    private Context context;
    private final DefaultLayoutHelper layoutHelper;
    private List<OrderGoodsItem2> items;

    public OfflineMoneyView(Activity activity, List<OrderGoodsItem2> items) {
        this.context = activity;
        this.items = items;
        layoutHelper = new DefaultLayoutHelper();


    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Reads index 0 whatever the position, so an empty list throws IndexOutOfBoundsException
        // and a null list throws on access.
        holder.tv.setText(items.get(0).single_price);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(this.context).inflate(R.layout.order_offline_money_view_layout, parent, false)));
    }

    @Override
    public int getItemCount() {
        // Always one row, even when the list holds several goods.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 10;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv)
        TextView tv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
