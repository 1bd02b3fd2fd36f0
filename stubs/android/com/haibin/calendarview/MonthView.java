// Stands in for CalendarView's MonthView: draws a 6-week month grid through the scheme, selected and text hooks subclasses override.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * This stub changes month at once on a horizontal fling, whereas the library pages months with a
 * swipe in its own month view pager.
 */
public abstract class MonthView extends View {
    protected Paint mCurMonthTextPaint = textPaint(0xFF111111);
    protected Paint mOtherMonthTextPaint = textPaint(0xFFe1e1e1);
    protected Paint mCurDayTextPaint = textPaint(Color.RED);
    protected Paint mSelectTextPaint = textPaint(Color.WHITE);
    protected Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSchemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected int mItemHeight;
    protected int mItemWidth;

    CalendarView calendarView;
    final List<Calendar> items = new ArrayList<>();
    private final GestureDetector detector;

    public MonthView(Context context) {
        super(context);
        mItemHeight = (int) (56 * context.getResources().getDisplayMetrics().density);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(0x80cfcfcf);
        mSchemePaint.setStyle(Paint.Style.FILL);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                int col = (int) (e.getX() / Math.max(1, mItemWidth));
                int row = (int) (e.getY() / Math.max(1, mItemHeight));
                int index = row * 7 + Math.min(col, 6);
                if (calendarView != null && index >= 0 && index < items.size()) {
                    calendarView.onDayClick(items.get(index));
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                if (calendarView != null && e1 != null && Math.abs(vx) > Math.abs(vy)) {
                    calendarView.scrollMonth(vx < 0 ? 1 : -1);
                }
                return true;
            }
        });
    }

    private Paint textPaint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(color);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        return paint;
    }

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), mItemHeight * 6);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mItemWidth = w / 7;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Calendar selected = calendarView == null ? null : calendarView.selected;
        for (int i = 0; i < items.size(); i++) {
            Calendar calendar = items.get(i);
            int x = (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            boolean hasScheme = calendar.hasScheme();
            boolean isSelected = calendar.equals(selected);
            if (hasScheme) {
                boolean drawScheme = !isSelected || onDrawSelected(canvas, calendar, x, y, true);
                if (drawScheme) {
                    mSchemePaint.setColor(calendar.getSchemeColor());
                    onDrawScheme(canvas, calendar, x, y);
                }
            } else if (isSelected) {
                onDrawSelected(canvas, calendar, x, y, false);
            }
            onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
        }
    }
}
