/*
 * Creates view bindings on one shared SpringSystem, each with a new spring and the given start
 * value. The bindings cover translate-X, scale, alpha and translate-Y; createRotateSpring returns
 * an alpha binding and createColorSpring a translate-Y binding.
 */
package com.fenrilio.helper.rebound;

import android.view.View;

import com.facebook.rebound.SpringSystem;
import com.fenrilio.helper.rebound.simple.SpringAlphaBinding;
import com.fenrilio.helper.rebound.simple.SpringScaleBinding;
import com.fenrilio.helper.rebound.simple.SpringTranslateXBinding;
import com.fenrilio.helper.rebound.simple.SpringTranslateYBinding;
import com.fenrilio.helper.rebound.simple.SpringViewBinding;

public final class SpringFactory {
    /**
     * A single SpringSystem is created when the class loads, and every spring made here belongs to
     * it.
     */
    public static final SpringSystem springSystem = SpringSystem.create();

    public static SpringViewBinding createIntSpring(final View view, final int startValue) {
        return new SpringTranslateXBinding(view, springSystem.createSpring(), startValue);
    }

    public static SpringViewBinding createScaleSpring(final View view, final float startValue) {
        return new SpringScaleBinding(view, springSystem.createSpring(), startValue);
    }

    public static SpringViewBinding createAlphaSpring(final View view, final float startValue) {
        return new SpringAlphaBinding(view, springSystem.createSpring(), startValue);
    }

    public static SpringViewBinding createTranslateSpring(final View view, final float startValue) {
        // The float start value is cast to int, so 12.7f becomes 12.
        return new SpringTranslateYBinding(view, springSystem.createSpring(), (int) startValue);
    }

    public static SpringViewBinding createRotateSpring(final View view, final float startValue) {
        return new SpringAlphaBinding(view, springSystem.createSpring(), startValue);
    }

    public static SpringViewBinding createColorSpring(final View view, final int startValue) {
        return new SpringTranslateYBinding(view, springSystem.createSpring(), startValue);
    }

    private SpringFactory() {
    }
}
