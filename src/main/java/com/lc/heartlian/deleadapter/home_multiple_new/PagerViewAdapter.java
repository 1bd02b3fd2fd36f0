/*
 * Backs a ViewPager with a ready-made list of page views. instantiateItem adds the view at a
 * position and returns that view as the page key; isViewFromObject then matches by identity, and
 * destroyItem removes the same instance. A null list yields zero pages.
 */
package com.lc.heartlian.deleadapter.home_multiple_new;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class PagerViewAdapter extends PagerAdapter {

    private List<View> pages;

    public PagerViewAdapter(List<View> pages) {
        this.pages = pages;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the very view that instantiateItem added, so the list must not change while
        // pages are shown.
        container.removeView(pages.get(position));
    }

    @Override
    public int getCount() {
        return pages == null ? 0 : pages.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The view must have no parent at this point, or addView throws. Each page view can
        // therefore be shown in only one place.
        container.addView(pages.get(position));
        return pages.get(position);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
