/*
 * Auto-playing advert carousel for MediaEntry items: each page inflates an image with an optional
 * play icon, and taps on the image or the icon are reported by the entry's position to the
 * registered ItemClickCallBack. The indicator dots are sized and spaced through ScaleHelper and
 * switch between a selected and a normal drawable.
 */
package com.lc.heartlian.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lc.heartlian.R;
import com.lc.heartlian.recycler.item.MediaItem.MediaEntry;
import com.lc.heartlian.utils.StringUtils;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.pager.CarouselChild;
import com.fenrilio.helper.scale.ScaleHelper;

/**
 * 图片刷
 *
 */
public class GoodAdvertView extends CarouselChild<MediaEntry> {
    /**
     * Read at tap time rather than when the page is built, so a callback set after the pages exist
     * still receives clicks; while it is null, taps are ignored.
     */
    public ItemClickCallBack clickCallBack;
    public Context context;

    public GoodAdvertView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    protected View styleIndicator(View indicator) {
        // Dots are 10 by 10 in ScaleHelper units with 5 on each side, so adjacent dots sit 10
        // apart.
        ScaleHelper.getInstance().scaleSize(indicator, 10, 10);
        ScaleHelper.getInstance().setMargins(indicator, 5, 0, 5, 0);
        return indicator;
    }

    @Override
    protected View styleIndicatorLayout(LinearLayout content) {
        content.setGravity(Gravity.CENTER);
        ScaleHelper.getInstance().setPadding(content, 15, 15, 15, 15);
        return content;
    }

    public void setOnItemClickCallBack(ItemClickCallBack clickCallBack) {
        this.clickCallBack = clickCallBack;
    }

    @Override
    protected View createItemView(MediaEntry mediaEntry) {
        View child = View.inflate(getContext(), R.layout.item_advertview, null);
        ScaleHelper.getInstance().scale((ViewGroup) child);
        ImageView imageIv = child.findViewById(R.id.item_goodadvert_iv);
        ImageView playIv = child.findViewById(R.id.item_goodadvert_play);
        // The play icon appears only on the entry at position 0, and only when that entry has a
        // video URL; INVISIBLE rather than GONE keeps its layout space on the other pages.
        if (mediaEntry.position == 0 && !StringUtils.isEmpty(mediaEntry.videoUrl)) {
            playIv.setVisibility(View.VISIBLE);
        } else {
            playIv.setVisibility(View.INVISIBLE);
        }
        // Both listeners report the same position, so the callback cannot tell whether the play
        // icon or the image was tapped.
        playIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickCallBack != null) {
                    clickCallBack.onItemClick(mediaEntry.position);
                }
            }
        });
        imageIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickCallBack != null) {
                    clickCallBack.onItemClick(mediaEntry.position);
                }
            }
        });
        ImageLoader.getInstance().load(getContext(), mediaEntry.picUrl, imageIv);
        return child;
    }

    @Override
    protected boolean isAutoPlay() {
        return true;
    }

    @Override
    protected int getSelectedIndicator() {
        return R.drawable.shape_yellow_circular;
    }

    @Override
    protected int getNormalIndicator() {
        return R.drawable.shape_gray_circular;
    }

    public interface ItemClickCallBack {
        void onItemClick(int position);
    }
}
