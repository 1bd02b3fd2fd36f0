/*
 * Shows a fixed list of four doctor names in a vertical RecyclerView below a title bar whose back
 * icon closes the screen. The entries are hard-coded here rather than loaded. The adapter is given
 * the item_doctor2 layout with DoctorItemListener as its handler.
 */
package com.lc.heartlian.a_ui.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lc.heartlian.R
import com.lc.heartlian.a_base.BaseActivity
import com.lc.heartlian.a_base.adapter.LayoutBindingAdapter
import com.lc.heartlian.a_base.adapter.ViewItemBinder
import com.lc.heartlian.a_entity.DoctorEntity
import com.lc.heartlian.databinding.ActivityMyDoctorBinding

class MyDoctorActivity : BaseActivity<ActivityMyDoctorBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_my_doctor

    override fun initData(savedInstanceState: Bundle?) {
        binding.titleLayout.tvBarTitle.text = "我的医生"
        binding.titleLayout.ivBack.setOnClickListener { finish() }


        val dataList = listOf(
            DoctorEntity("赵明"),
            DoctorEntity("孙平"),
            DoctorEntity("周华"),
            DoctorEntity("吴静")
        )

        val adapter = LayoutBindingAdapter(
            layoutId = R.layout.item_doctor2,
            handler = DoctorItemListener()
        )

        adapter.submitList(dataList)

        binding.rvRecycle.layoutManager = LinearLayoutManager(this)
        binding.rvRecycle.adapter = adapter

    }

    /**
     * Its bindView leaves each row view untouched, so this code sets nothing on any row.
     */
    class DoctorItemListener : ViewItemBinder<DoctorEntity>() {
        override fun bindView(view: View, item: DoctorEntity) {
            // 可自定义 item 更新逻辑
        }
    }
}
