/*
 * Base class that ties one view to one Rebound spring. Subclasses supply the listener that turns
 * spring values into view properties, and the setters drive the spring.
 */
package com.fenrilio.helper.rebound.simple;

import android.view.View;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;

public abstract class SpringViewBinding {

    public View view;
    public Spring spring;

    public SpringViewBinding(View view, Spring spring) {
        this.view = view;
        this.spring = spring;
        // The abstract factory runs before any subclass constructor body, so subclass fields are
        // still unset here. Listeners must read those fields lazily, at update time.
        spring.addListener(createSpringListener());
    }

    public void setCurrentValue(double currentValue) {
        spring.setCurrentValue(currentValue);
    }

    public void setEndValue(double endValue) {
        spring.setEndValue(endValue);
    }

    protected abstract SimpleSpringListener createSpringListener();
}
