/*
 * Shows a static usage-guide screen: it inflates the guide layout, sets the shared title bar text
 * and makes the back icon close the activity.
 */
package com.lc.heartlian.a_ui.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.lc.heartlian.R

/**
 * 心电使用说明
 *
 * 页面
 */
class EcgGuideActivity : AppCompatActivity() {
	
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_ecg_guide)
		findViewById<TextView>(R.id.tv_bar_title)?.text = "使用说明"
		
		findViewById<View>(R.id.iv_back)?.setOnClickListener {
			finish()
		}
	
	}
	
	
}
