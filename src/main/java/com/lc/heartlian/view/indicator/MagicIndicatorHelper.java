/*
 * Connects a ViewPager to a MagicIndicator by forwarding scroll and selection events with the
 * pager's raw positions; scroll state changes are not passed on.
 */
package com.lc.heartlian.view.indicator;

import androidx.viewpager.widget.ViewPager;

public class MagicIndicatorHelper {

    public static void bind(final MagicIndicator magicIndicator, ViewPager viewPager) {
        // Each bind adds another listener, so binding twice forwards each event twice.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }
        });
    }
}
