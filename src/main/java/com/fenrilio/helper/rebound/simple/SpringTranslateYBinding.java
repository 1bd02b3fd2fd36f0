/*
 * Slides a view vertically as a Rebound spring moves. Each spring value in the 0..1 range is
 * mapped linearly to a pixel offset between 0 and translateDistance and applied as translationY.
 */
package com.fenrilio.helper.rebound.simple;

import android.annotation.TargetApi;
import android.view.View;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringUtil;

@TargetApi(11)
public class SpringTranslateYBinding extends SpringViewBinding {

    /**
     * Public and read on every update, so a new distance set after construction takes effect on
     * the next spring frame.
     */
    public int translateDistance;

    public SpringTranslateYBinding(View view, Spring spring, int translateDistance) {
        super(view, spring);
        this.translateDistance = translateDistance;
    }

    @Override
    protected SimpleSpringListener createSpringListener() {
        return new SimpleSpringListener() {

            @Override
            public void onSpringUpdate(Spring spring) {
                double value = (float) spring.getCurrentValue();
                float translationY = (float) SpringUtil.mapValueFromRangeToRange(value, 0, 1, 0, translateDistance);
                view.setTranslationY(translationY);
            }

        };
    }

}
