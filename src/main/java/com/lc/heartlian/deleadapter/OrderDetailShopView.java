/*
 * Renders one store header row for an order detail screen inside a vlayout DelegateAdapter.
 * onBindViewHolder fills the row's LinearLayout from the OrderDeliveryInfo given at construction,
 * and a tap on the row opens NewShopActivity for that store.
 */
package com.lc.heartlian.deleadapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.NewShopActivity;
import com.lc.heartlian.recycler.item.OrderDeliveryInfo;

public class OrderDetailShopView extends DelegateAdapter.Adapter<OrderDetailShopView.ViewHolder> {

    private Activity activity;
    private LayoutHelper layoutHelper;
    /**
     * Read at bind time and again at click time, so it must be non-null before the row is bound.
     */
    private OrderDeliveryInfo shopInfo;

    public OrderDetailShopView(Activity activity, OrderDeliveryInfo shopInfo) {
        this.activity = activity;
        layoutHelper = new LinearLayoutHelper();
        this.shopInfo = shopInfo;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same view type, 4.
        return 4;
    }

    @Override
    public void onBindViewHolder(final OrderDetailShopView.ViewHolder holder, int position) {
        holder.shop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // store_id travels under the extra key integral_order_id.
                activity.startActivity(new Intent(activity, NewShopActivity.class).putExtra("integral_order_id", shopInfo.store_id));
            }
        });
        // Relies on the child order in the shop layout: child 0 must be an ImageView for the logo
        // and child 1 a TextView for store_name, or the casts throw ClassCastException.
        com.fenrilio.helper.glide.ImageLoader.getInstance().load(activity, shopInfo.logo, (ImageView) holder.shop.getChildAt(0));
        ((TextView) holder.shop.getChildAt(1)).setText(shopInfo.store_name);
    }

    @Override
    public OrderDetailShopView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the Activity as context, then passed through ScaleHelper before the holder
        // wraps it.
        return new OrderDetailShopView.ViewHolder(com.fenrilio.helper.scale.ScaleHelper.getInstance().scale((ViewGroup) LayoutInflater.from(activity).inflate(R.layout.order_details_shop, parent, false)));
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shop_order_detail_shop)
        LinearLayout shop;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
