/*
 * Moves an indicator using title positions in the given container.
 */
package com.lc.heartlian.view.indicator;

import android.widget.LinearLayout;

public interface PagerIndicator {
    void onPageScrolled(LinearLayout titleContainer, int position, float positionOffset);
}
