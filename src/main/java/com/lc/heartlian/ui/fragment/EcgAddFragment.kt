/*
 * Collects chief complaints picked from three grids (symptoms, diet and exercise), each backed by
 * a LiveData list in an activity-scoped EcgMonitoringViewModel. loadData sets up the title bar,
 * builds the adapters and then observes the lists. Each binder flips its item's checked flag in
 * place and redraws that row by its index. The right title action calls submitZs, and the back
 * arrow calls toggleSwitch(false).
 */
package com.lc.heartlian.ui.fragment

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.lc.heartlian.R
import com.lc.heartlian.a_base.BaseFragment
import com.lc.heartlian.a_base.adapter.LayoutBindingAdapter
import com.lc.heartlian.a_base.adapter.ViewItemBinder
import com.lc.heartlian.a_entity.EcgZsEntity
import com.lc.heartlian.ui.viewmodel.EcgMonitoringViewModel
import com.lc.heartlian.databinding.FragmentEcgAddZsBinding

class EcgAddFragment : BaseFragment<FragmentEcgAddZsBinding>() {

    val viewModel: EcgMonitoringViewModel by activityViewModels()
    /**
     * These lateinit adapters are assigned only in initAdapters, and reading one before that runs
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var dietAdapter: LayoutBindingAdapter
    private lateinit var sportAdapter: LayoutBindingAdapter
    private lateinit var sympAdapter: LayoutBindingAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_ecg_add_zs
    }

    override fun loadData() {
        binding.titleLayout.tvBarRight.apply {
            text = "完成"
            visibility = View.VISIBLE
            setOnClickListener {
                viewModel.submitZs()
            }
        }
        binding.titleLayout.tvBarTitle.text = "添加主诉"
        binding.titleLayout.ivBack.apply {
            setOnClickListener {
                viewModel.toggleSwitch(false)
            }
        }

        // Must run before the observers below, because an observer can deliver an existing list at
        // once and call submitList on these lateinit adapters.
        initAdapters()

        viewModel.sympList.observe(this) {
            sympAdapter.submitList(it)
        }
        viewModel.dietList.observe(this) {
            dietAdapter.submitList(it)
        }
        viewModel.sportList.observe(this) {
            sportAdapter.submitList(it)
        }
    }

    private fun initAdapters() {
        sympAdapter =
            LayoutBindingAdapter(
                R.layout.item_ecg_zs1,
                object : ViewItemBinder<EcgZsEntity>() {
                    override fun bindView(view: View, item: EcgZsEntity) {
                        // The entity is changed in place, so the view model's list holds the new
                        // value without a new list being posted.
                        item.checked = !item.checked
                        // The row is located by indexOf in the view model's current list, and when
                        // that list is null nothing is redrawn.
                        val index = viewModel.sympList.value?.indexOf(item)
                        if (index != null) {
                            sympAdapter.notifyItemChanged(index)
                        }
                    }
                }
            )
        binding.rvRecycleOne.apply {
            // Symptoms use three columns, while diet and exercise below use four columns and share
            // the item_ecg_zs2 layout.
            layoutManager = GridLayoutManager(mActivity, 3)
            setAdapter(sympAdapter)
        }

        dietAdapter = LayoutBindingAdapter(
            R.layout.item_ecg_zs2,
            object : ViewItemBinder<EcgZsEntity>() {
                override fun bindView(view: View, item: EcgZsEntity) {
                    item.checked = !item.checked
                    val index = viewModel.dietList.value?.indexOf(item)
                    if (index != null) {
                        dietAdapter.notifyItemChanged(index)
                    }
                }
            })
        binding.rvRecycleTwo.layoutManager = GridLayoutManager(mActivity, 4)
        binding.rvRecycleTwo.setAdapter(dietAdapter)

        sportAdapter = LayoutBindingAdapter(
            R.layout.item_ecg_zs2,
            object : ViewItemBinder<EcgZsEntity>() {
                override fun bindView(view: View, item: EcgZsEntity) {
                    item.checked = !item.checked
                    val index = viewModel.sportList.value?.indexOf(item)
                    if (index != null) {
                        sportAdapter.notifyItemChanged(index)
                    }
                }
            })
        binding.rvRecycleThree.layoutManager = GridLayoutManager(mActivity, 4)
        binding.rvRecycleThree.setAdapter(sportAdapter)
    }

}
