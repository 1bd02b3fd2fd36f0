/*
 * Formats and parses dates with SimpleDateFormat and Calendar in the default time zone and locale,
 * zero-padding hand-built fields with padZero. The parse helpers replace failures with fallbacks:
 * parseDate returns the current time for null, empty or unparsable text, and parseTimestamp builds
 * on it, so it returns 0 only when something else throws.
 */
package com.ixrivan.mylibrary.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object DateUtils {

    const val DATE_TIME_PATTERN: String = "yyyy-MM-dd HH:mm:ss"
    const val DATE_PATTERN: String = "yyyy-MM-dd"
    const val SLASH_DATE_PATTERN: String = "yyyy/MM/dd"
    const val MINUTE_PATTERN: String = "yyyy-MM-dd HH:mm"

    /**
     * 以'00:00:00'格式，返回一个持续时间
     *
     * @param seconds duration in seconds.
     */
    fun formatDuration(seconds: Int): String {
        // For example, 3725 seconds gives sec 5, min 125 / 60 = 2 and hour 1, so "01:02:05"; hours
        // above 99 print all their digits.
        val sec = seconds % 60
        val min = seconds % 3_600 / 60
        val hour = seconds / 3_600
        return "${padZero(hour)}:${padZero(min)}:${padZero(sec)}"
    }

    /**
     * 返回当前日期：yyyy-MM-dd
     */
    fun getCurrentDate(): String {
        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        // Calendar.MONTH counts from 0, hence the +1.
        val month = calendar[Calendar.MONTH] + 1
        val day = calendar[Calendar.DATE]
        return "$year-${padZero(month)}-${padZero(day)}"
    }

    /**
     * 返回当前日期时间：yyyy-MM-dd HH:mm:ss
     */
    fun getCurrentDateTime(): String {
        val cal = Calendar.getInstance()
        val year = cal[Calendar.YEAR]
        val month = cal[Calendar.MONTH] + 1
        val day = cal[Calendar.DATE]
        val hour = cal[Calendar.HOUR_OF_DAY]
        val min = cal[Calendar.MINUTE]
        val sec = cal[Calendar.SECOND]
        return "$year-${padZero(month)}-${padZero(day)} ${padZero(hour)}:${padZero(min)}:${padZero(sec)}"
    }

    /**
     * 根据时间戳，返回一个本地化的日期格式
     */
    fun formatDate(timestamp: Long): String {
        // Style and field order come from the default locale, not from the patterns above.
        val dateFormat = SimpleDateFormat.getDateInstance()
        return dateFormat.format(Date(timestamp))
    }

    /**
     * 根据时间戳，返回一个本地化的日期时间格式
     */
    fun formatDateTime(timestamp: Long): String {
        val dateFormat = SimpleDateFormat.getDateTimeInstance()
        return dateFormat.format(Date(timestamp))
    }

    /**
     * Parses with DATE_TIME_PATTERN and throws ParseException on mismatched text; "1970-01-01
     * 00:00:10" in a UTC zone gives "10".
     */
    @JvmStatic
    fun dateTimeToSeconds(dateTime: String): String =
        (SimpleDateFormat(DATE_TIME_PATTERN).parse(dateTime)!!.time / 1000).toString()

    /**
     * 根据[时间字符串][timeString]，返回一个时间戳
     */
    fun parseTimestamp(timeString: String?): Long {
        var timestamp = 0L
        try {
            val date = parseDate(timeString)
            timestamp = date.time
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return timestamp
    }

    /**
     * 根据[时间字符串][timeString]，返回一个时间日期
     */
    fun parseDate(timeString: String?, pattern: String? = null): Date {
        if (timeString == null || timeString.isEmpty())
            return Date()

        // 根据格式化要求，选择相应的格式化器（默认DATE_TIME）
        val dateFormat = when (pattern) {
            // Only a null pattern changes the result, selecting DATE_TIME_PATTERN; the named cases
            // build the same formatter the else branch would. A malformed pattern throws from the
            // constructor, outside the try.
            DATE_PATTERN -> SimpleDateFormat(DATE_PATTERN)
            DATE_TIME_PATTERN -> SimpleDateFormat(DATE_TIME_PATTERN)
            null -> SimpleDateFormat(DATE_TIME_PATTERN)
            else -> SimpleDateFormat(pattern)
        }

        return try {
            dateFormat.parse(timeString)
        } catch (e: ParseException) {
            e.printStackTrace()
            Date()
        }
    }

}
