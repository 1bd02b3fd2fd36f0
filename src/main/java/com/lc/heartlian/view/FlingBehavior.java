/*
 * An AppBarLayout behavior that remembers the vertical direction of the last nested pre-scroll and
 * uses it to correct each fling. The fling's y-velocity is flipped to match that direction. An
 * upward fling from a RecyclerView counts as consumed only when the list's first visible item is
 * beyond position 3. A pre-scroll must run before a fling for the direction to be current; before
 * any pre-scroll, the direction reads as not scrolling down.
 */
package com.lc.heartlian.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * 用于用户抬起手指后的appbar滑动交互：
 * fling时按最近一次滚动方向修正y轴速度方向
 */
public final class FlingBehavior extends AppBarLayout.Behavior {

    /**
     * Set by onNestedPreScroll from the sign of dy; false until then.
     */
    private boolean scrollingDown;
    // recyclerview首个可见条目的位置超过该值时才视为已消费fling
    private static final int SCROLL_THRESHOLD = 3;

    public FlingBehavior() {
        super();
    }

    public FlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // fling时调用，y轴速度方向与最近滚动方向不一致时取反
    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX, float velocityY, boolean consumed) {
        // For example, a velocityY of 800 after a last dy of -12 becomes -800; a zero velocity is
        // never flipped.
        if ((velocityY > 0 && !scrollingDown) || (velocityY < 0 && scrollingDown))
            velocityY = velocityY * -1;
        if (target instanceof RecyclerView && velocityY < 0) {
            final RecyclerView recyclerView = (RecyclerView) target;
            boolean handleTouch;
            // A first visible position of 5 marks the fling consumed, while position 3 or lower
            // leaves it unconsumed before the base class handles it.
            if ((recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0)) > SCROLL_THRESHOLD)) {
                handleTouch = true;
            } else {
                handleTouch = false;
            }
            consumed = handleTouch;
        }
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }

    // 嵌套滚动前调用，记录滚动方向
    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        // A dy of zero counts as not scrolling down.
        scrollingDown = dy > 0;
    }

}
