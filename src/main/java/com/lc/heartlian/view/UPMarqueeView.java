/*
 * ViewFlipper that cycles through the views it is given every 3 seconds. Each new view slides up
 * into place from below while the previous one slides up and out, both over 500 ms.
 */
package com.lc.heartlian.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import java.util.List;

public class UPMarqueeView extends ViewFlipper {

    public UPMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        // Y values are fractions of the view's own height: 1 is one height below and -1 one height
        // above.
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        return animation;
    }

    public void setViews(List<View> views) {
        // The old cycle is stopped before the children are replaced.
        stopFlipping();
        removeAllViews();
        for (View view : views) {
            addView(view);
        }
        // Flipping starts only with two or more views; a single view stays still.
        if (views.size() > 1) {
            startFlipping();
        }
    }
}
