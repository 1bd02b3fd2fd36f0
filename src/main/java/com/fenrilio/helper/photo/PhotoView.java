/*
 * Zoom is applied to the view's own scaleX and scaleY, so the whole view grows around its pivot
 * while the image stays fitted inside it.
 */
package com.fenrilio.helper.photo;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Image fitted to the view that can be pinched to zoom between 1x and 3x.
 */
public class PhotoView extends ImageView {
    private final ScaleGestureDetector detector;

    public PhotoView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
        detector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector gesture) {
                // Each step multiplies the current scale by the gesture factor and clamps the
                // result: 2.5 times a factor of 1.5 gives 3.75, which is kept at 3.
                float scale = Math.max(1f, Math.min(3f, getScaleX() * gesture.getScaleFactor()));
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        detector.onTouchEvent(event);
        return true;
    }
}
