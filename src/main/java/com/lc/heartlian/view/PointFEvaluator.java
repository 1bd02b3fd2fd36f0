/*
 * Animates a PointF along a quadratic Bezier curve from the start value to the end value, bent
 * towards a fixed control point.
 */
package com.lc.heartlian.view;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

public class PointFEvaluator implements TypeEvaluator<PointF> {
    private final PointF controlPoint;

    public PointFEvaluator(PointF controlPoint) {
        this.controlPoint = controlPoint;
    }

    @Override
    public PointF evaluate(float fraction, PointF startValue, PointF endValue) {
        float rest = 1 - fraction;
        // B(t) = (1-t)^2 P0 + 2t(1-t) C + t^2 P1. At fraction 0.5, with start x 0, control x 100
        // and end x 0, this gives x = 50. A new PointF is returned each frame.
        float x = rest * rest * startValue.x + 2 * fraction * rest * controlPoint.x + fraction * fraction * endValue.x;
        float y = rest * rest * startValue.y + 2 * fraction * rest * controlPoint.y + fraction * fraction * endValue.y;
        return new PointF(x, y);
    }
}
