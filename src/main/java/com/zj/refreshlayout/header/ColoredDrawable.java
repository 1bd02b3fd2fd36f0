/*
 * Base class for drawables that fill shapes with one shared Paint, set to antialiased fill in
 * opaque gray. Color, alpha and color filter changes all go to that paint, so the subclasses' draw
 * methods just use it.
 */
package com.zj.refreshlayout.header;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public abstract class ColoredDrawable extends Drawable {

    protected Paint paint;

    protected ColoredDrawable() {
        super();
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(0xFFAAAAAA);
    }

    public void setColor(int color) {
        // Paint.setColor also writes the alpha byte, so this replaces any alpha set earlier
        // through setAlpha.
        paint.setColor(color);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent whatever the color, so the framework never treats the drawn
        // pixels as opaque.
        return PixelFormat.TRANSLUCENT;
    }
}
