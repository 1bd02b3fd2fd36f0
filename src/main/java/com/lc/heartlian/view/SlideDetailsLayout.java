/*
 * Two-page vertical container in which each child fills the layout and sits one layout height
 * below the one before. Sliding moves all children together by setting their translationY to an
 * offset between 0 and minus the height. Interception hands a vertical drag to this layout only
 * when the active page cannot scroll further that way. onTouchEvent then follows the finger, and
 * on release slideTo moves to the open or closed position and reports any status change to
 * OnSlideDetailsListener.
 */
package com.lc.heartlian.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class SlideDetailsLayout extends ViewGroup {
    public enum SlideStatus {
        OPEN, CLOSE
    }

    public interface OnSlideDetailsListener {
        void onSlideStateChanged(SlideStatus status);
    }

    /**
     * Fraction of the height a drag must cover, measured from the resting position, to switch
     * state on release.
     */
    private static final float OPEN_THRESHOLD = 0.2f;
    private static final long DURATION = 300;
    private final int touchSlop;
    private SlideStatus status = SlideStatus.CLOSE;
    private OnSlideDetailsListener listener;
    private float offset;
    private float downX;
    private float downY;
    private ValueAnimator animator;

    public SlideDetailsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Every child is measured to exactly the sizes read from the specs, whatever their mode.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            // Child i occupies the band i heights down. With height 800, child 0 spans 0 to 800
            // and child 1 spans 800 to 1600, off screen until translated.
            getChildAt(i).layout(0, i * (b - t), r - l, (i + 1) * (b - t));
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - downY;
            if (Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(ev.getX() - downX)) {
                // While closed, an upward drag (dy < 0) is taken only if the first child and its
                // shown descendants cannot scroll down any further. While open, a downward drag is
                // taken only if the second child cannot scroll up. Only the first two children are
                // checked.
                return status == SlideStatus.CLOSE ? dy < 0 && !canScroll(getChildAt(0), 1) : dy > 0 && !canScroll(getChildAt(1), -1);
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // base is the resting offset for the current state: 0 when closed, minus the height when
        // open.
        float base = status == SlideStatus.CLOSE ? 0 : -getHeight();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (animator != null) {
                    animator.cancel();
                }
                // downY comes from the down event seen during interception. The offset is clamped
                // to [-height, 0], so with height 1000, open, a finger moved 150 down gives -850.
                applyOffset(Math.max(-getHeight(), Math.min(0, base + ev.getY() - downY)));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // With height 1000 the threshold is 200. Closed and dragged to -250, the layout
                // opens; dragged to -150, it springs back. Open and dragged to -850, which is 150
                // away, it stays open.
                boolean passed = Math.abs(offset - base) > getHeight() * OPEN_THRESHOLD;
                boolean open = status == SlideStatus.CLOSE ? passed : !passed;
                if (open) {
                    smoothOpen(true);
                } else {
                    smoothClose(true);
                }
                break;
        }
        // Consumes every event so the rest of the gesture keeps arriving here.
        return true;
    }

    public void smoothOpen(boolean smooth) {
        slideTo(-getHeight(), smooth, SlideStatus.OPEN);
    }

    public void smoothClose(boolean smooth) {
        slideTo(0, smooth, SlideStatus.CLOSE);
    }

    public void setOnSlideDetailsListener(OnSlideDetailsListener listener) {
        this.listener = listener;
    }

    /**
     * Status changes and the listener runs at once, before any animation ends, so the listener
     * must be set first. Sliding to the current status skips the callback.
     */
    private void slideTo(float target, boolean smooth, SlideStatus newStatus) {
        if (animator != null) {
            animator.cancel();
        }
        if (smooth) {
            // Starts from the current offset, so the motion continues from wherever a drag or an
            // earlier animation stopped.
            animator = ValueAnimator.ofFloat(offset, target).setDuration(DURATION);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    applyOffset((Float) animation.getAnimatedValue());
                }
            });
            animator.start();
        } else {
            applyOffset(target);
        }
        if (status != newStatus) {
            status = newStatus;
            listener.onSlideStateChanged(newStatus);
        }
    }

    private void applyOffset(float value) {
        offset = value;
        for (int i = 0; i < getChildCount(); i++) {
            // Every child gets the same translation, so the pages move as one and keep their
            // stacked spacing.
            getChildAt(i).setTranslationY(value);
        }
    }

    /**
     * Recurses through shown descendants, so a scrollable list nested inside a page blocks the
     * slide until it reaches its edge. Direction 1 means further down and -1 further up.
     */
    private boolean canScroll(View view, int direction) {
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i).isShown() && canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }
}
