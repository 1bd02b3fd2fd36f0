/*
 * Measures the image view so that, when its drawable has a positive intrinsic width, it takes the
 * width given by the width spec whatever its mode and derives the height from the drawable's
 * aspect ratio; otherwise it measures as a normal image view.
 */
package com.ixrivan.mylibrary.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.ceil

class ResizableImageView : AppCompatImageView {
    constructor(context: Context) : super(context)
    constructor(context: Context, set: AttributeSet?) : super(context, set)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val drawableWidth = drawable?.intrinsicWidth?: 0
        val drawableHeight = drawable?.intrinsicHeight?: 0
        // 没有图片或图片没有有效的固有尺寸（如 ColorDrawable 返回 -1）时按默认方式测量
        if (drawableWidth > 0 && drawableHeight >= 0) {
            val width = View.MeasureSpec.getSize(widthMeasureSpec)
            // Rounded up, so a 300 px width with a 200×150 drawable gives ceil(300 * 150 / 200) =
            // 225.
            val height = ceil((width * drawableHeight).toFloat() / drawableWidth).toInt() // 缩放后的高度
            setMeasuredDimension(width, height) // 宽高比不变
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec) // 不缩放
        }
    }
}
