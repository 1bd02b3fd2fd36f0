/*
 * A ViewPager whose swiping can be switched off: while noScroll is set, both touch hooks return
 * false, so the pager neither intercepts drags from its children nor handles touches itself, and
 * pages change only through setCurrentItem. With noScroll clear, every override defers to
 * ViewPager unchanged.
 */
package com.lc.heartlian.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {
    private boolean noScroll = false;

    private int pointerX;
    private int pointerY;

    private int pointerIndex;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false leaves the touch stream to the child pages.
        if (noScroll)
            return false;
        else
        {
            return super.onInterceptTouchEvent(event);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (noScroll)
            return false;
        else
        {
            return super.onTouchEvent(event);
        }
    }


    /**
     * Applies from the next touch event and does not move the current page.
     */
    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
    }

}
