/*
 * Shows a sleep report screen with a top bar, a month label, a month calendar view and a history
 * list whose items open a report web page. `initCurrentDate` runs before `setContent`, so the
 * label, `viewModel.date` and the first month request are set before the first frame. The calendar
 * view is built inside Compose and kept in `calendarView`, where both the scheme observer and
 * `bindCalendar` reach it. Month changes and day selections write the ViewModel's label or date
 * and request scheme marks for that month. Day selections also refresh the list.
 */
package com.lc.heartlian.a_ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView

import com.haibin.calendarview.CalendarView
import com.lc.heartlian.R
import com.lc.heartlian.a_customview.MyMonthView
import com.lc.heartlian.a_network.other.ApiUrls
import com.lc.heartlian.ui.composable.monitoring.ReportList
import com.lc.heartlian.ui.composable.pub.LoadSwipe
import com.lc.heartlian.ui.composable.pub.TopBar
import com.lc.heartlian.ui.theme.AppTheme
import com.lc.heartlian.ui.theme.typography
import com.lc.heartlian.ui.viewmodel.SleepReportViewModel
import com.ixrivan.mylibrary.utils.DimensionUtils
import com.ixrivan.mylibrary.utils.padZero


import java.util.Calendar

/**
 * 睡眠报告列表页
 */
class SleepReportListActivity :
    ComponentActivity() {
    /**
     * Stays null until the AndroidView factory in `drawCalendar` first runs, so every reader has
     * to check for null.
     */
    private var calendarView: CalendarView? = null

    private val viewModel: SleepReportViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before `setContent`, so `drawDateHeader` reads an already filled `bjState` on its
        // first pass.
        initCurrentDate()
        setContent {
            AppTheme {
                drawScreen()
            }
        }
        // A null map is ignored. If the view does not exist yet, the latest map is applied when
        // the view is created.
        viewModel.calendarSchemes.observe(
            this,
            ) { schemeMap ->
            schemeMap ?: return@observe
            val view = calendarView ?: return@observe
            view.setSchemeDate(schemeMap)
        }
    }

    /**
     * Header, title and calendar share one scrolling Column. `ReportList` sits outside it, below,
     * in the outer Column.
     */
    @Composable
    private fun drawScreen() {
        // A pull to refresh only calls `viewModel.refresh`. It does not re-request calendar marks.
        LoadSwipe(onRefresh = { viewModel.refresh() }) {
            Column {
                Column(
                    Modifier
                        .verticalScroll(rememberScrollState()),
                ) {
                    // 一级区块 1：页面顶栏。
                    drawTopBar()
                    // 一级区块 2：日期标题展示。
                    drawDateHeader()
                    // 一级区块 3：日历卡片（WRAP_CONTENT）。
                    drawCalendar()
                    Text(
                        "历史记录",
                        Modifier.padding(
                            start = 14.dp,
                            top = 12.dp,
                            bottom = 8.dp,
                        ),
                        style = typography.body1,
                        fontSize = 18.sp,
                    )
                }
                // 一级区块 4：历史记录列表。
                ReportList(model = viewModel,
                    onClick = { item ->
                        // 跳转到睡眠报告详情 H5 页面。
                        startActivity(
                            MyWebViewActivity.createIntent(
                                applicationContext,
                                ApiUrls.getSleepReportUrl(
                                    item.task_id,
                                    item.member_id,
                                ),
                                "睡眠报告",
                                true,
                            ),
                        )
                    },
                )
            }
        }
    }

    /**
     * The view is created once by the factory. There is no update block, so recompositions do not
     * restyle or rebind it.
     */
    @Composable
    private fun drawCalendar() {
        // drawCalendar 子区块：日历视图容器。
        // CalendarView 仍是传统 View，在 Compose 中需要通过 AndroidView 桥接。
        AndroidView(
            factory = { ctx ->
                CalendarView(ctx).apply {
                    // Keeps the view so that bindCalendar and the scheme observer can reach it.
                    // The observer returns early while it is still null, before the factory has run.
                    calendarView = this
                    // WRAP_CONTENT height lets the calendar take the height of its rows inside the
                    // scrolling Column.
                    layoutParams =
                        LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                        )
                    // 设置月视图与配色。
                    setMonthView(MyMonthView::class.java)
                    setBackgroundColor(Color.WHITE)
                    setWeekColor(getColor(R.color.thin_blue), -1)
                    setCalendarItemHeight(
                        DimensionUtils.dpToPx(38f).toInt(),
                    )
                    setTextColor(
                        getColor(R.color.thin_blue),
                        Color.parseColor("#292929"),
                        Color.parseColor("#e1e1e1"),
                        0,
                        0,
                    )
                    setSelectedColor(
                        getColor(R.color.thin_blue),
                        Color.WHITE,
                        0,
                    )
                    // The styling calls come first. Then the view is moved to the current month
                    // before any marks or listeners are added.
                    update()
                    scrollToCurrent()
                    // Applies a scheme map that arrived before this view existed, because the
                    // observer returned early while `calendarView` was null.
                    viewModel.calendarSchemes.value?.let { setSchemeDate(it) }
                    // Runs only after `calendarView` has been assigned above, since `bindCalendar`
                    // returns without doing anything when it is null.
                    bindCalendar()
                }
            },
        )
    }

    @Composable
    private fun drawDateHeader() {
        // drawDateHeader：展示当前年月文本。
        Text(
            viewModel.bjState.value,
            Modifier.padding(horizontal = 14.dp, vertical = 10.dp),
            style=typography.body1
        )
    }

    @Composable
    private fun drawTopBar() {
        TopBar(title = "睡眠报告", onBack = { finish() })
    }

    private fun bindCalendar() {
        val view = calendarView ?: return
        view.setSelectDefaultMode()
        // Builds the label from the month number as given. For example, year 2024 and month 3 give
        // "2024年3月". The same month, passed through `padZero`, goes to `requestBj`.
        view.setOnMonthChangeListener { year, month ->
            viewModel.bjState.value = "${year}年${month}月"
            viewModel.requestBj("$year-${padZero(month)}")
        }

        view.setOnCalendarSelectListener(
            object : CalendarView.OnCalendarSelectListener {
                override fun onCalendarSelect(
                    calendar: com.haibin.calendarview.Calendar,
                    isClick: Boolean,
                ) {
                    // Plain interpolation without padding. For example, 2024, 3 and 5 give
                    // "2024-3-5", the same form `initCurrentDate` writes.
                    viewModel.date =
                        "${calendar.year}-${calendar.month}-${calendar.day}"
                    // Marks are requested for the selected day's month even when that month is
                    // already shown.
                    viewModel.requestBj("${calendar.year}-${padZero(calendar.month)}")
                    // Called after `date` is assigned, so the refresh starts with the newly
                    // selected date already stored.
                    viewModel.refresh()
                }

                // Dates outside the calendar's range are ignored, and nothing in the ViewModel
                // changes.
                override fun onCalendarOutOfRange(calendar: com.haibin.calendarview.Calendar?) {}
            },
        )
    }

    /**
     * 初始化当前年月日，并请求当月日历标记数据
     */
    private fun initCurrentDate() {
        val calendar =
            Calendar.getInstance()
        val year =
            calendar.get(Calendar.YEAR)
        // `Calendar.MONTH` counts from 0, so March gives 2. Adding 1 makes it 3, which matches the
        // month numbers used in the calendar listeners.
        val month =
            calendar.get(Calendar.MONTH) + 1
        viewModel.bjState.value = "${year}年${month}月"
        val day =
            calendar.get(Calendar.DAY_OF_MONTH)
        // For example, 5 March 2024 gives "2024-3-5".
        viewModel.date =
            "${year}-$month-$day"
        // Fetches marks for the current month before any calendar view exists. The observer or the
        // factory applies the result once the view has been created.
        viewModel.requestBj("${year}-${padZero(month)}")
    }
}
