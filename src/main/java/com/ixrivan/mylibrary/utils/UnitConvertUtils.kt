/*
 * Converts dp and sp to pixels with the system display metrics, so a density of 2.0 turns 16 dp
 * into 32 px.
 */
package com.ixrivan.mylibrary.utils

import android.content.res.Resources
import android.util.TypedValue

/**
 * 单位转换工具类
 */

fun dpToPx(dp: Float): Float = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    dp,
    Resources.getSystem().displayMetrics)

/**
 * Int and Double receivers are narrowed to Float first.
 */
fun Int.dpToPx(): Float = dpToPx(this.toFloat())

fun Double.dpToPx(): Float = dpToPx(this.toFloat())

fun spToPx(sp: Float): Float = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_SP,
    sp,
    Resources.getSystem().displayMetrics)

fun Int.spToPx(): Float = spToPx(this.toFloat())

fun Double.spToPx(): Float = spToPx(this.toFloat())
