/*
 * Lays out one equal-width title per adapter item, with the adapter's indicator stacked on top in
 * the same frame. Scroll updates set each title's selection fraction and then move the indicator.
 * onPageSelected only records the index, which later layout passes restore.
 */
package com.lc.heartlian.view.indicator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class CommonNavigator extends FrameLayout {
    private final LinearLayout titleContainer;
    private NavigatorAdapter adapter;
    private PagerIndicator indicator;
    private int selected;

    public CommonNavigator(Context context) {
        super(context);
        titleContainer = new LinearLayout(context);
        addView(titleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(NavigatorAdapter adapter) {
        this.adapter = adapter;
        titleContainer.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            PagerTitleView title = adapter.getTitleView(getContext(), i);
            // Only the previously selected index starts fully selected; all other titles start at
            // 0.
            title.onSelectFraction(i == selected ? 1 : 0);
            titleContainer.addView((View) title, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        if (indicator != null) removeView((View) indicator);
        indicator = adapter.getIndicator(getContext());
        // Added after the titles, so FrameLayout draws the indicator over them.
        addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public LinearLayout getTitleContainer() {
        return titleContainer;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Reapplies the selected state once children have positions, which the indicator needs to
        // measure titles.
        onPageScrolled(selected, 0);
    }

    void onPageScrolled(int position, float positionOffset) {
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            // At position 1 and offset 0.25, title 1 gets 0.75, title 2 gets 0.25 and the rest get
            // 0.
            float fraction = i == position ? 1 - positionOffset : i == position + 1 ? positionOffset : 0;
            ((PagerTitleView) titleContainer.getChildAt(i)).onSelectFraction(fraction);
        }
        if (indicator != null) indicator.onPageScrolled(titleContainer, position, positionOffset);
    }

    void onPageSelected(int position) {
        selected = position;
    }
}
