/*
 * Auto-playing carousel of image URLs: each string becomes a center-cropped ImageView loaded
 * through ImageLoader, with 10 by 10 indicator dots spaced 5 apart on each side that switch
 * between a selected and a normal drawable.
 */
package com.lc.heartlian.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lc.heartlian.R;
import com.fenrilio.helper.glide.ImageLoader;
import com.fenrilio.helper.pager.CarouselChild;
import com.fenrilio.helper.scale.ScaleHelper;

/**
 * 由不固定图片组成的广告
 *
 */
public class HomeAdvertView extends CarouselChild<String> {
    public HomeAdvertView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected View styleIndicator(View indicator) {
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

    @Override
    protected View createItemView(String mediaItem) {
        // A plain ImageView, unlike the gallery's PhotoView, so these pages are not zoomable.
        ImageView view = new ImageView(getContext());
        // CENTER_CROP fills the page at any image aspect ratio, cropping the overflow rather than
        // leaving empty bands.
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader.getInstance().load(getContext(), mediaItem, view);
        return view;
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
}
