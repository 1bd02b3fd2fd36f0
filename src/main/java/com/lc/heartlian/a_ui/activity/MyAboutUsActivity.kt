/*
 * Shows an about screen with a back arrow and the app's version name, read from the package
 * manager for this package and prefixed with v.
 */
package com.lc.heartlian.a_ui.activity

import android.content.pm.PackageManager
import android.os.Bundle
import com.lc.heartlian.R
import com.lc.heartlian.a_base.BaseActivity
import com.lc.heartlian.databinding.ActivityMyAboutUsBinding

class MyAboutUsActivity : BaseActivity<ActivityMyAboutUsBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_my_about_us
    override fun initData(savedInstanceState: Bundle?) {
        binding.titleLayout.ivBack.setOnClickListener { finish() }
        // If the lookup fails, only the stack trace is printed and the version text keeps its
        // layout default.
        try {
            val packageInfo = this.packageManager.getPackageInfo(this.packageName, 0)
            val versionName = packageInfo.versionName
            binding.tvVersion.text = "v$versionName"
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

}
