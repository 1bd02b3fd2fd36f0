/*
 * Shows the monitoring report screen: a title bar with a back button, a month calendar and a
 * ComposeHostFragment placed in fl_fragment. The calendar's title follows the visible month,
 * starting from the current month and updated on each page change. Two fixed days carry scheme
 * marks, and selecting any day only shows a toast with its date. Pull-to-refresh is switched off.
 */
package com.lc.heartlian.a_ui.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.haibin.calendarview.CalendarView
import com.lc.heartlian.R
import com.lc.heartlian.a_base.BaseActivity
import com.lc.heartlian.a_base.adapter.LayoutBindingAdapter
import com.lc.heartlian.a_entity.EcgReportEntity
import com.lc.heartlian.a_utils.PagingHelper
import com.lc.heartlian.databinding.ActivityEcgReportListBinding
import com.lc.heartlian.ui.fragment.ComposeHostFragment
import com.lc.heartlian.ui.viewmodel.EcgReportViewModel2
import com.ixrivan.mylibrary.utils.showShortToast
import java.util.Calendar

class EcgReportList2Activity : BaseActivity<ActivityEcgReportListBinding>(), View.OnClickListener {
    private val viewModel: EcgReportViewModel2 by viewModels()

    private var reportData: PagingHelper<EcgReportEntity>? = null
    private lateinit var adapter: LayoutBindingAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_ecg_report_list
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.includeLayout.tvBarTitle.text = "监测报告"
        binding.includeLayout.ivBack.setOnClickListener(this)
        // Passing the activity to the layout binding lets views declared in the layout send their
        // clicks to onClick.
        binding.lis = this


        initCalendar()

        addFragment(R.id.fl_fragment, ComposeHostFragment())

        // Disabling the layout stops the swipe gesture from starting a refresh.
        binding.refreshLayout.isEnabled = false
    }

    private fun initCalendar() {
        // 显示当前月份
        showCurrentMonth()


        // 获取日历控件
        val calendarView = binding.calendarView

        calendarView.setSelectDefaultMode()

        // 创建日历对象
        val calendar1 = com.haibin.calendarview.Calendar()
        calendar1.year = 2022
        calendar1.month = 5
        calendar1.day = 30
        // The scheme strings are the marks attached to these two days in the calendar.
        calendar1.scheme = "2"

        val calendar2 = com.haibin.calendarview.Calendar()
        calendar2.year = 2022
        calendar2.month = 4
        calendar2.day = 30
        calendar2.scheme = "3"

        // 批量设置日期标记
        val schemeDates: MutableMap<String?, com.haibin.calendarview.Calendar> =
            HashMap()
        // Entries are keyed by each Calendar's toString() form, so two days with the same date
        // would keep only the last one added.
        schemeDates[calendar1.toString()] = calendar1
        schemeDates[calendar2.toString()] = calendar2

        calendarView.setSchemeDate(schemeDates)


        // 监听月份变化
        calendarView.setOnMonthChangeListener { year, month ->
            updateMonthTitle(year, month)
        }

        // 日期选择事件
        calendarView.setOnCalendarSelectListener(object :
            CalendarView.OnCalendarSelectListener {
            override fun onCalendarSelect(
                calendar: com.haibin.calendarview.Calendar,
                isClick: Boolean
            ) {

                // The toast is shown for both clicks and programmatic selections, because isClick
                // is not checked.
                showShortToast(
                    this@EcgReportList2Activity, "选中了: ${calendar.getYear()}-${calendar.getMonth()}-${calendar.getDay()}"
                )
            }

            // Selecting a day outside the calendar's range does nothing.
            override fun onCalendarOutOfRange(calendar: com.haibin.calendarview.Calendar?) {
            }

        })

    }

    private fun updateMonthTitle(year: Int, month: Int) {
        val title = "$year 年$month 月"
        binding.titleText.text = title
    }

    private fun showCurrentMonth() {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        // java.util.Calendar counts months from 0, so January comes back as 0 and is shown as 1.
        val month = calendar.get(Calendar.MONTH) + 1 // 月份从0开始

        val title = "$year 年$month 月"
        binding.titleText.text = title
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The back icon is the only view handled; clicks on any other view are ignored.
            R.id.iv_back -> finish()
        }
    }

}
