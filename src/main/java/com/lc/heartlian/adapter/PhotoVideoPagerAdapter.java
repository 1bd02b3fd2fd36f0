/*
 * Full-screen pager over a list of media entries: every page inflates one layout holding both a
 * video player and a zoomable PhotoView, and shows only one of them. The first page plays its
 * entry's video when videoUrl is non-empty; otherwise a page shows the entry's picture, and
 * tapping that picture finishes the host activity. Pages are keyed by their own view, as
 * isViewFromObject and destroyItem expect.
 */
package com.lc.heartlian.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import cn.jzvd.Jzvd;

import com.lc.heartlian.R;
import com.lc.heartlian.activity.BaseActivity;
import com.lc.heartlian.recycler.item.MediaItem;
import com.lc.heartlian.utils.StringUtils;
import com.lc.heartlian.view.MyJzvdStd;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.scale.ScaleHelper;

import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;
import com.lc.heartlian.a_network.other.ApiUrls;

public class PhotoVideoPagerAdapter extends PagerAdapter {

    private Context context;

    private List<MediaItem.MediaEntry> items;
    /**
     * Reassigned on each instantiateItem call, so getVideoView returns the player of the page the
     * pager built last, which need not be page 0.
     */
    private MyJzvdStd videoView;

    public PhotoVideoPagerAdapter(List<MediaItem.MediaEntry> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public MyJzvdStd getVideoView() {
        return videoView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = View.inflate(context, R.layout.vider_item_photo, null);
        ScaleHelper.getInstance().scale((ViewGroup) view);
        videoView = view.findViewById(R.id.jz_video);
        PhotoView photoView = view.findViewById(R.id.img_photo);
        // the first page plays the video when one is set, the others show photos
        if (position == 0 && !StringUtils.isEmpty(items.get(0).videoUrl)) {
            photoView.setVisibility(View.GONE);
            videoView.setVisibility(View.VISIBLE);
            // These Jzvd settings are static, so they apply to every player in the process.
            Jzvd.TOOL_BAR_EXIST = false;
            Jzvd.SAVE_PROGRESS = false;
            videoView.setUp(ApiUrls.route(items.get(0).videoUrl), "", 0);
            Jzvd.setVideoImageDisplayType(0);
            ImageLoader.getInstance().load(items.get(0).video_snapshot, videoView.posterImageView);
        } else {
            videoView.setVisibility(View.GONE);
            photoView.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().load(context, items.get(position).picUrl, photoView);

            // The cast inside the tap handler means context must be a BaseActivity, or the tap
            // throws ClassCastException.
            photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float v, float v1) {
                    ((BaseActivity) context).finish();
                }
            });
        }

        container.addView(view);
        return view;
    }


}
