/*
 * Works like Shop0BannerHolder on a different layout: createView keeps the image view from
 * banner_item, and bindView loads the picture and routes clicks by the item's type string.
 */
package com.lc.heartlian.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lc.heartlian.R;
import com.lc.heartlian.activity.GoodDeatilsActivity;
import com.lc.heartlian.activity.NewShopActivity;
import com.lc.heartlian.activity.WebActivity;
import com.lc.heartlian.recycler.item.ActivityGoodsItem;
import com.lc.heartlian.view.homebanner.BannerHolder;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.scale.ScaleHelper;

public class ShopBannerHolder2 implements BannerHolder<ActivityGoodsItem> {
    private ImageView image;

    @Override
    public View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
        ScaleHelper.getInstance().scale((ViewGroup) view);
        // image is set here and read by bindView, so createView must come first on the same
        // holder.
        image = view.findViewById(R.id.banner_image);
        return view;
    }

    @Override
    public void bindView(Context context, int position, ActivityGoodsItem ActivityGoodsItem) {
        // Unlike Shop0BannerHolder, the raw file value goes to ImageLoader without ApiUrls.route,
        // with its own placeholder.
        ImageLoader.getInstance().load(context, ActivityGoodsItem.file, image, R.mipmap.glide638_306);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type "0" opens a web page from title and content, "1" opens goods details for
                // content, and "2" opens NewShopActivity with content as integral_order_id; other
                // types ignore the click.
                switch (ActivityGoodsItem.type) {
                    case "0":
                        WebActivity.startWebPage(context, ActivityGoodsItem.title, ActivityGoodsItem.content);
                        break;
                    case "1":
                        GoodDeatilsActivity.start(context, ActivityGoodsItem.content);
                        break;
                    case "2":
                        context.startActivity(new Intent(context, NewShopActivity.class).putExtra("integral_order_id", ActivityGoodsItem.content));
                        break;
                }
            }
        });
    }
}
