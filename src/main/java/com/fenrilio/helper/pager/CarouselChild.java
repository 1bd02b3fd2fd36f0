/*
 * Keeps its own copy of the items; setItemList rebuilds both the pager's pages and the indicator
 * row from it, and each page change recolors the dots. Subclasses supply the page views, may
 * restyle the dots, their row and their drawables, and may switch on auto play. The auto-play loop
 * is a self-reposting runnable that starts on attach and is removed on detach.
 */
package com.fenrilio.helper.pager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of items, one view each from createItemView, with a row of indicator dots at the bottom;
 * isAutoPlay turns the pages every 3 seconds while attached.
 */
public abstract class CarouselChild<T> extends FrameLayout {
    private final List<T> items = new ArrayList<>();
    private final ViewPager pager;
    private final LinearLayout indicators;
    /**
     * Moves one page forward and wraps to the first: with 3 items at page 2, (2 + 1) % 3 gives 0.
     * With one item or none it only reposts, so the loop keeps running until it is removed.
     */
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (items.size() > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % items.size());
            }
            postDelayed(this, 3000);
        }
    };

    public CarouselChild(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicators = new LinearLayout(context);
        // The layout params are set before styleIndicatorLayout so a subclass can change them; the
        // view that method returns is the one added.
        indicators.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        addView(styleIndicatorLayout(indicators));
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = createItemView(items.get(position));
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            // POSITION_NONE makes notifyDataSetChanged drop and recreate every page, so a new item
            // list shows instead of stale views.
            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
    }

    public void setItemList(List<T> list) {
        items.clear();
        items.addAll(list);
        pager.getAdapter().notifyDataSetChanged();
        // The dots are rebuilt one per item, then the current page's dot is marked directly,
        // because the rebuilt dots carry no selection of their own.
        indicators.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            View indicator = new View(getContext());
            indicator.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            indicators.addView(styleIndicator(indicator));
        }
        showIndicator(pager.getCurrentItem());
    }

    public void setCurrentItem(int position) {
        pager.setCurrentItem(position);
    }

    private void showIndicator(int position) {
        for (int i = 0; i < indicators.getChildCount(); i++) {
            // The default resources are 0, which clears the background, so the dots show nothing
            // until a subclass returns drawables.
            indicators.getChildAt(i).setBackgroundResource(i == position ? getSelectedIndicator() : getNormalIndicator());
        }
    }

    protected abstract View createItemView(T item);

    protected View styleIndicator(View indicator) {
        return indicator;
    }

    protected View styleIndicatorLayout(LinearLayout content) {
        return content;
    }

    protected boolean isAutoPlay() {
        return false;
    }

    protected int getSelectedIndicator() {
        return 0;
    }

    protected int getNormalIndicator() {
        return 0;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isAutoPlay()) {
            // Removing first keeps a second attach from starting a second loop.
            removeCallbacks(next);
            postDelayed(next, 3000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping here ends the reposting while the view is off screen; the loop restarts on the
        // next attach.
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
