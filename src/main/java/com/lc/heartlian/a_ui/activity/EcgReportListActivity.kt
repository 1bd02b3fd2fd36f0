/*
 * Shows a month calendar above a list of ECG reports and keeps both in step with
 * EcgReportViewModel. onCreate seeds the view model with today's month and date, composes the
 * screen, then pushes calendar marks from calendarMap into the CalendarView. The CalendarView is
 * built inside an AndroidView factory. The factory stores it in calendarView, applies any marks
 * already present and attaches the month and selection listeners. Those listeners write the month
 * label and date back to the view model and ask it for that month's data, while pull-to-refresh
 * and day selection both call refresh.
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
import com.lc.heartlian.ui.composable.monitoring.ReportList
import com.lc.heartlian.ui.composable.pub.LoadSwipe
import com.lc.heartlian.ui.composable.pub.TopBar
import com.lc.heartlian.ui.theme.AppTheme
import com.lc.heartlian.ui.theme.typography
import com.lc.heartlian.ui.viewmodel.EcgReportViewModel
import com.ixrivan.mylibrary.utils.DimensionUtils
import com.ixrivan.mylibrary.utils.padZero
import java.util.Calendar

class EcgReportListActivity : ComponentActivity() {

    /**
     * The composables, the observer and the calendar listeners all share this one view model, so
     * they read and write the same month label, date and calendar marks.
     */
    private val viewModel by viewModels<EcgReportViewModel>()
    /**
     * Stays null until the AndroidView factory runs, and the observer and bindCalendar use safe
     * calls, so before then they do nothing.
     */
    private var calendarView: CalendarView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContent, so the month header already has a label and the first month
        // request is made before the content is set.
        initCurrentDate()
        setContent {
            AppTheme {
                showContent()
            }
        }
        // Null maps are ignored; marks that arrive before the factory has stored calendarView are
        // applied by the factory once it has created the view.
        viewModel.calendarMap.observe(this) {
            it ?: return@observe
            calendarView?.setSchemeDate(it)
        }
    }

    @Composable
    private fun showContent() {
        LoadSwipe(content = {
            Column {
                // Only the top bar, month header, calendar and title scroll here, while ReportList
                // sits below this column, outside the scroll.
                Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                    showTopBar()
                    showMonthHeader()
                    showCalendar()
                    Text(
                        text = "历史记录",
                        modifier = Modifier.padding(start = 14.dp, top = 12.dp, bottom = 8.dp),
                        fontSize = 18.sp,
                        style = typography.body1
                    )
                }

                // A click starts MyWebViewActivity with the report page address and title.
                ReportList(model = viewModel, onClick = {
                    startActivity(
                        MyWebViewActivity.createIntent(
                            applicationContext,
                            "http://203.0.113.10/vip/#/report/",
                            "心电报告",
                            true
                        )
                    )
                })
            }
        }, onRefresh = {
            viewModel.refresh()
        })
    }

    @Composable
    private fun showCalendar() {
        // The factory stores the new view in the field before calling bindCalendar, because
        // bindCalendar reads that field and would attach no listeners if it were still null.
        AndroidView(factory = {
            val calendarView = CalendarView(it)
            this@EcgReportListActivity.calendarView = calendarView
            val lp = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            calendarView.layoutParams = lp
            calendarView.setMonthView(MyMonthView::class.java)
            calendarView.setBackgroundColor(Color.WHITE)
            calendarView.setWeekColor(getColor(R.color.thin_blue), Color.WHITE)
            calendarView.setCalendarItemHeight(DimensionUtils.dpToPx(38f).toInt())
            calendarView.setTextColor(
                getColor(R.color.thin_blue),
                Color.parseColor("#292929"),
                Color.parseColor("#e1e1e1"),
                0,
                0
            )
            calendarView.setSelectedColor(
                getColor(R.color.thin_blue),
                Color.WHITE,
                0
            )
            calendarView.update()
            calendarView.scrollToCurrent()
            viewModel.calendarMap.value?.let { calendarView.setSchemeDate(it) }
            bindCalendar()
            calendarView
        })
    }

    @Composable
    private fun showMonthHeader() {
        Text(
            text = viewModel.monthState.value,
            modifier = Modifier.padding(horizontal = 14.dp, vertical = 10.dp),
            style = typography.body1
        )
    }

    @Composable
    private fun showTopBar() {
        TopBar(title = "监测报告", onBack = {
            finish()
        })
    }

    private fun bindCalendar() {
        calendarView?.let {
            // Moving to another month rewrites the header text and requests that month, keyed as
            // year, a dash, then the month passed through padZero.
            it.setOnMonthChangeListener { year, month ->
                viewModel.monthState.value = "${year}年${month}月"
                viewModel.requestMonth("${year}-${padZero(month)}")
            }

            it.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
                override fun onCalendarOutOfRange(calendar: com.haibin.calendarview.Calendar?) {

                }

                // Selecting a day stores the date, requests its month and calls refresh. The
                // stored date keeps month and day as plain numbers, while the month key passes the
                // month through padZero.
                override fun onCalendarSelect(calendar: com.haibin.calendarview.Calendar, isClick: Boolean) {
                    viewModel.date = "${calendar.year}-${calendar.month}-${calendar.day}"
                    viewModel.requestMonth("${calendar.year}-${padZero(calendar.month)}")
                    viewModel.refresh()
                }
            })
        }
    }

    private fun initCurrentDate() {
        val calendar = java.util.Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH counts from zero, so adding 1 turns January's 0 into 1, matching the
        // year-month strings built below.
        val month = calendar.get(Calendar.MONTH) + 1
        viewModel.monthState.value = "${year}年${month}月"
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        viewModel.date = "${year}-${month}-${day}"
        viewModel.requestMonth("${year}-${padZero(month)}")
    }

}
