/*
 * Supplies home banner pages: each HomeBannerDataItem's file is loaded into a rounded image view.
 * A click opens a screen chosen by the item's type, with content as the argument. The context
 * given at construction is the one used to start those screens.
 */
package com.lc.heartlian.adapter.basequick;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.lc.heartlian.R;
import com.lc.heartlian.activity.GoodDeatilsActivity;
import com.lc.heartlian.activity.NewShopActivity;
import com.lc.heartlian.activity.WebActivity;
import com.lc.heartlian.entity.HomeBannerDataItem;
import com.lc.heartlian.utils.AndroidUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

import com.youth.banner.holder.BannerImageHolder;
import com.fenrilio.helper.glide.ImageLoader;

public class HomeBannerAdapter extends BannerAdapter<HomeBannerDataItem, BannerImageHolder> {

    private Context context;

    public HomeBannerAdapter(Context context, List<HomeBannerDataItem> BannerImageAdapter) {
        super(BannerImageAdapter);
        this.context = context;
    }

    @Override
    public void onBindView(BannerImageHolder holder, HomeBannerDataItem data, int position, int size) {
        ImageLoader.getInstance().load(data.file, holder.imageView,R.mipmap.glide638_306);
        // A new listener is set on every bind, so a recycled page always captures the data item of
        // its current position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation runs only when AndroidUtils.isFastClick() returns true; a false
                // result ignores the tap.
                if (AndroidUtils.isFastClick()) {
                    // Type 0 opens WebActivity with title and content, 1 passes content to
                    // GoodDeatilsActivity.start, and 2 opens NewShopActivity with content under
                    // "integral_order_id"; any other type does nothing.
                    switch (data.type) {
                        case 0:
                            WebActivity.startWebPage(context, data.title, data.content);
                            break;
                        case 1:
                            GoodDeatilsActivity.start(context, data.content);
                            break;
                        case 2:
                            context.startActivity(new Intent(context, NewShopActivity.class)
                                    .putExtra("integral_order_id", data.content));
                            break;

                    }

                }


            }
        });
    }

    /**
     * The root of item_banner_image_view must be a RoundedImageView, or this cast throws
     * ClassCastException.
     */
    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        //此传入矩形圆角的layout
        RoundedImageView roundedImageView = (RoundedImageView) BannerUtils.getView(parent, R.layout.item_banner_image_view);
        return new BannerImageHolder(roundedImageView);
    }
}
