/*
 * Shows a fixed-title result screen whose only control, the title bar's back arrow, closes it
 * through the shared click handler.
 */
package com.lc.heartlian.a_ui.activity

import android.os.Bundle
import android.view.View
import com.lc.heartlian.R
import com.lc.heartlian.a_base.BaseActivity
import com.lc.heartlian.databinding.EcgResultBinding

class EcgResultActivity : BaseActivity<EcgResultBinding>(), View.OnClickListener {
    override fun initData(savedInstanceState: Bundle?) {
        binding.titleLayout.tvBarTitle.text = "结果分析"
        binding.titleLayout.ivBack.setOnClickListener(this)

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Only the back arrow is registered with this listener, so any other id falls through
            // without effect.
            R.id.iv_back -> finish()
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_ecg_result
}
