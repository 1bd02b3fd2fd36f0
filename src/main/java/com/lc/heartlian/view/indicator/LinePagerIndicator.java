/*
 * Draws a bar along its bottom edge that slides and stretches between the title under the current
 * page and the next one as the pager scrolls. Its ends match the title's bounds or, in
 * wrap-content mode, the text's measured width.
 */
package com.lc.heartlian.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class LinePagerIndicator extends View implements PagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mode;
    private float lineHeight;
    private float left, right;

    public LinePagerIndicator(Context context) {
        super(context);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setColors(int color) {
        paint.setColor(color);
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    @Override
    public void onPageScrolled(LinearLayout titleContainer, int position, float positionOffset) {
        View current = titleContainer.getChildAt(position);
        if (current == null) return;
        // On the last title the next view is the same one, so the bar stays put.
        View next = titleContainer.getChildAt(Math.min(position + 1, titleContainer.getChildCount() - 1));
        // Linear blend: edges 0 to 100 and next edges 100 to 200 at offset 0.5 give 50 to 150.
        left = edge(current, true) + (edge(next, true) - edge(current, true)) * positionOffset;
        right = edge(current, false) + (edge(next, false) - edge(current, false)) * positionOffset;
        invalidate();
    }

    private float edge(View title, boolean leftEdge) {
        float inset = 0;
        if (mode == MODE_WRAP_CONTENT && title instanceof TextView) {
            TextView text = (TextView) title;
            // Centers the bar on the text: a 120px title with 60px of text is inset by 30 on each
            // side.
            inset = (title.getWidth() - text.getPaint().measureText(text.getText().toString())) / 2;
        }
        return leftEdge ? title.getLeft() + inset : title.getRight() - inset;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(left, getHeight() - lineHeight, right, getHeight(), paint);
    }
}
