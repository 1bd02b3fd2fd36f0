/*
 * Shows a top bar over a row of wheel pickers, for choosing either a date or a date and time. Each
 * dialog keeps its picks in remembered state, seeded once from its parameters, and redraws the
 * WheelTextPicker columns from that state. onDismiss reports the result: the end button passes
 * true with the current picks, and back passes false with zeros. The day wheel's upper bound comes
 * from daysInMonth for the chosen year and month, and a day above that bound is lowered during
 * composition.
 */
package com.lc.heartlian.ui.composable.pub

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.lc.heartlian.ui.theme.AppTheme

/**
 * 日期时间选择：顶部标题栏 + 年、月、日、时、分滚轮（同一行）
 */
@Composable
fun DateTimePicker(
    year: Int = 2000,
    month: Int = 1,
    day: Int = 1,
    hour: Int = 0,
    minute: Int = 0,
    title: String? = "选择时间",
    onDismiss: (isDone: Boolean, year: Int, month: Int, day: Int, hour: Int, minute: Int) -> Unit
) {

    // 使用 remember 来存储当前选择的年、月、日、时、分
    var selectYear by remember { mutableStateOf(year) }
    var selectMonth by remember { mutableStateOf(month) }
    // The day is held as a MutableState object rather than a delegated var, so that WheelColumns
    // can clamp it in place when a change of year or month shortens the month.
    val selectDay = remember { mutableStateOf(day) }
    var selectHour by remember { mutableStateOf(hour) }
    var selectMinute by remember { mutableStateOf(minute) }

    Column(Modifier.fillMaxWidth().padding(top = 4.dp)) {

        TopBar(
            title,
            endText = "确定",
            endClick = {
                onDismiss(
                    true,
                    selectYear, selectMonth, selectDay.value,
                    selectHour, selectMinute
                )
            },
            onBack = {
                onDismiss(false, 0, 0, 0, 0, 0)
            }
        )

        // The type index passed to onChange picks the field: 0 year, 1 month, 2 day, 3 hour, 4
        // minute; any other index is ignored.
        WheelColumns(
            year = selectYear,
            month = selectMonth,
            day = selectDay,
            hour = selectHour,
            minute = selectMinute,
            onChange = { type, value ->
                when (type) {
                    0 -> selectYear = value
                    1 -> selectMonth = value
                    2 -> selectDay.value = value
                    3 -> selectHour = value
                    4 -> selectMinute = value
                }
            }
        )
    }
}

/**
 * 日期选择：顶部标题栏 + 年、月、日滚轮
 */
@Composable
fun DatePickerDialog(
    year: Int = 2000,
    month: Int = 1,
    day: Int = 1,
    onDismiss: (isDone: Boolean, year: Int, month: Int, day: Int) -> Unit
) {
    var selectYear by remember { mutableStateOf(year) }
    var selectMonth by remember { mutableStateOf(month) }
    var selectDay by remember { mutableStateOf(day) }
    // This is recomputed on every recomposition from the current picks. For example, year 2024 and
    // month 2 give 29, so a selected 31 drops to 29 before the day wheel is drawn with range
    // 1..29.
    val maxDay = daysInMonth(selectYear, selectMonth)
    if (selectDay > maxDay) {
        selectDay = maxDay
    }
    Column(Modifier.fillMaxWidth().padding(top = 4.dp)) {
        TopBar(
            "选择日期",
            endText = "确定",
            endClick = { onDismiss(true, selectYear, selectMonth, selectDay) },
            onBack = { onDismiss(false, 0, 0, 0) }
        )
        // The weight splits the row width evenly among the three wheels.
        Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp)) {
            val weightModifier = Modifier.weight(1f)
            WheelTextPicker(weightModifier, YearFormatter, selectYear, { selectYear = it }, 1920..2060)
            WheelTextPicker(weightModifier, MonthFormatter, selectMonth, { selectMonth = it }, 1..12)
            WheelTextPicker(weightModifier, DayFormatter, selectDay, { selectDay = it }, 1..maxDay)
        }
    }
}

@Preview
@Composable
private fun DateTimePickerPreview() {
    AppTheme {
    }
}

@Composable
private fun WheelColumns(
    year: Int,
    month: Int,
    day: MutableState<Int>,
    hour: Int,
    minute: Int,
    onChange: (type: Int, value: Int) -> Unit,
) {
    // The Box stacks the wheel row and a 38 dp band, both centred, so the band's two dividers
    // frame the middle row of the wheels.
    Box(
        modifier = Modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp)
        ) {
            val weightModifier = Modifier.weight(1f)
            // 年
            WheelTextPicker(
                weightModifier,
                YearFormatter,
                year,
                { onChange(0, it) },
                1920..2060
            )

            // 月
            WheelTextPicker(
                weightModifier,
                MonthFormatter,
                month,
                { onChange(1, it) },
                1..12
            )

            // 日
            val maxDay = daysInMonth(year, month)
            // Writing the state here clamps the day directly rather than through onChange. With
            // year 2023 and month 2, maxDay is 28, so a day of 30 becomes 28.
            if (day.value > maxDay) {
                day.value = maxDay
            }

            WheelTextPicker(
                weightModifier,
                DayFormatter,
                day.value,
                { onChange(2, it) },
                1..maxDay
            )

            // 时
            WheelTextPicker(
                weightModifier,
                HourFormatter,
                hour,
                { onChange(3, it) },
                0..23
            )

            // 分
            WheelTextPicker(
                weightModifier,
                MinuteFormatter,
                minute,
                { onChange(4, it) },
                0..59
            )
        }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(38.dp)
                .align(Alignment.Center)
        ) {
            // The first divider sits at the band's top edge by default, and the second is aligned
            // to its bottom edge.
            Divider(
                modifier = Modifier
                    .padding(horizontal = 15.dp)
            )
            Divider(
                modifier = Modifier
                    .padding(horizontal = 15.dp)
                    .align(Alignment.BottomCenter)
            )
        }
    }
}

// 格式器
private val YearFormatter: (Int) -> String = { "${it}年" }
/**
 * Each formatter builds a wheel label by appending a unit character to the number; for example,
 * MonthFormatter turns 5 into "5月".
 */
private val MonthFormatter: (Int) -> String = { "${it}月" }
private val DayFormatter: (Int) -> String = { "${it}日" }
private val HourFormatter: (Int) -> String = { "${it}时" }
private val MinuteFormatter: (Int) -> String = { "${it}分" }

private fun daysInMonth(year: Int, month: Int): Int {
    // A century year is a leap year only if it divides by 400: 1900 gives 28 days in February,
    // 2000 gives 29, and 2024 gives 29.
    val isLeapYear = if (year % 100 == 0) year % 400 == 0 else year % 4 == 0
    // Any month outside 1..12 falls through to the else branch and gets February's day count.
    return when (month) {
        1, 3, 5, 7, 8, 10, 12 -> 31
        4, 6, 9, 11 -> 30
        else -> if (isLeapYear) 29 else 28
    }
}
