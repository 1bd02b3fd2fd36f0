/*
 * Supplies CommonNavigator with the title count, one title view per index, and the indicator.
 */
package com.lc.heartlian.view.indicator;

import android.content.Context;

public abstract class NavigatorAdapter {
    public abstract int getCount();

    public abstract PagerIndicator getIndicator(Context context);

    public abstract PagerTitleView getTitleView(Context context, int index);
}
