/*
 * Draws a filled arrow pointing down that spans its bounds, using the paint inherited from
 * ColoredDrawable. The outline is rebuilt only when the bounds size changes and is otherwise
 * reused from the cached path.
 */
package com.zj.refreshlayout.header;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.annotation.NonNull;

public class ArrowDrawable extends ColoredDrawable {
    private int lastWidth = 0;
    private int lastHeight = 0;
    private Path path = new Path();

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();

        if (lastWidth != width || lastHeight != height) {
            // The shaft width is 30/225 of the width, in integer math. For example, 225 px wide
            // gives 30 and 100 px wide gives 13.
            int lineWidth = width * 30 / 225;

            // 0.70710677 is 1/√2. Multiplying gives the x and y offsets of a 45° edge of length
            // lineWidth, and dividing gives how far up the shaft that slanted edge reaches.
            float linesqrt2 = lineWidth * 0.70710677f;
            float linesqrt2plus = lineWidth / 0.70710677f;


            path.reset();
            // The outline starts at the tip at bottom center and runs to the left wing at
            // mid-height. It then goes in to the shaft, up to the top and down the other side, and
            // out to the right wing; close() returns it to the tip.
            path.moveTo(width / 2f, height);
            path.lineTo(0, height / 2f);
            path.lineTo(linesqrt2, height / 2f - linesqrt2);
            path.lineTo(width / 2f - lineWidth / 2f, height - linesqrt2plus - lineWidth / 2f);
            path.lineTo(width / 2f - lineWidth / 2f, 0);
            path.lineTo(width / 2f + lineWidth / 2f, 0);
            path.lineTo(width / 2f + lineWidth / 2f, height - linesqrt2plus - lineWidth / 2f);
            path.lineTo(width - linesqrt2, height / 2f - linesqrt2);
            path.lineTo(width, height / 2f);

            path.close();
            lastWidth = width;
            lastHeight = height;
        }
        canvas.drawPath(path, paint);
    }
}
