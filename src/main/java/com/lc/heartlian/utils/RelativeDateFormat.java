/*
 * Formats a date relative to now in Chinese. The parent SimpleDateFormat renders year, month-day
 * and time as three space-separated parts. format() then rebuilds them with a period-of-day word
 * and a day label chosen by comparing year, month and day with today, and wraps the result in the
 * mFormat template.
 */
package com.lc.heartlian.utils;

import androidx.annotation.NonNull;

import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class RelativeDateFormat extends SimpleDateFormat {
    private static Locale locale = Locale.CHINA;//定义地点，中国
    private static String[] weekdayNames = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    private static String[] periodNames = {"中午", "凌晨", "早上", "下午", "晚上"};
    private String mFormat = "%s";

    public RelativeDateFormat() {
        this("%s", "yyyy年", "M月d日", "HH:mm");
    }

    public RelativeDateFormat(String format) {
        this();
        mFormat = format;
    }

    /**
     * The three patterns are joined by single spaces, so none of them may contain a space, or
     * format() splits the output into the wrong parts.
     */
    public RelativeDateFormat(String formatYear, String formatDay, String formatAt) {
        super(String.format(locale, "%s %s %s", formatYear, formatDay, formatAt), locale);
    }

    public RelativeDateFormat(String format, String formatYear, String formatDay, String formatAt) {
        this(formatYear, formatDay, formatAt);
        mFormat = format;
    }

    @Override
    public StringBuffer format(@NonNull Date date, @NonNull StringBuffer ret, @NonNull FieldPosition pos) {
        ret = super.format(date, ret, pos);
        // After super.format, this.calendar holds the date being formatted.
        Calendar aTime = this.calendar, nTime = Calendar.getInstance();
        int hr = aTime.get(Calendar.HOUR_OF_DAY);
        // Maps the hour to a periodNames index. Hour 12 gives 0, 0–5 give 1, 6–11 give 2, 13–17
        // give 3 and 18–23 give 4; e.g. 14 → 14/6+1 = 3.
        hr = (hr == 12) ? 0 : hr / 6 + 1;
        String[] parts = ret.toString().split(" ");
        String day = parts[1], md = (hr > 0 ? periodNames[hr] : periodNames[0]) + " " + parts[2],
                ymd = parts[0] + day + " " + md;
        ret.delete(0, ret.length());
        if (nTime.get(Calendar.YEAR) == aTime.get(Calendar.YEAR)) { //现在和该时间是同一年
            if (nTime.get(Calendar.MONTH) == aTime.get(Calendar.MONTH)) {//现在和该时间是同一月
                switch (nTime.get(Calendar.DATE) - aTime.get(Calendar.DATE)) {
                    case 0:
                        ret.append(md);
                        break;

                    case 1:
                        ret.append("昨天 ").append(md);
                        break;
                    case 2:
                        ret.append("前天 ").append(md);
                        break;
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        // For three to six days back, a weekday name is shown only when both dates
                        // share WEEK_OF_MONTH and the date is not a Sunday; otherwise the
                        // month-day is shown.
                        if (aTime.get(Calendar.WEEK_OF_MONTH) == nTime.get(Calendar.WEEK_OF_MONTH))
                            if (aTime.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY)
                                ret.append(weekdayNames[aTime.get(Calendar.DAY_OF_WEEK) - 1]).append(' ').append(md);
                            else ret.append(day).append(' ').append(md);
                        else ret.append(day).append(' ').append(md);
                        break;
                    default:
                        ret.append(day).append(' ').append(md);
                        break;
                }
            } else ret.append(day).append(' ').append(md);//现在和该时间非同一月
        } else ret.append(ymd);//现在和该时间非同一年
        // Appends the template-wrapped copy, then deletes the original text before it, so with
        // mFormat "[%s]" only "[…]" remains.
        int length = ret.length();
        ret.append(String.format(locale, mFormat, ret.toString()));
        ret.delete(0, length);
        return ret;
    }

}
