/*
 * Renders a banner page whose tap action depends on item.type. "0" opens a web page titled
 * item.title for item.content, "1" opens goods details for item.content, and "2" opens
 * NewShopActivity with item.content under integral_order_id. Any other value does nothing.
 * createView must run before bindView.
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

public class TypedBannerHolder implements BannerHolder<ActivityGoodsItem> {

    private ImageView bannerImage;

    @Override
    public View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.banner_item_2, null);
        ScaleHelper.getInstance().scale((ViewGroup) view);
        bannerImage = (ImageView) view.findViewById(R.id.banner_image_2);
        return view;
    }

    @Override
    public void bindView(final Context context, int position, final ActivityGoodsItem item) {
        // glide700_188 is the placeholder passed to the loader for this banner.
        ImageLoader.getInstance().load(context, item.file, bannerImage, R.mipmap.glide700_188);
        bannerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A switch on a String compares with equals, so item.type must be non-null or the
                // tap throws NullPointerException.
                switch (item.type){
                    case "0":
                        WebActivity.startWebPage(context, item.title, item.content);
                        break;
                    case "1":
                        GoodDeatilsActivity.start(context, item.content);
                        break;
                    case "2":
                        context.startActivity(new Intent(context, NewShopActivity.class).putExtra("integral_order_id", item.content));
                        break;
                    default:
                        break;
                }
            }
        });

    }
}
