/*
 * Flies a copy of an image from one view to another across this layout. The three views' window
 * positions are converted to this layout's coordinates. A new ImageView showing the source
 * drawable is added at the start view's size, and a ValueAnimator moves it along a path shaped by
 * a control point while shrinking it. When the 800 ms animation ends, the copy is removed and the
 * hosting BaseActivity is told to refresh the given number views.
 */
package com.lc.heartlian.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.heartlian.activity.BaseActivity;

public class BezierAnim extends FrameLayout {

    public BezierAnim(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAnim(View startView, ImageView endView, ImageView imageView, final TextView numberView, final ViewGroup numberLayout, String type) {
        int[] parentLocation = new int[2];
        int[] startLocation = new int[2];
        int[] endLocation = new int[2];
        getLocationInWindow(parentLocation);
        startView.getLocationInWindow(startLocation);
        endView.getLocationInWindow(endLocation);
        // Subtracting this layout's window position puts both points in its own coordinate space,
        // which setX and setY use.
        PointF startPoint = new PointF(startLocation[0] - parentLocation[0], startLocation[1] - parentLocation[1]);
        PointF endPoint = new PointF(endLocation[0] - parentLocation[0], endLocation[1] - parentLocation[1]);
        // The control point sits at the end's x and the start's y, and PointFEvaluator uses it to
        // bend the path.
        PointF controlPoint = new PointF(endPoint.x, startPoint.y);

        final ImageView flyView = new ImageView(getContext());
        flyView.setImageDrawable(imageView.getDrawable());
        flyView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // A top-left pivot keeps the shrinking image anchored at the animated point instead of its
        // center.
        flyView.setPivotX(0);
        flyView.setPivotY(0);
        addView(flyView, new LayoutParams(startView.getWidth(), startView.getHeight()));

        ValueAnimator animator = ValueAnimator.ofObject(new PointFEvaluator(controlPoint), startPoint, endPoint);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PointF point = (PointF) animation.getAnimatedValue();
                // Shrinks linearly from full size to 20%: a fraction of 0.5 gives 0.6.
                float scale = 1 - 0.8f * animation.getAnimatedFraction();
                flyView.setX(point.x);
                flyView.setY(point.y);
                flyView.setScaleX(scale);
                flyView.setScaleY(scale);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The hosting context must be a BaseActivity, or the cast below throws
                // ClassCastException.
                removeView(flyView);
                ((BaseActivity) getContext()).refreshCarNumber(numberView, numberLayout);
            }
        });
        animator.setDuration(800);
        animator.start();
    }
}
