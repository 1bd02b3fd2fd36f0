/*
 * Shifts all drawing horizontally when a right compound drawable exists, which centers the
 * drawable-and-text block when that block starts flush against the right edge; normal text view
 * drawing then runs on the shifted canvas.
 */
package com.ixrivan.mylibrary.customview.centertext

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class TextViewImgEnd: AppCompatTextView {
    constructor(context: Context): super(context)

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)

    override fun onDraw(canvas: Canvas) {
        // 获取drawable
        var drawables = compoundDrawables
        var drawableRight = drawables[2] // end
        if (drawableRight != null) {
            var textWidth = paint.measureText(text.toString())
            val drawablePadding = compoundDrawablePadding
            val drawableWidth = drawableRight.intrinsicWidth
            // The shift is negative when the block is narrower than the view: width 300, drawable
            // 24, padding 8 and text 100 give (132 - 300) / 2 = -84.
            val left = (drawableWidth + drawablePadding + textWidth - width) / 2
            canvas.translate(left, 0.0f)
        }
        super.onDraw(canvas)
    }

}
