/*
 * GridView that cannot be scrolled by dragging and lays out at the full height of its content.
 */
package com.lc.heartlian.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

public class CostomGridview extends GridView{

    public CostomGridview(Context context) {
        super(context);
    }

    public CostomGridview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CostomGridview(Context context, AttributeSet attrs,int defStyleAttr){
        super(context, attrs,defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Move events are consumed here and never reach the grid or its children, which stops drag
        // scrolling while taps still arrive.
        if(ev.getAction() == MotionEvent.ACTION_MOVE){
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // measure at full content height so the grid does not scroll inside its parent
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE>>2, View.MeasureSpec.AT_MOST);
        // The size bound is Integer.MAX_VALUE shifted right by two places, so it fits in the 30
        // bits MeasureSpec keeps beside its mode bits.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

}
