// Stands in for DashView: a dashed line along the view's longer side.
package com.fang.dashview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class DashView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DashView(Context context) {
        this(context, null);
    }

    public DashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float d = context.getResources().getDisplayMetrics().density;
        paint.setColor(0xff9E9E9E);
        paint.setStyle(Paint.Style.STROKE);
        paint.setPathEffect(new DashPathEffect(new float[]{4 * d, 2 * d}, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        boolean horizontal = getWidth() >= getHeight();
        paint.setStrokeWidth(horizontal ? getHeight() : getWidth());
        if (horizontal) {
            canvas.drawLine(0, getHeight() / 2f, getWidth(), getHeight() / 2f, paint);
        } else {
            canvas.drawLine(getWidth() / 2f, 0, getWidth() / 2f, getHeight(), paint);
        }
    }
}
