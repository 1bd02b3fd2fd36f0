/*
 * Draws the ECG background as dashed lines along the top and right edges. The dash stamp depends
 * on the view width, so onSizeChanged rebuilds it before onDraw applies it to the paint.
 */
package com.lc.heartlian.a_customview.monitor

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathDashPathEffect
import android.util.AttributeSet
import android.view.View
import com.ixrivan.mylibrary.utils.dpToPx

/**
 * 心电背景View 上边和右边绘制虚线
 */
class EcgBackView : View {
    constructor(context: Context) : super(context)
    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : super(context, attrs)

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val dashSpacing = 8.dpToPx()
    /**
     * Half a dash spacing, so with 8 dp spacing the pattern starts 4 dp into its cycle.
     */
    private val dashPhase = dashSpacing / 2f

    private lateinit var dashH: Path
    private var dashEffect: PathDashPathEffect? = null

    init {
        paint.style = Paint.Style.STROKE
        paint.color = Color.parseColor("#EAEAEA")
        paint.strokeWidth = 1.dpToPx()
    }

    override fun onSizeChanged(
        w: Int,
        h: Int,
        oldw: Int,
        oldh: Int,
    ) {
        super.onSizeChanged(w, h, oldw, oldh)
        dashH = Path()
        // The stamp is a rectangle one stroke wide and as long as the view is wide. It repeats
        // every dashSpacing along each line and is rotated to follow it.
        dashH.addRect(0f, 0f, paint.strokeWidth, width.toFloat(), Path.Direction.CCW)
        dashEffect = PathDashPathEffect(dashH, dashSpacing, dashPhase, PathDashPathEffect.Style.ROTATE)
    }

    override fun onDraw(canvas: Canvas) {
        // 设置虚线
        paint.pathEffect = dashEffect
        // 绘制上边
        canvas.drawLine(0f, 0f, width.toFloat(), 0f, paint)
        // 绘制右边
        canvas.drawLine(width.toFloat(), 0f, width.toFloat(), height.toFloat(), paint)
    }
}
