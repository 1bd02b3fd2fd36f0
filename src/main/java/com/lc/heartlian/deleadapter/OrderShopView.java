/*
 * Supplies one vlayout row that shows a shop's logo and name from a DeliveryOrderItem and opens
 * NewShopActivity for that shop when the row is tapped. onCreateViewHolder inflates
 * order_shop_view through ScaleHelper into a holder whose shop container ButterKnife fills.
 * onBindViewHolder reaches the logo and name by the container's child positions rather than by
 * ids. Its view type is 1, unlike the 7 of the other order rows in this package.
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
import com.lc.heartlian.recycler.item.DeliveryOrderItem;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.scale.ScaleHelper;

public class OrderShopView extends DelegateAdapter.Adapter<OrderShopView.ViewHolder> {
    private Activity activity;
    private LayoutHelper layoutHelper;
    private DeliveryOrderItem item;

    public OrderShopView(Activity myActivity, DeliveryOrderItem item) {
        this.activity = myActivity;
        this.layoutHelper = new LinearLayoutHelper();
        this.item = item;
    }

    /**
     * 设定页面样式
     */
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    /**
     * 绑定数据
     */
    @Override
    public void onBindViewHolder(OrderShopView.ViewHolder holder, int position) {
        // Relies on the layout order inside shop: child 0 must be an ImageView and child 1 a
        // TextView, or these casts throw ClassCastException. Reordering the children in the layout
        // file breaks binding.
        ImageLoader.getInstance().load(activity, item.logo, (ImageView) holder.shop.getChildAt(0));
        ((TextView) holder.shop.getChildAt(1)).setText(item.shopname);

        // The whole row is clickable, not only the logo or name, and the listener is replaced on
        // each bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends item.shop_id under the extra key "integral_order_id", so any reader of the
                // extra must use that exact key.
                activity.startActivity(new Intent(activity, NewShopActivity.class).putExtra("integral_order_id", item.shop_id));
            }
        });
    }

    /**
     * 创建ViewHolder
     */
    @Override
    public OrderShopView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewGroup group = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.order_shop_view, parent, false);//创建布局
        return new OrderShopView.ViewHolder(ScaleHelper.getInstance().scale(group));
    }


    /**
     * 返回条目总数
     */
    @Override
    public int getItemCount() {
        return 1;
    }

    /**
     * 获取条目ViewType
     */
    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    /**
     * Holder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @BindView(R.id.shop_order_detail_shop)
        LinearLayout shop;
    }
}
