/*
 * Draws each cell of a month grid for the calendar library's MonthView: the day number, a filled
 * circle behind the selected day, and a small colored dot at the bottom of days that have a
 * scheme. The constructor sets up the paints, the dot geometry and a shared 12sp text size, and it
 * computes textBaseline once. onDrawText uses that one baseline for every cell, so the baseline
 * only fits while onDrawText forces the same size onto all four text paints.
 */
package com.lc.heartlian.a_customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.haibin.calendarview.MonthView;
import com.haibin.calendarview.Calendar;
import com.ixrivan.mylibrary.utils.DimensionUtils;

public class MyMonthView extends MonthView {

    private final Paint textPaint = new Paint();
    private Paint schemePaint = new Paint();
    private float textSize;
    private float dotRadius;
    private int dotOffset;
    private float dotY;
    private float textBaseline;

    /**
     * Computed on the first selected-cell draw from the item size and then kept, so a later change
     * to mItemWidth or mItemHeight does not resize the circle.
     */
    private float circleRadius;

    public MyMonthView(Context context) {
        super(context);

        textPaint.setTextSize(DimensionUtils.INSTANCE.dpToPx(8f));
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
        textPaint.setFakeBoldText(true);

        schemePaint.setAntiAlias(true);
        schemePaint.setStyle(Paint.Style.FILL);
        schemePaint.setTextAlign(Paint.Align.CENTER);
        schemePaint.setColor(0xFFED5353);
        schemePaint.setFakeBoldText(true);

        // 设置dotRadius， 底部下移2dp
        dotRadius = DimensionUtils.INSTANCE.dpToPx(3f);
        // Gap in pixels between a cell's bottom edge and the scheme dot; it is also subtracted
        // from the selection circle's radius.
        dotOffset = (int) DimensionUtils.INSTANCE.dpToPx(2f);
        Paint.FontMetrics metrics = schemePaint.getFontMetrics();
        dotY = dotRadius - metrics.descent + (metrics.bottom - metrics.top) / 2f
                + DimensionUtils.INSTANCE.dpToPx(1f);

        textSize = DimensionUtils.INSTANCE.spToPx(12f);
        mCurDayTextPaint.setTextSize(textSize);
        updateTextBaseline();
    }

    private float measureTextWidth(String text) {
        return textPaint.measureText(text);
    }

    /**
     * Centers text vertically in a 38dp cell: half the cell height, minus the descent, plus half
     * the line height. With a 100px cell, descent 7 and bottom minus top 30, the baseline is 50 -
     * 7 + 15 = 58px below the cell top.
     */
    void updateTextBaseline(){
        float mCellHeight = DimensionUtils.INSTANCE.dpToPx(38f);
        Paint.FontMetrics metrics = mCurDayTextPaint.getFontMetrics();
        textBaseline = mCellHeight / 2 - metrics.descent + (metrics.bottom - metrics.top) / 2;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        // 自定义scheme_dot颜色
        schemePaint.setColor(calendar.getSchemeColor());

        // The dot is centered horizontally, and drawing it at cy - dotRadius puts its lower edge
        // dotOffset pixels above the cell's bottom.
        float cx = x + mItemWidth / 2f;
        float cy = y + mItemHeight - dotOffset;

        // 在格子底部绘制标记小圆点
        canvas.drawCircle(cx, cy - dotRadius, dotRadius, schemePaint);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y,
                        boolean isSelected) {

        // 使用底部下移dp，替代绘制小圆点加粗选中效果
        mSelectedPaint.setStyle(Paint.Style.FILL);
        // Zero means the radius is not computed yet. For example, a 100x80 cell with a 4px
        // dotOffset gives 80 / 2 - 4 = 36px.
        if (circleRadius == 0) {
            circleRadius = Math.min(mItemWidth, mItemHeight) / 2f - dotOffset;
        }
        canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, circleRadius, mSelectedPaint);
        return true;    // always return true
    }

    //日效果
    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                          boolean isSelected) {

        final int cx = x + mItemWidth / 2;

        // All four base-class paints are set to the same size on every call, so every day number
        // matches textBaseline, which was measured with mCurDayTextPaint at this size.
        mCurDayTextPaint.setTextSize(textSize);
        mCurMonthTextPaint.setTextSize(textSize);
        mOtherMonthTextPaint.setTextSize(textSize);
        mSelectTextPaint.setTextSize(textSize);

        // A selected day always uses mSelectTextPaint, and this check comes before the today and
        // current-month checks.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, textBaseline + y, mSelectTextPaint);
            return;
        }

        final String text = String.valueOf(calendar.getDay());
        if (calendar.isCurrentDay()) {
            canvas.drawText(text, cx, textBaseline + y, mCurDayTextPaint);
        } else if (calendar.isCurrentMonth()) {
            canvas.drawText(text, cx, textBaseline + y, mCurMonthTextPaint);
        } else {
            canvas.drawText(text, cx, textBaseline + y, mOtherMonthTextPaint);
        }
    }
}
