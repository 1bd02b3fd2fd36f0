/*
 * Shrinks a view as a Rebound spring moves. Each update sets scaleX and scaleY to the same value,
 * 1 - value * scaleFactor.
 */
package com.fenrilio.helper.rebound.simple;

import android.annotation.TargetApi;
import android.view.View;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;

@TargetApi(11)
public class SpringScaleBinding extends SpringViewBinding {

    private float scaleFactor;

    public SpringScaleBinding(View view, Spring spring, float scaleFactor) {
        super(view, spring);
        this.scaleFactor = scaleFactor;
    }

    @Override
    protected SimpleSpringListener createSpringListener() {
        return new SimpleSpringListener() {
            private float progress;
            private float scale;

            @Override
            public void onSpringUpdate(Spring spring) {
                progress = (float) spring.getCurrentValue();
                // With scaleFactor 0.2, a spring value of 1 gives scale 0.8. scaleFactor is read
                // at update time rather than when the listener is built inside the super
                // constructor.
                scale = 1 - progress * scaleFactor;
                view.setScaleX(scale);
                view.setScaleY(scale);
            }
        };
    }

}
