/*
 * Renders one banner page for an ActivityGoodsItem. createView inflates the layout and keeps its
 * image view, and bindView loads item.file into that view. A tap opens GoodDeatilsActivity with
 * the item's adv_id, so bindView relies on createView having run first on the same holder.
 */
package com.lc.heartlian.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.lc.heartlian.R;
import com.lc.heartlian.activity.GoodDeatilsActivity;
import com.lc.heartlian.recycler.item.ActivityGoodsItem;
import com.lc.heartlian.view.homebanner.BannerHolder;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.scale.ScaleHelper;

/**
 * 广告
 */
public class GoodBannerHolder implements BannerHolder<ActivityGoodsItem> {

    private ImageView bannerImage;

    @Override
    public View createView(Context context) {
        // A null root gives the inflated view no parent layout params; ScaleHelper then scales the
        // tree.
        View view = LayoutInflater.from(context).inflate(R.layout.banner_item_3, null);
        ScaleHelper.getInstance().scale((ViewGroup) view);
        bannerImage = (ImageView) view.findViewById(R.id.banner_image_3);
        return view;
    }

    @Override
    public void bindView(final Context context, int position, final ActivityGoodsItem item) {
        ImageLoader.getInstance().load(context, item.file, bannerImage);
        bannerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodDeatilsActivity.start(context, item.adv_id);
            }
        });
    }
}
