/*
 * Sets up a doctor home screen: loadData makes each search-text callback show a toast with the
 * typed value, gives the layout this fragment as its click listener, and embeds a DoctorFragment
 * in the fl_fragment container. onClick then maps the search and filter view ids to short toasts.
 */
package com.lc.heartlian.ui.fragment

import android.view.View
import com.lc.heartlian.R
import com.lc.heartlian.a_base.BaseFragment
import com.lc.heartlian.a_spread.addTextChangedCallback
import com.lc.heartlian.databinding.FragmentHomeDoctorBinding
import com.ixrivan.mylibrary.utils.showShortToast

class DoctorHomeFragment : BaseFragment<FragmentHomeDoctorBinding>(), View.OnClickListener {

    override fun loadData() {

        binding.searchEditText.addTextChangedCallback {
            showShortToast(mActivity,"搜索:${it}")
        }

        binding.lis = this

        addChildFragment(
            id = R.id.fl_fragment,
            fragment = DoctorFragment()
        )
    }

    override fun getLayoutId(): Int = R.layout.fragment_home_doctor


    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.tv_search -> {
                showShortToast(mActivity,"搜索:...")
            }
            // These six ids share one branch and show the same toast, while a null view or any
            // other id falls to the empty else.
            R.id.view_left,R.id.view_right,R.id.tv_filter_one,R.id.tv_filter_two,R.id.tv_filter_three,R.id.tv_filter_four -> {
                showShortToast(mActivity,"敬请期待..")
            }
            else -> {}
        }
    }
}
