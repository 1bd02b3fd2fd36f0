/*
 * Feeds ActivityGoodsItem entries to a youth banner. onCreateHolder inflates one rounded image
 * view per page, and onBindView loads each item's file into that view through the shared
 * ImageLoader.
 */
package com.lc.heartlian.adapter.basequick;

import android.content.Context;
import android.view.ViewGroup;

import com.lc.heartlian.R;
import com.lc.heartlian.recycler.item.ActivityGoodsItem;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

import com.youth.banner.holder.BannerImageHolder;
import com.fenrilio.helper.glide.ImageLoader;

public class BannerImageAdapter extends BannerAdapter<ActivityGoodsItem, BannerImageHolder> {
    private Context context;

    public BannerImageAdapter(Context context, List<ActivityGoodsItem> BannerImageAdapter) {
        super(BannerImageAdapter);
        this.context = context;
    }

    @Override
    public void onBindView(BannerImageHolder holder, ActivityGoodsItem data, int position, int size) {
        // Loads data.file into the holder's image view and passes R.mipmap.glide638_306 as the
        // third argument. It runs on every bind, so a reused holder always gets the current item's
        // image.
        ImageLoader.getInstance().load(data.file, holder.imageView,R.mipmap.glide638_306);
    }

    /**
     * The root of item_banner_image_view must be a RoundedImageView, or the cast throws
     * ClassCastException; the holder wraps that single view.
     */
    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        //此传入矩形圆角的layout
        RoundedImageView roundedImageView = (RoundedImageView) BannerUtils.getView(parent, R.layout.item_banner_image_view);
        return new BannerImageHolder(roundedImageView);
    }
}
