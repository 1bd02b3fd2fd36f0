/*
 * Renders a shop banner page. createView inflates banner_item4 and keeps the product image, shop
 * logo and shop name views, and bindView fills them from a ShopListItem. Tapping the product image
 * opens NewShopActivity. bindView uses the views createView stored, so createView must run first.
 */
package com.lc.heartlian.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.heartlian.R;
import com.lc.heartlian.activity.NewShopActivity;
import com.lc.heartlian.entity.ShopListItem;
import com.lc.heartlian.view.homebanner.BannerHolder;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.scale.ScaleHelper;

public class ShopBannerHolder implements BannerHolder<ShopListItem> {

    private ImageView goodImage;
    private ImageView shopImage;
    private TextView shopName;

    @Override
    public View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.banner_item4, null);
        ScaleHelper.getInstance().scale((ViewGroup) view);
        goodImage = view.findViewById(R.id.banner4_good_iv);
        shopImage = view.findViewById(R.id.banner4_shop_iv);
        shopName = view.findViewById(R.id.banner4_shop_name);
        return view;
    }

    @Override
    public void bindView(final Context context, int position, final ShopListItem item) {
        // Each image gets its own placeholder resource, shown before or instead of the loaded
        // picture.
        ImageLoader.getInstance().load(context, item.file, goodImage, R.mipmap.glide480_480);
        ImageLoader.getInstance().load(context, item.logo, shopImage, R.mipmap.glide180_180);
        shopName.setText(item.store_name);

        // Only the product image reacts to taps; the logo and name have no listener.
        goodImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The store id is sent under the extra key integral_order_id, the same key
                // TypedBannerHolder uses for type "2".
                context.startActivity(new Intent(context, NewShopActivity.class).putExtra("integral_order_id", item.store_id));
            }
        });
    }
}
