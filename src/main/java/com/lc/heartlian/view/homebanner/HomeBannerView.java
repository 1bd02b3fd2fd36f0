/*
 * Shows a paged banner with dot indicators that can wrap around and advance on a timer. Looping is
 * faked with a large page count: the adapter reports 200 rounds of the data and starts in the
 * middle. toRealPosition folds each pager position back to a data index, and that index is what
 * the dots, the page holders and the added listeners receive. The auto-advance is a self-reposting
 * Runnable that start posts and that detach and attach stop and resume. setPages must run first,
 * since it installs the adapter and builds the dots.
 */
package com.lc.heartlian.view.homebanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class HomeBannerView extends RelativeLayout {
    private final ViewPager viewPager;
    private final LinearLayout indicatorLayout;
    /**
     * Outside listeners; the internal listener passes them real positions, not the large pager
     * positions.
     */
    private final List<ViewPager.OnPageChangeListener> pageChangeListeners = new ArrayList<>();
    /**
     * Never null: setPages swaps a null list for an empty one.
     */
    private List data = new ArrayList();
    private BannerHolderCreator creator;
    private boolean canLoop = true, canAutoLoop = true, started;
    private int delayedTime = 3000;
    private int unselectedRes, selectedRes;

    private final Runnable loopTask = new Runnable() {
        @Override
        public void run() {
            // The task reposts itself only while these hold, so a failed check ends the chain
            // until start posts it again.
            if (started && canAutoLoop && getRealCount() > 1) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                postDelayed(this, delayedTime);
            }
        }
    };

    public HomeBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorLayout = new LinearLayout(context);
        indicatorLayout.setGravity(Gravity.CENTER);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        addView(indicatorLayout, lp);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                for (ViewPager.OnPageChangeListener listener : pageChangeListeners) {
                    listener.onPageScrolled(toRealPosition(position), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                updateIndicators(toRealPosition(position));
                for (ViewPager.OnPageChangeListener listener : pageChangeListeners) {
                    listener.onPageSelected(toRealPosition(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                for (ViewPager.OnPageChangeListener listener : pageChangeListeners) {
                    listener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    public void setPages(List data, BannerHolderCreator creator, int bannerType, boolean coverMode, List titles) {
        this.data = data == null ? new ArrayList() : data;
        this.creator = creator;
        // Cover mode pads the pager by 30dp on each side and turns off clipping to padding, so the
        // neighboring pages show at the edges; at density 2 that is 60px.
        int padding = coverMode ? (int) (30 * getResources().getDisplayMetrics().density) : 0;
        viewPager.setClipToPadding(!coverMode);
        viewPager.setPadding(padding, 0, padding, 0);
        viewPager.setAdapter(new BannerPagerAdapter());
        // Jumps without animation to the middle round, so the user can swipe either way.
        viewPager.setCurrentItem(getStartItem(), false);
        buildIndicators();
    }

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
        if (viewPager.getAdapter() != null) {
            // getItemPosition returns POSITION_NONE, so this rebuilds every page for the new count
            // before the jump back to the start item.
            viewPager.getAdapter().notifyDataSetChanged();
            viewPager.setCurrentItem(getStartItem(), false);
        }
    }

    public void setIsCanAutoLoop(boolean canAutoLoop) {
        this.canAutoLoop = canAutoLoop;
    }

    public void setDelayedTime(int delayedTime) {
        this.delayedTime = delayedTime;
    }

    public void setIndicatorVisible(boolean visible) {
        indicatorLayout.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setIndicatorDrawables(int unselectedRes, int selectedRes) {
        this.unselectedRes = unselectedRes;
        this.selectedRes = selectedRes;
        buildIndicators();
    }

    public void setIndicatorPadding(int left, int top, int right, int bottom) {
        indicatorLayout.setPadding(left, top, right, bottom);
    }

    public void addPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageChangeListeners.add(listener);
    }

    public void setCurrentPage(int position) {
        int current = viewPager.getCurrentItem();
        // Moves within the current round: at pager item 302 with 3 items the real position is 2,
        // so setCurrentPage(0) goes to 300.
        viewPager.setCurrentItem(current - toRealPosition(current) + position);
    }

    public void start() {
        started = true;
        // Clears an earlier post so repeated start calls don't run two chains at once.
        removeCallbacks(loopTask);
        postDelayed(loopTask, delayedTime);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the chain while detached; started stays true, so onAttachedToWindow restarts it.
        removeCallbacks(loopTask);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (started) start();
    }

    private int getRealCount() {
        return data.size();
    }

    private boolean isLooping() {
        // A single item never loops, so it gets a one-page adapter.
        return canLoop && getRealCount() > 1;
    }

    private int getStartItem() {
        // With 3 items this is 300, the middle of a 600-page adapter and a multiple of 3, so it
        // maps to item 0.
        return isLooping() ? getRealCount() * 100 : 0;
    }

    private int toRealPosition(int position) {
        // An empty list maps to 0 to avoid a modulo by zero.
        return getRealCount() == 0 ? 0 : position % getRealCount();
    }

    private void buildIndicators() {
        indicatorLayout.removeAllViews();
        for (int i = 0; i < getRealCount(); i++) {
            ImageView dot = new ImageView(getContext());
            // Padding is in raw pixels, not dp.
            dot.setPadding(4, 0, 4, 0);
            indicatorLayout.addView(dot);
        }
        // Marks the dot for the current page, including after the drawables change.
        updateIndicators(toRealPosition(viewPager.getCurrentItem()));
    }

    private void updateIndicators(int selected) {
        for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
            ((ImageView) indicatorLayout.getChildAt(i)).setImageResource(i == selected ? selectedRes : unselectedRes);
        }
    }

    private class BannerPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return isLooping() ? getRealCount() * 200 : getRealCount();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Works because instantiateItem returns the page view itself as its key object.
            return view == object;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page gets a new holder and view; destroyItem drops the view, so nothing is
            // reused.
            BannerHolder holder = creator.createHolder();
            View view = holder.createView(getContext());
            int realPosition = toRealPosition(position);
            holder.bindView(getContext(), realPosition, data.get(realPosition));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
