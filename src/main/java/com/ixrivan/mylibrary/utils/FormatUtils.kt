/*
 * Turns raw values into display text: timestamps into relative Chinese phrases or a date, large
 * counts into K/W/KW/亿 abbreviations, grams into g/Kg/T, and phone numbers and long text into
 * masked or shortened strings, plus SpannableStrings with an inline drawable or a color.
 * formatPublishTime parses through DateUtils and then calls timeAgo, and formatCount uses
 * formatWithSuffix for its one-decimal tiers.
 */
package com.ixrivan.mylibrary.utils

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import android.text.style.ImageSpan
import java.util.Locale

/**
 * 格式化工具类
 */
object FormatUtils {

    /**
     * 时间转换为距离现在几天内
     * 规则：
     * 0-5分钟 -> '刚刚'
     * 5-60分钟 -> '*分钟前'
     * 1-24小时 -> '*小时前'
     * 1-7天 -> '*天前'
     * 7天及以上 -> 日期
     * @param timestamp 时间戳（毫秒）
     * @return 文字描述
     */
    fun timeAgo(timestamp: Long): String {
        val now = System.currentTimeMillis()
        // Whole seconds; a timestamp in the future gives a negative value, which lands in the 刚刚
        // branch.
        val diff = (now - timestamp) / 1000

        if (diff < 604_800) { // 小于7天
            return when {
                diff < 300 -> "刚刚"
                diff < 3600 -> "${diff / 60}分钟前"
                // Integer division truncates, so 7,199 seconds reads 1小时前 and 7,200 reads 2小时前.
                diff < 24 * 3600 -> "${diff / 3600}小时前"
                else -> "${diff / 86400}天前"
            }
        } else {
            return DateUtils.formatDate(timestamp)
        }
    }

    /**
     * 格式化超大数字，如：998、1.1K、1W、104W、1.2KW、1.5亿
     * @param count 数字
     * @return 格式化后的字符串
     */
    fun formatCount(count: Long): String? {
        return when {
            count < 1000 -> count.toString()
            // Each divisor leaves the first decimal as the last digit: 1,500 → 15 → 1.5K, 2,000 →
            // 20 → 2K, 12,345 → 12 → 1.2W; negative counts come back unchanged.
            count < 10000 -> formatWithSuffix(count / 100, "K")  // 一位小数点
            count < 100000 -> formatWithSuffix(count / 1000, "W")
            // Whole 万 with no decimal here: 1,500,000 → 150W.
            count < 10000000 -> "${count / 10000}W"
            count < 100000000 -> formatWithSuffix(count / 1000000, "KW")
            count < 1000000000 -> formatWithSuffix(count / 10000000, "亿")
            else -> "${count / 100000000}亿"
        }
    }

    private fun formatWithSuffix(value: Long, suffix: String): String {
        // value is ten times the shown number; a zero last digit prints an integer, so 20 gives 2K
        // rather than 2.0K.
        return if (value % 10 == 0L) {
            "${value / 10}$suffix"
        } else {
            "${String.format(Locale.getDefault(), "%.1f", value / 10.0)}$suffix"
        }
    }

    /**
     * 格式化帖子发布时间
     * @param publishTime 字符串时间
     * @return 格式化后的时间
     */
    fun formatPublishTime(publishTime: String?): String? {
        val timestamp = DateUtils.parseTimestamp(publishTime)

        return timeAgo(timestamp)
    }

    /**
     * 重量格式化（输入：克）
     * < 1kg，显示：*g，eg: 300g， 900g
     * >= 1kg && < 1t, 显示：*kg，
     * >= 1t， 显示 *t，
     * @param grams 重量
     */
    fun formatWeight(grams: Int): String {
        val result = when {
            grams < 1_000 -> "${grams}g"
            // Locale.CHINA fixes the decimal point: 1,500 g → 1.50Kg, 2,500,000 g → 2.50T.
            grams < 1_000_000 -> "${String.format(Locale.CHINA, "%.2f", grams / 1000f)}Kg"
            else -> "${String.format(Locale.CHINA, "%.2f", grams / 1000f / 1000f)}T"
        }
        return result
    }

    /**
     * 图片 Span
     */
    fun drawableSpan(context: Context, @DrawableRes resId: Int): SpannableString {
        val imageSpan = SpannableString(" ")
        val drawable = ContextCompat.getDrawable(context, resId)
        drawable?.let {
            // ImageSpan draws with the drawable's bounds, so they are set to its intrinsic size; a
            // missing resource leaves a plain space.
            it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
            imageSpan.setSpan(ImageSpan(it), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return imageSpan
    }

    fun colorSpan(text: String?, color: Int): SpannableString {
        if (text.isNullOrEmpty()) return SpannableString("")
        val colorSpan = SpannableString(text)
        colorSpan.setSpan(ForegroundColorSpan(color), 0, colorSpan.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return colorSpan
    }

    /**
     * 手机号脱敏
     * @param phone 手机号
     * @return 脱敏后的手机号
     */
    fun maskPhone(phone: String?): String? {
        if (phone == null || phone.length < 11) {
            return phone
        }
        // Keeps the first three characters and everything from index 7: 13812345678 → 138****5678;
        // input shorter than 11 comes back as is.
        return phone.substring(0, 3) + "****" + phone.substring(7)
    }

    /**
     * 文本截断
     * @param text 原文本
     * @param maxLength 最大长度
     * @param suffix 截断后的后缀
     * @return 截断后的文本
     */
    fun truncate(text: String?, maxLength: Int, suffix: String = "..."): String? {
        if (text == null || text.length <= maxLength) {
            return text
        }
        // The suffix goes beyond maxLength: truncate("abcdef", 3) gives abc..., six characters.
        return text.substring(0, maxLength) + suffix
    }

}
