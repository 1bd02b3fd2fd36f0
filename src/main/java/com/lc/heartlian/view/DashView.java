/*
 * Draws a dashed line, horizontal or vertical, from XML attributes or defaults. The constructor
 * reads the gap, stroke width, dash length, color and orientation once into fields and the paint.
 * onMeasure records the size minus padding and makes the view exactly one stroke thick, and onDraw
 * then steps a single dash segment along that size. Drawing relies on onMeasure having run first,
 * since the loops read availableWidth and availableHeight.
 */
package com.lc.heartlian.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.lc.heartlian.R;

/**
 * 虚线view
 */
public class DashView extends View {

    private static final String TAG = "DashView";

    /**
     * The defaults are used directly as pixels, because getDimension returns pixels and these
     * values are passed to it unconverted.
     */
    public static final int DEFAULT_DASH_LENGTH = 100;

    public static final int DEFAULT_DASH_GAP = 100;

    public static final int DEFAULT_STROKE_WIDTH = 10;

    public static final int DEFAULT_LINE_COLOR = 0xff9e9e9e;

    /**
     * Values of the android:orientation attribute; onMeasure treats every non-zero value as
     * vertical.
     */
    public static final int ORIENTATION_HORIZONTAL = 0;
    public static final int ORIENTATION_VERTICAL = 1;
    public static final int DEFAULT_ORIENTATION = ORIENTATION_HORIZONTAL;


    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float dashGap;
    private float strokeWidth;
    private float dashLength;
    private int lineColor;
    private int orientation;

    /**
     * The measured size less padding, set in onMeasure and used as the extent the dash loops
     * cover.
     */
    private int availableWidth;
    private int availableHeight;


    public DashView(Context context) {
        this(context, null);
    }

    public DashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DashView);
        // 按 R.styleable.DashView 中的属性下标读取
        dashGap = typedArray.getDimension(R.styleable.DashView_dv_1_dashGap, DEFAULT_DASH_GAP);
        strokeWidth = typedArray.getDimension(R.styleable.DashView_dv_3_strokeWidth, DEFAULT_STROKE_WIDTH);
        dashLength = typedArray.getDimension(R.styleable.DashView_dv_4_dashLength, DEFAULT_DASH_LENGTH);
        lineColor = typedArray.getColor(R.styleable.DashView_dv_2_lineColor, DEFAULT_LINE_COLOR);
        orientation = typedArray.getInteger(R.styleable.DashView_android_orientation, DEFAULT_ORIENTATION);
        paint.setColor(lineColor);
        paint.setStrokeWidth(strokeWidth);
        typedArray.recycle();
    }

    public void drawHorizontalDash(Canvas canvas) {
        canvas.save();
        float[] dashPathCoordinate = {0, 0, dashLength, 0};//一段实线的起止坐标
        // Moving down by half the stroke centers the line in a view measured exactly strokeWidth
        // tall, so the stroke is not cut in half at the top edge.
        canvas.translate(0, strokeWidth / 2f);//strokeWidth的一半
        // A dash starts at every multiple of dashLength plus dashGap up to availableWidth; with a
        // width of 250 and both values at 100, i is 0 and then 200, giving dashes at 0-100 and
        // 200-300.
        for (float i = 0; i <= availableWidth; i += dashLength + dashGap) {
            canvas.drawLines(dashPathCoordinate, paint);
            canvas.translate(dashLength + dashGap, 0);
        }
        // restore undoes all the translations, so later drawing starts at the original origin.
        canvas.restore();
    }

    public void drawVerticalDash(Canvas canvas) {
        canvas.save();
        float[] dashPathCoordinate = {0, 0, 0, dashLength};//一段实线的起止坐标
        // Moving right by half the stroke centers the line in a view measured strokeWidth wide.
        canvas.translate(strokeWidth / 2f, 0);//strokeWidth的一半
        // Uses the same stepping as the horizontal case, along availableHeight.
        for (float i = 0; i <= availableHeight; i += dashLength + dashGap) {
            canvas.drawLines(dashPathCoordinate, paint);
            canvas.translate(0, dashLength + dashGap);
        }
        canvas.restore();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        switch (orientation) {
            case ORIENTATION_HORIZONTAL:
            default:
                drawHorizontalDash(canvas);
                break;
            case ORIENTATION_VERTICAL:
                drawVerticalDash(canvas);
                break;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // MeasureSpec.getSize ignores the mode, so the given size less padding becomes the line's
        // length.
        availableWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        availableHeight = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
        switch (orientation) {
            case ORIENTATION_HORIZONTAL:
                // The thickness is truncated to an int, so a 2.5 px stroke yields a view 2 px
                // tall.
                setMeasuredDimension(availableWidth, (int) strokeWidth);
                break;
            default:
                setMeasuredDimension((int) strokeWidth, availableHeight);
                break;
        }
    }

    /**
     * Updates only the paint; invalidate then schedules onDraw with the new color.
     */
    public void setLineColor(int lineColor) {
        this.paint.setColor(lineColor);
        invalidate();
    }
}
