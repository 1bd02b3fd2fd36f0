/*
 * Draws a ring gauge: a thin horizontal line through the middle, a track arc, and a progress arc
 * running clockwise from the top whose sweep is the value's share of maxValue (150). setValue and
 * setValueWithAnim both cancel any running animator, clamp the value to the maximum and reach
 * onDraw through invalidate. onSizeChanged builds mRectF, which every draw reads, so a size change
 * must happen before the first draw. onMeasure keeps the view square whenever a side is
 * wrap_content.
 */
package com.lc.heartlian.a_customview.monitor

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.ixrivan.mylibrary.utils.dpToPx

class HeartRateView : View{
     /**
     * 圆心坐标
     */
    private var centerX: Float = 0f
    private var centerY: Float = 0f
    /**
     * Square bounds of the ring, assigned only in onSizeChanged.
     */
    private lateinit var mRectF: RectF
    private var progress: Float = 0f

    /**
     * 宽度
     */
    private var strokeWidth: Float = 10.dpToPx()

    /**
     * 动画时间(单位ms)
     */
    private var animDuration:Long = 1500

    private var animator:ValueAnimator? = null

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.style = Paint.Style.STROKE
        this.strokeWidth = this@HeartRateView.strokeWidth
        this.color = Color.parseColor("#7CAFF9")
        strokeCap = Paint.Cap.ROUND
    }
    /**
     * Its stroke width is set before each use: half the stroke for the middle line, the full
     * stroke for the track arc.
     */
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.style = Paint.Style.STROKE
        this.color = Color.parseColor("#DDDFE2")
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling stops update callbacks from invalidating a detached view.
        animator?.cancel()
        animator = null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With progress 75 and maxValue 150 this gives 180, so the progress arc covers half the
        // circle.
        val sweepAngle = (progress / maxValue) * 360
        //绘制底部直线
        trackPaint.strokeWidth = strokeWidth / 2
        // The line is drawn at half the view height and inset by half a stroke from each side of
        // mRectF.
        canvas?.drawLine(this.mRectF.left + strokeWidth / 2, this.height / 2f,
            this.mRectF.right - strokeWidth / 2, this.height / 2f, trackPaint!!)
        //绘制轨道
        drawTrack(canvas, sweepAngle)
        //绘制进度
        drawProgress(canvas, sweepAngle)
    }

    /**
     * 绘制轨道
     * @param canvas 画布
     */
    private fun drawTrack(canvas: Canvas?, sweepAngle:Float) {
        //起始角度,大于270转后的角度
        val startAngle = 270f + sweepAngle - 5f
        //绘制的角度
        val angle = 360 - sweepAngle + 10f
        trackPaint.strokeWidth = strokeWidth
        // The track starts 5° before the progress end and spans 10° more than the gap, so it runs
        // under both rounded progress ends; for a 180° sweep it starts at 445° and spans 190°.
        canvas?.drawArc(mRectF, startAngle, angle, false,trackPaint!!)
    }

    /**
     * 绘制进度
     * @param canvas 画布
     */
    private fun drawProgress(canvas: Canvas?, sweepAngle:Float) {
        if (progress == 0f) return
        // Android measures angles clockwise from 3 o'clock, so 270° starts the arc at the top; a
        // zero value skips this arc.
        canvas?.drawArc(mRectF, 270f, sweepAngle, false, progressPaint!!)
    }
    /**
     * 重写 onMeasure
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        // AT_MOST on both sides gives a 200dp square; if only one side is AT_MOST, the other
        // side's size is used for both.
        if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST) {
            //宽高都是wrap_content时，宽高都设为默认的200dp
            val defaultSize = 200.dpToPx().toInt()
            setMeasuredDimension(defaultSize, defaultSize)
        } else if (widthMode == MeasureSpec.AT_MOST) {
            //宽是wrap_content时，宽高都取高度
            setMeasuredDimension(heightSize, heightSize)
        } else if (heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(widthSize, widthSize)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
    /**
     * 重写 onSizeChanged
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        //圆心坐标和半径
        centerX = w / 2f
        centerY = h / 2f
        val realRadius = width.coerceAtMost(height)
        // Subtracting the stroke keeps it inside the view: a 300px square with a 30px stroke gets
        // radius 135, a rect from 15 to 285, and a stroke reaching 0 to 300.
        val radius = (realRadius - strokeWidth) / 2
        mRectF = RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius)
    }

    /**
     * 最大数值
     */
    private var maxValue = 150
    /**
     * 不带动画设置数值
     */
    fun setValue(value: Int) {
        animator?.cancel()
        // Only values above maxValue are clamped; 200 is drawn as 150, a full circle.
        this.progress = if (value > maxValue) maxValue.toFloat() else value.toFloat()
        invalidate()
    }
    /**
     * 带动画设置数值
     */
    fun setValueWithAnim(value: Int) {
        animator?.cancel()
        startAnimation(if (value > maxValue) maxValue else value)
    }
    /**
     * 开启动画
     */
    private fun startAnimation(value: Int) {
        // Each run restarts from 0, not from the current progress, and lasts animDuration (1500
        // ms).
        val animator = ValueAnimator.ofFloat(0f, value.toFloat())
        animator.duration = animDuration
        animator.addUpdateListener { anim ->
            progress = anim.animatedValue as Float
            invalidate()
            // The local animator shadows the field, hence this.animator; the field is cleared once
            // the animated value reaches its target.
            if (progress >= value) this.animator = null
        }
        animator.start()
        // Stored after start so setValue, setValueWithAnim and onDetachedFromWindow can cancel it.
        this.animator = animator
    }
}
