/*
 * A centered text title whose color blends between a normal and a selected color as the navigator
 * reports its selection fraction.
 */
package com.lc.heartlian.view.indicator;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class ColorTransitionPagerTitleView extends AppCompatTextView implements PagerTitleView {
    private int normalColor, selectedColor;

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        setTextColor(normalColor);
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    @Override
    public void onSelectFraction(float fraction) {
        // ArgbEvaluator interpolates each channel, so fraction 0 gives the normal color, 1 the
        // selected color and 0.5 the midpoint.
        setTextColor((Integer) new ArgbEvaluator().evaluate(fraction, normalColor, selectedColor));
    }
}
