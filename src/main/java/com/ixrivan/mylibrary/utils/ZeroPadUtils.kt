package com.ixrivan.mylibrary.utils

/**
 * 补零填充工具
 *
 * 数字不足2位用0填充
 */
fun padZero(value: Int): String = if (value < 10) "0$value" else value.toString()
