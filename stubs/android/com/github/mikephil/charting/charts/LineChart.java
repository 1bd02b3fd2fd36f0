// Stands in for MPAndroidChart's LineChart: draws its LineData (line, bezier, fill, circles, values) over an x axis, with x/y animation.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public class LineChart extends View {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Legend mLegend = new Legend();
    private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private Description mDescription = new Description();
    private LineData mData;
    private boolean mDrawBorders;
    private boolean mDragEnabled = true;
    private boolean mScaleEnabled = true;
    private float phaseX = 1f;
    private float phaseY = 1f;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    /**
     * The drag and scale flags are only stored; this view handles no touch, while MPAndroidChart
     * pans and zooms by gesture.
     */
    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setDescription(Description desc) {
        mDescription = desc;
    }

    public void setData(LineData data) {
        mData = data;
        invalidate();
    }

    public LineData getData() {
        return mData;
    }

    public void animateX(int durationMillis) {
        animate(durationMillis, true);
    }

    public void animateY(int durationMillis) {
        animate(durationMillis, false);
    }

    private void animate(int duration, final boolean x) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> {
            if (x) {
                phaseX = (float) a.getAnimatedValue();
            } else {
                phaseY = (float) a.getAnimatedValue();
            }
            invalidate();
        });
        animator.start();
    }

    private float dp(float v) {
        return v * getResources().getDisplayMetrics().density;
    }

    /**
     * The legend and description are held but never drawn, and neither are y-axis labels, axis
     * lines or grid lines; MPAndroidChart draws all of these.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // With no data this stub draws nothing, where MPAndroidChart shows its no-data text.
        if (mData == null) {
            return;
        }
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        for (LineDataSet set : mData.getDataSets()) {
            for (Entry e : set.getValues()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        if (xMin > xMax) {
            return;
        }
        xMin = mXAxis.getAxisMinimum(xMin);
        yMin = mAxisLeft.getAxisMinimum(yMin);
        float ySpan = yMax - yMin <= 0 ? 1f : (yMax - yMin) * 1.1f;
        float xSpan = xMax - xMin <= 0 ? 1f : xMax - xMin;
        boolean labels = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled();
        paint.setTextSize(dp(mXAxis.getTextSize()));
        float labelHeight = labels ? paint.getFontSpacing() + dp(4) : 0;
        RectF r = mViewPortHandler.getContentRect();
        r.set(dp(15), dp(15), getWidth() - dp(15), getHeight() - dp(15) - labelHeight);
        if (mDrawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.BLACK);
            canvas.drawRect(r, paint);
        }
        if (labels) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(mXAxis.getTextColor());
            paint.setTextAlign(Paint.Align.CENTER);
            // Only TOP puts labels above the content; BOTH_SIDED and the inside positions all fall
            // to the bottom here, unlike MPAndroidChart, which draws BOTH_SIDED on both sides.
            float y = mXAxis.getPosition() == XAxis.XAxisPosition.TOP ? r.top - dp(4) : r.bottom + labelHeight;
            for (float v = (float) Math.ceil(xMin); v <= xMax; v += mXAxis.getGranularity()) {
                String text = mXAxis.getValueFormatter() != null ? mXAxis.getValueFormatter().getFormattedValue(v, mXAxis) : String.valueOf(v);
                canvas.drawText(text, r.left + (v - xMin) / xSpan * r.width(), y, paint);
            }
        }
        for (int s = 0; s < mData.getDataSets().size(); s++) {
            LineDataSet set = mData.getDataSets().get(s);
            List<Entry> values = set.getValues();
            int count = Math.max(0, Math.min(values.size(), (int) Math.ceil(values.size() * phaseX)));
            if (count == 0) {
                continue;
            }
            float[] px = new float[count];
            float[] py = new float[count];
            for (int i = 0; i < count; i++) {
                px[i] = r.left + (values.get(i).getX() - xMin) / xSpan * r.width();
                py[i] = r.bottom - (values.get(i).getY() - yMin) * phaseY / ySpan * r.height();
            }
            path.reset();
            path.moveTo(px[0], py[0]);
            for (int i = 1; i < count; i++) {
                // Every mode but LINEAR takes the bezier branch, so STEPPED draws curves here
                // rather than MPAndroidChart's steps.
                if (set.getMode() == LineDataSet.Mode.LINEAR) {
                    path.lineTo(px[i], py[i]);
                } else {
                    float mid = (px[i - 1] + px[i]) / 2;
                    path.cubicTo(mid, py[i - 1], mid, py[i], px[i], py[i]);
                }
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(path);
                fill.lineTo(px[count - 1], r.bottom);
                fill.lineTo(px[0], r.bottom);
                fill.close();
                canvas.save();
                canvas.clipPath(fill);
                if (set.getFillDrawable() != null) {
                    set.getFillDrawable().setBounds((int) r.left, (int) r.top, (int) r.right, (int) r.bottom);
                    set.getFillDrawable().draw(canvas);
                } else {
                    canvas.drawColor((85 << 24) | (set.getFillColor() & 0xffffff));
                }
                canvas.restore();
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(set.getLineWidth()));
            paint.setColor(set.getColor());
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(dp(set.getValueTextSize()));
            for (int i = 0; i < count; i++) {
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(px[i], py[i], dp(4), paint);
                paint.setColor(Color.WHITE);
                canvas.drawCircle(px[i], py[i], dp(2), paint);
                Entry e = values.get(i);
                String text = set.getValueFormatter() != null
                        ? set.getValueFormatter().getFormattedValue(e.getY(), e, s, mViewPortHandler) : String.valueOf(e.getY());
                paint.setColor(set.getValueTextColor());
                canvas.drawText(text, px[i], py[i] - dp(6), paint);
            }
        }
    }
}
