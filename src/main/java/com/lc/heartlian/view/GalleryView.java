/*
 * Carousel page that shows each item as a zoomable PhotoView loaded through ImageLoader; only
 * MediaEntry items supply a picture URL.
 */
package com.lc.heartlian.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.lc.heartlian.recycler.item.MediaItem.MediaEntry;
import com.fenrilio.helper.adapter.BaseItem;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.pager.CarouselChild;
import com.fenrilio.helper.photo.PhotoView;

/**
 * 图片刷
 *
 */
public class GalleryView extends CarouselChild<BaseItem> {
    public GalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected View createItemView(final BaseItem mediaItem) {
        PhotoView imageView = new PhotoView(getContext());
        // Stays empty for any BaseItem that is not a MediaEntry, and the loader is still called
        // with it.
        String url = "";
        if (mediaItem instanceof MediaEntry) {
            MediaEntry mediaEntry = (MediaEntry) mediaItem;
            url = mediaEntry.picUrl;
        }
        ImageLoader.getInstance().load(getContext(), url, imageView);
        return imageView;
    }
}
