/*
 * Shows the live ECG monitoring screen. Waveform samples from an activity-scoped
 * EcgMonitoringViewModel are fed into ecgView, the sample count is shown as a formatted duration,
 * and the switch label follows the checked state. Clicks from the data-bound views and from the
 * back arrow all reach onClick, which dispatches on view id either to the view model or to local
 * heart-rate updates.
 */
package com.lc.heartlian.ui.fragment

import android.graphics.Color
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.fragment.app.activityViewModels
import com.lc.heartlian.R
import com.lc.heartlian.a_base.BaseFragment
import com.lc.heartlian.ui.viewmodel.EcgMonitoringViewModel
import com.lc.heartlian.databinding.FragmentEcgMonitoringBinding
import com.ixrivan.mylibrary.utils.DateUtils
import com.ixrivan.mylibrary.utils.FormatUtils

class EcgMonitoringFragment : BaseFragment<FragmentEcgMonitoringBinding>(), View.OnClickListener {
    val viewModel: EcgMonitoringViewModel by activityViewModels()

    override fun getLayoutId(): Int {
        return R.layout.fragment_ecg_monitoring
    }

    override fun loadData() {
        binding.titleLayout.tvBarTitle.text = "心电实时监测"

        binding.setLis(this)
        binding.titleLayout.ivBack.setOnClickListener(this)
        // Seeds the rate display with a fixed 75 when the screen loads.
        updateRate(75)

        viewModel.checked.observe(this) { updateSwitchLabel(it) }
        viewModel.waveform.observe(this) {
            // Null or empty batches are skipped, so pushSamples only receives at least one sample.
            if (it != null && it.isNotEmpty()) {
                binding.ecgView.pushSamples(it)
            }
        }
        viewModel.sampleCount.observe(this) { showTextValue(it) }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_back -> {
                ActivityCompat.finishAfterTransition(mActivity)
            }
            R.id.tv_off -> {
                viewModel.reset()
            }
            R.id.tv_submit -> {
                viewModel.toggleSwitch()
            }
            R.id.tv_rate_num -> {
                // Math.random() lies in [0, 1), so the new rate falls between 0 and 149; for
                // example, 0.5 gives 75.
                updateRate((Math.random() * 150).toInt())
            }
        }
    }

    private fun updateSwitchLabel(checked: Boolean) {
        if (checked) {
            binding.tvFirst.text = "OFF"
        } else {
            binding.tvFirst.text = "ON"
        }
    }

    private fun showTextValue(seconds: Int) {
        binding.tvTime.text = DateUtils.formatDuration(seconds)
    }

    private fun updateRate(rate: Int) {
        binding.tvSecond.text = "$rate 次/分钟"
        binding.tvRateResult.text = "心率状况 "
        binding.tvRateResult.append(
            FormatUtils.colorSpan("正常", Color.parseColor("#5D9CF9"))
        )
        binding.hrvRate.setValueWithAnim(rate)
    }
}
