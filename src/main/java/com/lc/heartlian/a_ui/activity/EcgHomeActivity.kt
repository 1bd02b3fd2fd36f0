/*
 * Hub screen for real-time ECG monitoring, built on BaseActivity's layout binding. initData sets
 * the title, routes clicks from the title bar, image and binding to one onClick, and observes the
 * application-wide bound-hospital LiveData to refresh the banner image. onClick maps view ids to
 * the monitoring, guide, report list, article web page, personal page and hospital page screens,
 * and shows a toast for any other id.
 */
package com.lc.heartlian.a_ui.activity

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.lc.heartlian.BaseApplication
import com.lc.heartlian.R
import com.lc.heartlian.a_base.BaseActivity
import com.lc.heartlian.a_entity.BindHospEntity
import com.lc.heartlian.a_network.other.ApiUrls
import com.lc.heartlian.databinding.ActivityEcgHomeBinding
import com.ixrivan.mylibrary.utils.showShortToast
import com.fenrilio.helper.glide.ImageLoader

class EcgHomeActivity : BaseActivity<ActivityEcgHomeBinding>(), View.OnClickListener {
	
	override fun getLayoutId(): Int {
		return R.layout.activity_ecg_home
	}
	
	override fun initData(savedInstanceState: Bundle?) {
		binding.titleLayout.tvBarTitle.text = "心电实时监测"
		
		// Hands this activity to the layout binding as its listener, so views wired in the layout
		// also reach onClick.
		binding.setLis(this)
		binding.titleLayout.ivBack.setOnClickListener(this)
		binding.ivImg.setOnClickListener(this)
		// Observing with this activity as owner redraws the banner on each hospital change while
		// the screen is active.
		BaseApplication.getInstance().bindHospLiveData.observe(this) { entity ->
			showHospitalImage(entity)
		}
	}
	
	
	private fun showHospitalImage(entity: BindHospEntity?) {
		// A null entity or an empty file path falls back to the bundled ECG image.
		if (entity?.file.isNullOrEmpty()) {
			binding.ivImg.setImageResource(R.drawable.img_ecg_home)
		} else {
			ImageLoader.getInstance()
				.load(this, entity?.file, binding.ivImg, R.drawable.img_ecg_home)
		}
	}
	
	override fun onClick(v: View?) {
		when (v?.id) {
			R.id.iv_back -> {
				finish()
			}
			R.id.tv_on -> {
				// The shared-element transition only animates if the started screen has a view
				// with the same transition name.
				ActivityOptions.makeSceneTransitionAnimation(this, binding.flMonitor, "monitor_switch")
					.apply {
						startActivity(Intent(this@EcgHomeActivity, EcgMonitoringActivity::class.java), toBundle())
					}
				
			}
			R.id.tv_tack -> {
				startActivity(Intent(this, EcgGuideActivity::class.java))
			}
			R.id.iv_img -> {
				val entity = BaseApplication.getInstance().bindHospLiveData.value
				// Without a hospital id, a tap on the image does nothing.
				if (entity?.hospital_id.isNullOrEmpty()) {
				
				} else {
					// Reaching this branch means entity and hospital_id are non-null, so the
					// non-null assertion holds.
					val hospitalUrl = ApiUrls.getHospitalUrl(entity?.hospital_id!!)
					startActivity(
						MyWebViewActivity.WebViewLauncher.createIntent(
							this, hospitalUrl, entity.hospital_name ?: "医院详情"
						)
					)
				}
			
			}
			R.id.tv_menu_one, R.id.tv_show_record -> {
				startActivity(Intent(this, EcgReportListActivity::class.java))
			}
			R.id.tv_menu_two -> {
				startActivity(
					MyWebViewActivity.WebViewLauncher.createIntent(
						this,
						"https://app.ecgservice.example/v2.0/ecg/heartArticle",
						"心脏科普"
					)
				)
			}
			R.id.tv_menu_three -> {
				startActivity(Intent(this, EcgMyActivity::class.java))
			}
			else -> {
				// Covers every id not matched above, shown as a not-yet-available notice.
				showShortToast(this, "敬请期待..")
			}
			
		}
	}
	
	
}
