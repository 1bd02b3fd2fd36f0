/*
 * Fades a view as a Rebound spring moves. The listener this class supplies to SpringViewBinding
 * sets alpha to 1 - value * alphaFactor on every spring update.
 */
package com.fenrilio.helper.rebound.simple;

import android.annotation.TargetApi;
import android.view.View;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;

@TargetApi(11)
public class SpringAlphaBinding extends SpringViewBinding {

    private float alphaFactor;

    public SpringAlphaBinding(View view, Spring spring, float alphaFactor) {
        super(view, spring);
        this.alphaFactor = alphaFactor;
    }

    @Override
    protected SimpleSpringListener createSpringListener() {
        return new SimpleSpringListener() {
            private float progress;
            private float alpha;

            @Override
            public void onSpringUpdate(Spring spring) {
                progress = (float) spring.getCurrentValue();
                // With alphaFactor 0.5, a spring value of 0 gives alpha 1 and a value of 1 gives
                // 0.5. alphaFactor is read at each update, so it is already assigned even though
                // the super constructor builds this listener.
                alpha = 1 - progress * alphaFactor;
                view.setAlpha(alpha);
            }
        };
    }

}
