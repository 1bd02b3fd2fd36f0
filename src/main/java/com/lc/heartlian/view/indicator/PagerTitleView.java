/*
 * Title that updates its look from a selection fraction between 0 and 1.
 */
package com.lc.heartlian.view.indicator;

public interface PagerTitleView {
    void onSelectFraction(float fraction);
}
