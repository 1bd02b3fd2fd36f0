/*
 * Slides a view horizontally as a Rebound spring moves. Each spring value in the 0..1 range is
 * mapped linearly to a pixel offset between 0 and translateDistance and applied as translationX.
 */
package com.fenrilio.helper.rebound.simple;

import android.annotation.TargetApi;
import android.view.View;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringUtil;

@TargetApi(11)
public class SpringTranslateXBinding extends SpringViewBinding {

    private int translateDistance;

    public SpringTranslateXBinding(View view, Spring spring, int translateDistance) {
        super(view, spring);
        this.translateDistance = translateDistance;
    }

    @Override
    protected SimpleSpringListener createSpringListener() {
        return new SimpleSpringListener() {

            @Override
            public void onSpringUpdate(Spring spring) {
                double value = (float) spring.getCurrentValue();
                // With translateDistance 200, a spring value of 0.25 gives 50 px. A value above 1
                // from overshoot maps past 200, because the mapping is linear and not clamped.
                float translationX = (float) SpringUtil.mapValueFromRangeToRange(value, 0, 1, 0, translateDistance);
                view.setTranslationX(translationX);
            }
        };
    }

}
