/*
 * Shifts all drawing to the right when a left compound drawable exists, by half the space that the
 * drawable, its padding and the whole text measured as one line leave empty. This centers the
 * block when it starts flush against the left edge; normal drawing then runs.
 */
package com.ixrivan.mylibrary.customview.centertext

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class TextViewImgStart: AppCompatTextView {
    constructor(context: Context): super(context)

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)

    override fun onDraw(canvas: Canvas) {
        // 获取drawable         drawableLeft drawableTop drawableRight drawableBottom
        var drawables = compoundDrawables
        var drawableLeft = drawables[0] // start
        if (drawableLeft != null) {
            var textWidth = paint.measureText(text.toString())
            val drawablePadding = compoundDrawablePadding
            val drawableWidth = drawableLeft.intrinsicWidth
            val bodyWidth = drawableWidth + drawablePadding + textWidth
            // For example, width 300, drawable 24, padding 8 and text 100 give a body of 132 and a
            // shift of (300 - 132) / 2 = 84.
            canvas.translate((width - bodyWidth) /2, 0.0f)
        }
        super.onDraw(canvas)
    }

}
