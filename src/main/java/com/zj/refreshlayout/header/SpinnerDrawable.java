/*
 * Draws a spinner of twelve capsule-shaped bars around the center, each with a different alpha so
 * the ring fades, and turns the ring in 30° steps. A ValueAnimator that repeats forever feeds
 * onAnimationUpdate, which snaps its value to a multiple of 30, stores it as the rotation and
 * requests a redraw. start registers this drawable as the update listener and starts the animator,
 * and stop removes the listeners and cancels it.
 */
package com.zj.refreshlayout.header;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

import androidx.annotation.NonNull;

public class SpinnerDrawable extends ColoredDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {
    protected int lastWidth = 0;
    protected int lastHeight = 0;
    protected int rotation = 0;
    protected Path path = new Path();

    protected ValueAnimator animator;

    public SpinnerDrawable() {
        super();
        // The 3570° range is covered in 10 s, about ten turns. Snapped to 30°, that gives 119
        // steps, so the ring jumps one bar position roughly every 84 ms.
        animator = ValueAnimator.ofInt(30, 3600).setDuration(10000);
        // A null interpolator makes ValueAnimator run linearly, so the steps are evenly spaced in
        // time.
        animator.setInterpolator(null);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();

        // The bar radius is width/22, but never below 1. For example, 220 px wide gives 10.
        float size = Math.max(1, width / 22f);
        if (lastWidth != width || lastHeight != height) {
            path.reset();
            // One bar is a circle at the right edge, a rectangle four radii long and a circle at
            // its inner end. Together they form a capsule on the horizontal center line that the
            // loop below copies around the center.
            path.addCircle(width - size, height / 2f, size, Path.Direction.CW);
            path.addRect(width - size * 5, height / 2f - size, width - size, height / 2f + size, Path.Direction.CW);
            path.addCircle(width - size * 5, height / 2f, size, Path.Direction.CW);
            lastWidth = width;
            lastHeight = height;
        }

        canvas.save();
        // Applies the animated rotation about the center, and save/restore keep it from affecting
        // the caller's canvas.
        canvas.rotate(rotation, width / 2f, height / 2f);

        for (int i = 0; i < 12; i++) {
            // Alpha rises by 17 per bar, starting at 85, so successive bars get more opaque around
            // the ring.
            int alpha = (i + 5) * 17;
            paint.setAlpha(alpha);
            // Canvas rotations add up, so bar i is drawn at rotation + 30·(i+1) degrees.
            canvas.rotate(30, width / 2f, height / 2f);
            canvas.drawPath(path, paint);
        }

        canvas.restore();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Integer division snaps the value down to a multiple of 30, so 47 becomes 30 and 65
        // becomes 60.
        rotation = ((int) animation.getAnimatedValue()) / 30 * 30;
        // Asks the drawable's callback to redraw it, which calls draw with the new rotation.
        invalidateSelf();
    }

    @Override
    public void start() {
        // The guard keeps this listener from being added twice when start is called while the
        // animator is already running.
        if (!animator.isRunning()) {
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animator.isRunning()) {
            // Both listener kinds are cleared, and start adds the update listener again, so
            // stopping and restarting does not stack listeners.
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }
}
