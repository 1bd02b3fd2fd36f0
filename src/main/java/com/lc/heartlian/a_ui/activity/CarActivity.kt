package com.lc.heartlian.a_ui.activity

import android.os.Bundle
import com.lc.heartlian.R
import com.lc.heartlian.a_base.BaseActivity
import com.lc.heartlian.databinding.ActivityFragmentBinding
import com.lc.heartlian.fragment.CarFragment

class CarActivity : BaseActivity<ActivityFragmentBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_fragment
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.backTitleLayout.titleTv.text = "购物车"
        binding.backTitleLayout.backIv.setOnClickListener { finish() }
        // The cart screen reuses the shared activity_fragment layout and puts CarFragment into its
        // fl_fragment container. A recreated screen keeps the restored one.
        if (savedInstanceState == null) addFragment(
            R.id.fl_fragment,
            CarFragment()
        )
    }
}
