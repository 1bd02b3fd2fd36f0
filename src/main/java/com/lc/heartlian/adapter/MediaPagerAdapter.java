/*
 * Pages through the pictures in a MediaItem's list, one page per entry. When the first entry has a
 * video URL, the first page becomes a video player instead. instantiateItem inflates and scales
 * each page, adds it to the container and returns the view itself as the page key, so
 * isViewFromObject compares by identity and destroyItem removes that same view. Tapping a picture
 * opens MedioPhoneActivity with the whole MediaItem and a shifted index.
 */
package com.lc.heartlian.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import cn.jzvd.Jzvd;

import com.lc.heartlian.R;
import com.lc.heartlian.activity.MedioPhoneActivity;
import com.lc.heartlian.recycler.item.MediaItem;
import com.lc.heartlian.utils.StringUtils;
import com.lc.heartlian.view.MyJzvdStd;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.scale.ScaleHelper;
import com.lc.heartlian.a_network.other.ApiUrls;

public class MediaPagerAdapter extends PagerAdapter {

    private Context context;
    private MediaItem shopGoods;

    public MediaPagerAdapter(MediaItem shopGoods, Context context) {
        this.shopGoods = shopGoods;
        this.context = context;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);

    }

    @Override
    public int getCount() {
        return shopGoods.list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = View.inflate(context, R.layout.item_photo, null);
        ScaleHelper.getInstance().scale((ViewGroup) view);
        ImageView imageView = (ImageView) view.findViewById(R.id.vp_iv);
        MyJzvdStd videoPlayer = (MyJzvdStd) view.findViewById(R.id.videoplayer);
        // the first page shows the video when one is set
        if (position == 0 && !StringUtils.isEmpty(shopGoods.list.get(0).videoUrl)) {
            imageView.setVisibility(View.GONE);
            videoPlayer.setVisibility(View.VISIBLE);
            Log.e("视频videourl==", shopGoods.list.get(0).videoUrl);
            // These Jzvd fields are static, so setting them here changes every player in the
            // process, not just this page.
            Jzvd.TOOL_BAR_EXIST = false;
            Jzvd.SAVE_PROGRESS = false;
            Jzvd.setVideoImageDisplayType(0);
            ImageLoader.getInstance().load(shopGoods.list.get(0).video_snapshot, videoPlayer.posterImageView);
            videoPlayer.setUp(ApiUrls.route(shopGoods.list.get(0).videoUrl), "", 0);

        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index passed on is position minus one whenever videos is non-empty; for
                // example, with one video, tapping position 2 sends 1.
                context.startActivity(new Intent(context, MedioPhoneActivity.class)
                        .putExtra("position", shopGoods.videos.size() == 0 ? position : position - 1)
                        .putExtra("shop_goods", shopGoods));
            }
        });
        // The picture loads for every page, including page 0 when its image view is hidden behind
        // the video.
        ImageLoader.getInstance().load(shopGoods.list.get(position).picUrl, imageView);
        container.addView(view);
        return view;
    }


}
