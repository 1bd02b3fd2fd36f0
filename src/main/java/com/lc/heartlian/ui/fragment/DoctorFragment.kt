/*
 * Fills a vertical RecyclerView with four hard-coded DoctorEntity items, each shown through the
 * item_doctor layout. loadData builds the list, hands it to a LayoutBindingAdapter and then
 * attaches that adapter with a LinearLayoutManager.
 */
package com.lc.heartlian.ui.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lc.heartlian.R
import com.lc.heartlian.a_base.BaseFragment
import com.lc.heartlian.a_base.adapter.LayoutBindingAdapter
import com.lc.heartlian.a_base.adapter.ViewItemBinder
import com.lc.heartlian.a_entity.DoctorEntity
import com.lc.heartlian.databinding.LayoutRecycleBinding

// 医生列表
class DoctorFragment : BaseFragment<LayoutRecycleBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.layout_recycle
    }

    override fun loadData() {
        val list = listOf(
            DoctorEntity("张三"),
            DoctorEntity("陈明"),
            DoctorEntity("孙悦"),
            DoctorEntity("周华")
        )
        val adapter = LayoutBindingAdapter(
            R.layout.item_doctor,
            object : ViewItemBinder<DoctorEntity>() {
                override fun bindView(view: View, item: DoctorEntity) {
                }
            })
        adapter.submitList(list)
        binding.recyclerView.apply {
            // mActivity is inherited from BaseFragment and serves as the context for the layout
            // manager.
            layoutManager = LinearLayoutManager(mActivity)
            setAdapter(adapter)
        }
    }

}
