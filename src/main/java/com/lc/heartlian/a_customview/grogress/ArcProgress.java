/*
 * Custom view that draws a round-capped arc gauge. A 288-degree track is drawn in one color, and
 * its leading part, in proportion to progress out of 100, is painted in a second color. Each
 * setter stores its value and calls invalidate, so the next onDraw repaints from the current
 * fields.
 */
package com.lc.heartlian.a_customview.grogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.lc.heartlian.utils.AndroidUtils;

public class ArcProgress extends View {
    /**
     * Sweep of the whole gauge. The 72 degrees left over form the gap at the bottom.
     */
    private static final float ARC_ANGLE = 288f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private int finishedStrokeColor = Color.WHITE;
    private int unfinishedStrokeColor = Color.LTGRAY;
    private int progress;

    public ArcProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(AndroidUtils.dip2px(context, 3));
    }

    public void setFinishedStrokeColor(int color) {
        finishedStrokeColor = color;
        invalidate();
    }

    public void setUnfinishedStrokeColor(int color) {
        unfinishedStrokeColor = color;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The arc is inset by half the stroke width on every side. The stroke is centered on the
        // arc path, so this keeps it inside the view bounds.
        float inset = paint.getStrokeWidth() / 2;
        arcRect.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // Canvas angles run clockwise from 3 o'clock, so 270 is straight up. The arc starts at 270
        // - 144 = 126, at the lower left, and ends at 414, which is 54, at the lower right.
        float startAngle = 270 - ARC_ANGLE / 2;
        // Example: progress 25 gives 288 * 25 / 100 = 72 degrees finished. The unfinished arc then
        // starts at 198 and sweeps the remaining 216 degrees.
        float finishedAngle = ARC_ANGLE * progress / 100f;
        paint.setColor(unfinishedStrokeColor);
        canvas.drawArc(arcRect, startAngle + finishedAngle, ARC_ANGLE - finishedAngle, false, paint);
        paint.setColor(finishedStrokeColor);
        canvas.drawArc(arcRect, startAngle, finishedAngle, false, paint);
    }
}
