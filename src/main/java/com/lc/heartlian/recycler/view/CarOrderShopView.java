/*
 * List row holder that shows the logo and shop name of a DeliveryOrderItem, using the
 * order_shop_view layout. Tapping the row opens NewShopActivity with the item's shop_id.
 */
package com.lc.heartlian.recycler.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lc.heartlian.R;
import com.lc.heartlian.activity.NewShopActivity;
import com.lc.heartlian.recycler.item.DeliveryOrderItem;
import com.fenrilio.helper.adapter.BaseViewHolder;
import com.fenrilio.helper.adapter.MultiTypeAdapter;
import com.fenrilio.helper.glide.ImageLoader;

public class CarOrderShopView extends BaseViewHolder<DeliveryOrderItem> {
    @BindView(R.id.shop_order_detail_shop)
    LinearLayout shop;

    public CarOrderShopView(MultiTypeAdapter adapter, Context context, View itemView) {
        super(adapter, context, itemView);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.order_shop_view;
    }

    @Override
    public void onBind(int position, final DeliveryOrderItem item) {
        // The shop layout is read by child position. Child 0 must be an ImageView and child 1 a
        // TextView, or the casts throw ClassCastException.
        ImageLoader.getInstance().load(context, item.logo, (ImageView) shop.getChildAt(0));
        ((TextView) shop.getChildAt(1)).setText(item.shopname);
        // A new listener is set on every bind, so a recycled row always opens the shop of the item
        // bound last.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shop id is passed under the "integral_order_id" key, so NewShopActivity has
                // to read that key to get it.
                context.startActivity(new Intent(context, NewShopActivity.class).putExtra("integral_order_id", item.shop_id));
            }
        });
    }
}
