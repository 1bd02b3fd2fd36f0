/*
 * Fills a home screen with three fixed grids and routes its clicks. loadData builds each grid from
 * a hard-coded list by pairing an item layout with a ViewItemBinder in a LayoutBindingAdapter and
 * a GridLayoutManager. It then attaches a search-text callback and registers the fragment as click
 * listener on ten text views. onClick switches on the clicked view's id: the third menu entry
 * opens EcgHomeActivity, and every other registered id shows a short toast.
 */
package com.lc.heartlian.ui.fragment

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.lc.heartlian.R
import com.lc.heartlian.a_base.BaseFragment
import com.lc.heartlian.a_base.adapter.LayoutBindingAdapter
import com.lc.heartlian.a_base.adapter.ViewItemBinder
import com.lc.heartlian.a_entity.DoctorEntity
import com.lc.heartlian.a_entity.MonitorEntity
import com.lc.heartlian.a_spread.addTextChangedCallback
import com.lc.heartlian.a_ui.activity.EcgHomeActivity
import com.lc.heartlian.a_ui.activity.SleepHomeActivity
import com.lc.heartlian.databinding.FragmentAHomeBinding
import com.ixrivan.mylibrary.utils.showShortToast

class HomeFragment : BaseFragment<FragmentAHomeBinding>(), View.OnClickListener {

    override fun loadData() {

        // Each init call builds its own list, adapter and layout manager and touches only its own
        // RecyclerView, so the three grids share no state.
        initDoctorList()
        initLiveList()
        initMonitorList()

        // The lambda ignores its argument, so the toast text is the same whatever was typed.
        binding.etSearch.addTextChangedCallback {
            showShortToast(mActivity, "搜索..")
        }


        // Each view registered here needs a matching branch in onClick, because an id with no
        // branch matches nothing in the when and the click does nothing.
        binding.tvProvince.setOnClickListener(this)
        binding.tvSearch.setOnClickListener(this)
        binding.tvMenuOne.setOnClickListener(this)
        binding.tvMenuTwo.setOnClickListener(this)
        binding.tvMenuThree.setOnClickListener(this)
        binding.tvMenuFour.setOnClickListener(this)
        binding.tvJxmyMore.setOnClickListener(this)
        binding.tvZjzbMore.setOnClickListener(this)
        binding.tvShopMore.setOnClickListener(this)
        binding.tvMonitorMore.setOnClickListener(this)
    }

    override fun getLayoutId(): Int = R.layout.fragment_a_home

    /**
     * Four fixed entries in a two-column grid lay out as two rows of two.
     */
    private fun initDoctorList() {
        val list = listOf(
            DoctorEntity(name = "赵明"),
            DoctorEntity(name = "孙雨"),
            DoctorEntity(name = "周华"),
            DoctorEntity(name = "吴静"),
        )

        // The list is handed over through submitList before the adapter is attached, so the grid
        // has its items as soon as it is bound.
        val adapter = LayoutBindingAdapter(R.layout.item_home_doctor, DoctorItemBinder())
        adapter.submitList(list)

        binding.rvJxmy.layoutManager = GridLayoutManager(mActivity, 2)
        binding.rvJxmy.adapter = adapter
    }

    class DoctorItemBinder : ViewItemBinder<DoctorEntity>() {
        override fun bindView(view: View, item: DoctorEntity) {

        }
    }

    private fun initLiveList() {
        // Three entries in a three-column grid fit in a single row.
        val list = listOf(
            DoctorEntity(name = "赵明"),
            DoctorEntity(name = "孙雨"), DoctorEntity(name = "周华")
        )

        val adapter = LayoutBindingAdapter(R.layout.item_home_zb, LiveItemBinder())
        adapter.submitList(list)

        binding.rvZjzb.layoutManager = GridLayoutManager(mActivity, 3)
        binding.rvZjzb.adapter = adapter
    }

    class LiveItemBinder : ViewItemBinder<DoctorEntity>() {
        override fun bindView(view: View, item: DoctorEntity) {

        }
    }

    private fun initMonitorList() {
        // Each entry carries only a drawable resource id, so the binder can tell items apart only
        // by comparing res against R.drawable values; eight entries in two columns make four rows.
        val list = listOf(
            MonitorEntity(res = R.drawable.img_monitor_ecg),
            MonitorEntity(res = R.drawable.img_monitor_brain_wave),
            MonitorEntity(res = R.drawable.img_monitor_blood_pre),
            MonitorEntity(res = R.drawable.img_monitor_blood_glucose),
            MonitorEntity(res = R.drawable.img_monitor_heart_infarction),
            MonitorEntity(res = R.drawable.img_monitor_sleep),
            MonitorEntity(res = R.drawable.img_monitor_all_in_one),
            MonitorEntity(res = R.drawable.img_monitor_blood_oxygen),
        )

        val adapter = LayoutBindingAdapter(
            R.layout.item_home_monitor,
            object : ViewItemBinder<MonitorEntity>() {
                override fun bindView(view: View, item: MonitorEntity) {
                    if (item.res == R.drawable.img_monitor_sleep) {
                        startActivity(Intent(mActivity, SleepHomeActivity::class.java))
                    } else showShortToast(mActivity, "点击了")
                }
            })
        adapter.submitList(list)

        binding.rvMonitor.layoutManager = GridLayoutManager(mActivity, 2)
        binding.rvMonitor.adapter = adapter
    }

    /**
     * v is nullable, so v?.id yields null for a null view; null matches no branch and the click is
     * ignored.
     */
    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.tv_province -> {
                showShortToast(mActivity, "选省份..")
            }
            R.id.tv_search -> {
                showShortToast(mActivity, "搜索..")
            }
            R.id.tv_menu_one -> {
                showShortToast(mActivity, "开发中..")
            }
            R.id.tv_menu_two -> {
                showShortToast(mActivity, "开发中..")
            }
            // This is the only branch in onClick that opens another screen.
            R.id.tv_menu_three -> {
                startActivity(Intent(mActivity, EcgHomeActivity::class.java))
            }
            R.id.tv_menu_four -> {
                showShortToast(mActivity, "开发中..")
            }
            R.id.tv_jxmy_more -> {
                showShortToast(mActivity, "开发中..")
            }
            R.id.tv_zjzb_more -> {
                showShortToast(mActivity, "开发中..")
            }
            R.id.tv_shop_more -> {
                showShortToast(mActivity, "开发中..")
            }
            R.id.tv_monitor_more -> {
                showShortToast(mActivity, "开发中..")
            }
        }
    }
}
