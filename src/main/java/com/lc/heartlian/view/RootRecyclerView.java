/*
 * A RecyclerView that claims a touch gesture only once the finger has moved past the touch slop
 * along an axis its layout manager can scroll, and that pauses image loading while the list moves.
 * onInterceptTouchEvent tracks one active pointer and its starting point. setScrollingTouchSlop
 * keeps the slop used for comparison in step with RecyclerView's own. onScrollStateChanged pauses
 * Glide and ImageLoader while dragging or settling and resumes them on idle.
 */
package com.lc.heartlian.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.Nullable;
import androidx.core.view.MotionEventCompat;
import androidx.core.view.ViewConfigurationCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenrilio.helper.glide.ImageLoader;

public class RootRecyclerView extends RecyclerView {

    private static final int NO_POINTER = -1;

    private int activePointerId = NO_POINTER;

    private int downX;
    private int downY;

    private int touchSlop;

    public RootRecyclerView(Context context) {
        this(context, null);
    }

    public RootRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here. The list is treated as fixed-size, takes no part in nested
     * scrolling, keeps up to 20 off-screen item views cached and starts with the default scaled
     * touch slop.
     */
    public RootRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setHasFixedSize(true);              //固定大小，减少draw开销
        setNestedScrollingEnabled(false);   //禁止嵌套滑动
        setItemViewCacheSize(20);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // 拦截事件，处理父子滑动冲突
        final int action = MotionEventCompat.getActionMasked(event);
        final int pointerIndex = MotionEventCompat.getActionIndex(event);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = MotionEventCompat.getPointerId(event, 0);
                // Adding 0.5 before the int cast rounds non-negative coordinates to the nearest
                // pixel.
                downX = (int) (event.getX() + 0.5f);
                downY = (int) (event.getY() + 0.5f);
                return super.onInterceptTouchEvent(event);

            case MotionEvent.ACTION_MOVE:
                final int index = MotionEventCompat.findPointerIndex(event, activePointerId);
                // If the tracked pointer is no longer in the event, the move is not intercepted.
                if (index < 0) {
                    return false;
                }
                final int x = (int) (MotionEventCompat.getX(event, index) + 0.5f);
                final int y = (int) (MotionEventCompat.getY(event, index) + 0.5f);
                if (getScrollState() != SCROLL_STATE_DRAGGING) {//不是拖拽状态时，根据滑动方向分情况处理
                    final int dx = x - downX;   //从按下到移动的X方向上的总距离
                    final int dy = y - downY;   //Y方向的
                    boolean startScroll = false;
                    // A layout manager must be set before a move arrives, since both checks read
                    // it.
                    final boolean canScrollHorizontally = getLayoutManager().canScrollHorizontally();   //是否支持水平滑动
                    final boolean canScrollVertically = getLayoutManager().canScrollVertically();       //是否支持垂直滑动
                    // An axis counts only when the layout manager can scroll it and its distance
                    // exceeds the slop. In a single-axis list that axis must also be at least as
                    // long as the other; a list that scrolls both ways accepts either axis.
                    if (canScrollHorizontally && Math.abs(dx) > touchSlop &&                    //如果可以水平滑动，并且在X方向上的总距离大于最小无效距离。
                            (Math.abs(dx) >= Math.abs(dy) || canScrollVertically)) {
                        startScroll = true;
                    }
                    // Example, vertical-only list with slop 8: dx = 20 and dy = 10 pass the slop,
                    // but dy is shorter than dx, so startScroll stays false and the horizontal
                    // swipe is left to the child.
                    if (canScrollVertically && Math.abs(dy) > touchSlop &&
                            (Math.abs(dy) >= Math.abs(dx) || canScrollHorizontally)) {
                        startScroll = true;
                    }
                    return startScroll && super.onInterceptTouchEvent(event);
                }
                return super.onInterceptTouchEvent(event);

            // A second finger becomes the tracked pointer, and its position becomes the new
            // starting point.
            case MotionEvent.ACTION_POINTER_DOWN:
                activePointerId = MotionEventCompat.getPointerId(event, pointerIndex);
                downX = (int) (MotionEventCompat.getX(event, pointerIndex) + 0.5f);
                downY = (int) (MotionEventCompat.getY(event, pointerIndex) + 0.5f);
                return super.onInterceptTouchEvent(event);
        }
        return super.onInterceptTouchEvent(event);
    }


    private boolean glidePaused = false;
    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        switch (state) {
            case SCROLL_STATE_DRAGGING:
            case SCROLL_STATE_SETTLING:
                glidePaused = true;
                // The calls on Glide are paired: glidePaused ensures resumeRequests() runs only after pauseRequests() did.
                Glide.with(getContext()).pauseRequests();
                break;
            case SCROLL_STATE_IDLE:
                if (glidePaused) {
                    Glide.with(getContext()).resumeRequests();
                }
                glidePaused = false;
                break;
        }
        // ImageLoader is paused or resumed on every state change, whatever the glidePaused flag
        // says.
        if (state == SCROLL_STATE_IDLE) {
            ImageLoader.getInstance().resumeRequests(getContext());
        } else {
            ImageLoader.getInstance().pauseRequests(getContext());
        }
    }

    /**
     * Mirrors the slop choice into touchSlop so interception uses the same threshold as
     * RecyclerView's scrolling; other constants leave touchSlop unchanged.
     */
    @Override
    public void setScrollingTouchSlop(int slopConstant) {
        super.setScrollingTouchSlop(slopConstant);
        final ViewConfiguration configuration = ViewConfiguration.get(getContext());
        switch (slopConstant) {
            case TOUCH_SLOP_DEFAULT:
                touchSlop = configuration.getScaledTouchSlop();
                break;
            case TOUCH_SLOP_PAGING:
                touchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(configuration);
        }
    }
}
