/*
 * Shows a circular ECG trace. pushSamples writes 33-value blocks into a 396-slot buffer and
 * advances a block index that wraps after block 11. onDraw draws everything except the block the
 * next write will fill, leaving a gap that sweeps across the view. toScreenY maps each value to a
 * y coordinate and flattens spikes, reading neighbours that avoid that gap.
 */
package com.lc.heartlian.a_customview.monitor

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.Log
import android.view.View
import kotlin.math.abs

/**
 * 波形显示View，每次写入33个点，396个点循环显示
 */
class EcgView : View {
    constructor(context: Context) : super(context)
    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : super(context, attrs)

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val path = Path()
    private val gridSize = 40f

    private var scale = 0f

    private val samples = FloatArray(396)
    private var writeIndex = 0

    init {
        paint.color = Color.BLACK
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 2f
    }

    override fun onSizeChanged(
        w: Int,
        h: Int,
        oldw: Int,
        oldh: Int,
    ) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Vertical pixels per unit: height over 40, halved, so a 400 px view gives 5, and a value
        // of 10 plots 50 px above centre.
        scale = h / gridSize / 2
        Log.d("lllllllllll", "width=$w;; height=$h")
    }

    // 数值转成屏幕y坐标，忽略前后两个高电平毛刺
    private fun toScreenY(sample: Float, index: Int): Float {
        // Values over 50 in magnitude plot on the centre line.
        if (abs(sample) > 50) return height / 2f
        // Previous neighbours wrap to the buffer end for indices 0 and 1.
        val prevP2 =
            when (index) {
                0 -> samples[samples.size - 2]
                1 -> samples[samples.size - 1]
                else -> samples[index - 2]
            }
        val prevP1 =
            if (index == 0) {
                samples[samples.size - 1]
            } else {
                samples[index - 1]
            }
        val nextP1: Float
        val nextP2: Float
        // Where a forward neighbour would fall in the gap block, it is replaced by the sample
        // three or four slots back. At the buffer end, when block 0 is not the gap, the neighbours
        // wrap to slots 0 and 1.
        if (index == samples.size - 2) {
            nextP1 = samples[index + 1]
            nextP2 =
                if (writeIndex == 0) {
                    samples[index - 3]
                } else {
                    samples[0]
                }
        } else if (index == samples.size - 1) {
            if (writeIndex == 0) {
                nextP1 = samples[index - 3]
                nextP2 = samples[index - 4]
            } else {
                nextP1 = samples[0]
                nextP2 = samples[1]
            }
        } else if (index == writeIndex * 33 - 2) {
            nextP1 = samples[index + 1]
            nextP2 = samples[index - 3]
        } else if (index == writeIndex * 33 - 1) {
            nextP1 = samples[index - 3]
            nextP2 = samples[index - 4]
        } else {
            nextP1 = samples[index + 1]
            nextP2 = samples[index + 2]
        }
        // A sample flanked by two or more out-of-range neighbours also plots on the centre line.
        var total = 0
        if (abs(prevP1) > 50) total++
        if (abs(prevP2) > 50) total++
        if (abs(nextP1) > 50) total++
        if (abs(nextP2) > 50) total++
        if (total >= 2) return height / 2f
        return height / 2f - scale * sample
    }

    /**
     * newSamples should hold at most 33 values; more spill into the next block, or past the end
     * at block 11.
     */
    fun pushSamples(newSamples: FloatArray) {
        // Block start is writeIndex times 33; for example, block 2 fills slots 66 to 98.
        for (i in newSamples.indices) {
            samples[writeIndex * 33 + i] = newSamples[i]
        }
        // After block 11 (slots 363 to 395), the index returns to 0.
        if (writeIndex >= 11) {
            writeIndex = 0
        } else {
            writeIndex++
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // Spreads 396 samples over the width; for example, 792 px gives 2 px per sample.
        val xStep = width.toFloat() / samples.size
        path.reset()
        var draw = false
        // Draws from slot 0 up to the last written block; draws nothing when writeIndex is 0.
        for (i in 0 until 33 * writeIndex) {
            if (draw) {
                path.lineTo(i * xStep, toScreenY(samples[i], i))
            } else {
                path.moveTo(i * xStep, toScreenY(samples[i], i))
                draw = true
            }
        }
        if (draw) {
            canvas.drawPath(path, paint)
        }
        path.reset()
        draw = false
        // Draws from after the gap block to the end; draws nothing when writeIndex is 11, since
        // 11*33+33 is 396.
        for (i in 33 * writeIndex + 33 until samples.size) {
            if (draw) {
                path.lineTo(i * xStep, toScreenY(samples[i], i))
            } else {
                path.moveTo(i * xStep, toScreenY(samples[i], i))
                draw = true
            }
        }
        if (draw) {
            canvas.drawPath(path, paint)
        }
    }
}
