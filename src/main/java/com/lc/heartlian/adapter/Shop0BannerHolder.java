/*
 * Banner page for an ActivityGoodsItem: createView inflates and scales the layout and keeps the
 * image view; bindView loads the item's picture and sets a click that routes by the item's type
 * string.
 */
package com.lc.heartlian.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lc.heartlian.R;
import com.lc.heartlian.activity.GoodDeatilsActivity;
import com.lc.heartlian.activity.NewShopActivity;
import com.lc.heartlian.activity.WebActivity;
import com.lc.heartlian.recycler.item.ActivityGoodsItem;
import com.lc.heartlian.view.homebanner.BannerHolder;
import com.fenrilio.helper.scale.ScaleHelper;
import com.lc.heartlian.a_network.other.ApiUrls;

public class Shop0BannerHolder implements BannerHolder<ActivityGoodsItem> {
    private ImageView image;

    @Override
    public View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.banner_item0, null);
        ScaleHelper.getInstance().scale((ViewGroup) view);
        image = view.findViewById(R.id.banner0_image);
        return view;
    }

    @Override
    public void bindView(Context context, int position, ActivityGoodsItem ActivityGoodsItem) {
        // The file path goes through ApiUrls.route before Glide loads it, with a placeholder
        // drawable shown until the image arrives.
        Glide.with(context).load(ApiUrls.route(ActivityGoodsItem.file)).placeholder(R.mipmap.glide480_480).into(image);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type "0" opens a web page from title and content, "1" passes content to
                // GoodDeatilsActivity.start, and "2" opens NewShopActivity with content as the
                // integral_order_id extra; any other value leaves the click doing nothing.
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
