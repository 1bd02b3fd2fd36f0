/*
 * Shifts all drawing down when a top compound drawable exists, by half the height left after the
 * drawable, its padding and the text's glyph bounds, and then runs normal drawing. The Rect field
 * is reused, so a draw allocates none.
 */
package com.ixrivan.mylibrary.customview.centertext

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class TextViewImgTop: AppCompatTextView {
    private val textBounds = Rect()

    constructor(context: Context): super(context)

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)

    override fun onDraw(canvas: Canvas) {
        // 获取drawable
        var drawables = compoundDrawables
        var drawableRight = drawables[1] // top
        if (drawableRight != null) {
            // 获取文本实际高度
            paint.getTextBounds(text.toString(), 0, text.toString().length, textBounds)
            // getTextBounds gives the ink bounds of the glyphs, not the line height.
            val textWidth = textBounds.height().toFloat()
            val drawablePadding = compoundDrawablePadding
            val drawableHeight = drawableRight.intrinsicHeight
            val bodyHeight = textWidth + drawablePadding + drawableHeight
            // For example, height 200, text 30, padding 8 and drawable 48 give 86 and a shift of
            // 57.
            canvas.translate(0.0f, (height - bodyHeight) /2)
        }
        super.onDraw(canvas)
    }

}
