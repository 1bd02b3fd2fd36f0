/*
 * Runs the startup chain of a splash screen: on create it checks a stored agreement flag, shows
 * the agreement dialog if needed, then asks the server for a version number. A higher server
 * version offers a new APK, which is streamed into the cache under a progress dialog, checked
 * against this app's package name and signatures, and handed to the system installer. Declining
 * the update, a failed or cancelled download, or a failed version request all lead to
 * requestConfig. That call stores feature switches and theme colours in BaseApplication, and
 * navigateToNextScreen then picks guide, login or home and finishes the activity.
 */
package com.lc.heartlian.a_ui.activity

import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import com.google.gson.JsonObject
import com.gyf.immersionbar.ImmersionBar
import com.lc.heartlian.BaseApplication
import com.lc.heartlian.R
import com.lc.heartlian.a_network.ApiManager
import com.lc.heartlian.a_network.api.ApiProvider
import com.lc.heartlian.a_network.download.DownloadConfig
import com.lc.heartlian.a_network.download.DownloadState
import com.lc.heartlian.a_network.other.retrofit
import com.lc.heartlian.a_network.resp.ObjectResponse
import com.lc.heartlian.activity.GuideActivity
import com.lc.heartlian.dialog.AgreementDialog
import com.lc.heartlian.entity.SwitchData
import com.ixrivan.mylibrary.utils.SharedPrefsUtils
import com.ixrivan.mylibrary.utils.showShortToast
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.File
import java.util.Locale
import kotlin.system.exitProcess

class SplashMyActivityOld : AppCompatActivity() {

    /**
     * Held so the download dialog's cancel button can stop the download coroutine; it stays null
     * until downloadApk runs.
     */
    private var downloadJob: Job? = null

    /**
     * 检查用户协议同意状态，已同意则请求版本号，否则显示协议对话框
     */
    private fun checkAgreement() {
        // This flag becomes true only after onAgreed in showAgreementDialog writes it, so later
        // launches go straight to the version check.
        val isAgreement = SharedPrefsUtils.getBoolean2(this, "sp_agreement")
        if (isAgreement) {
            requestVersion()
        } else {
            showAgreementDialog()
        }
    }

    /**
     * 显示下载 APK 的进度对话框并下载 APK 文件
     */
    private fun downloadApk() {
        val progressDialog = showDownloadDialog()
        // Launched in lifecycleScope, so collection of the download flow also stops when the
        // activity is destroyed.
        downloadJob = lifecycleScope.launch {
            // Falls back to internal cache when external storage is unavailable; the same file
            // name is used on every download.
            val apkDir = externalCacheDir ?: cacheDir
            val apkFile = File(apkDir, "xlht.apk")
            val downloadConfig = DownloadConfig(applicationContext, apkFile)
            val url = "https://app.example/Android/app.apk"
            ApiManager.download(url, downloadConfig).collect {
                when (it) {
                    is DownloadState.Progress -> {
                        // Bytes are converted to megabytes: a total of 10485760 gives 10.00 and
                        // 5242880 done gives 5.00, so the label reads 5.00M/10.00M.
                        val maxM = (it.bytesTotal / 1024F) / 1024F
                        val currentM = (it.bytesDone / 1024F) / 1024F
                        progressDialog.max = 100
                        // The bar is scaled to 0–100, so a progress value of 0.5 shows as 50.
                        progressDialog.progress = (it.progress * 100).toInt()
                        val format = String.format(Locale.CHINA, "%.2fM/%.2fM", currentM, maxM)
                        progressDialog.setProgressNumberFormat(format)
                    }

                    is DownloadState.Success -> {
                        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                        progressDialog.dismiss()
                        // Only an APK with this app's package name and matching signatures is
                        // installed; any other file is deleted and startup continues as if no
                        // update had been offered.
                        if (isSignedLikeThisApp(apkFile)) {
                            installApk(apkFile)
                        } else {
                            apkFile.delete()
                            requestConfig()
                        }
                    }

                    is DownloadState.Error -> {
                        // On failure the dialog closes and startup moves on to the config request,
                        // so a download error does not hold the user on this screen.
                        it.throwable.printStackTrace()
                        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                        progressDialog.dismiss()
                        requestConfig()
                    }
                }
            }
        }
    }

    /**
     * 显示 APK下载进度的对话框
     */
    private fun showDownloadDialog(): ProgressDialog {
        val progressDialog = ProgressDialog(this)
        progressDialog.setIcon(R.mipmap.app_logo)
        progressDialog.setTitle("下载中..")
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
        // Touch outside and Back are both disabled, so the dialog closes only on success, on error
        // or through the cancel button.
        progressDialog.setCanceledOnTouchOutside(false)
        progressDialog.setCancelable(false)
        // Cancelling stops the coroutine and goes on to the config request without waiting for the
        // flow to report anything.
        progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消") { _, _ ->
            downloadJob?.cancel()
            requestConfig()
        }
        progressDialog.show()
        // Keeps the screen on while downloading; the Success and Error branches clear this flag
        // again.
        progressDialog.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        return progressDialog
    }

    /**
     * 检查下载的 APK 与当前应用的包名和签名是否一致
     */
    @Suppress("DEPRECATION")
    private fun isSignedLikeThisApp(file: File): Boolean {
        return try {
            val flags = PackageManager.GET_SIGNATURES
            // Reads the archive without installing it; a file that cannot be parsed gives null and
            // counts as not matching.
            val archive = packageManager.getPackageArchiveInfo(file.absolutePath, flags) ?: return false
            if (archive.packageName != packageName) return false
            val own = packageManager.getPackageInfo(packageName, flags).signatures
            // Requires a non-empty signature set that equals the archive's element by element in
            // the same order; any exception while reading also yields false.
            !own.isNullOrEmpty() && own.contentEquals(archive.signatures)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 安装下载好的 APK 文件
     */
    private fun installApk(file: File) {
        val intent = Intent(Intent.ACTION_VIEW)
        // Returns without starting anything if the downloaded file is missing.
        if (!file.exists()) {
            return
        }
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        val type = "application/vnd.android.package-archive"
        // From API 24 the file is shared as a FileProvider content URI with read permission
        // granted to the installer, and the authority must match a provider declared under this
        // package name; older versions pass a plain file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            val authority = "${packageName}.fileProvider"
            try {
                val uri = FileProvider.getUriForFile(this, authority, file)
                intent.setDataAndType(uri, type)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            intent.setDataAndType(Uri.fromFile(file), type)
        }
        startActivity(intent)
    }

    /**
     * 请求应用的配置信息
     */
    private fun requestConfig() {
        // Both the success and error callbacks end in navigateToNextScreen, so this is the last
        // network step before leaving the splash screen.
        retrofit(lifecycleScope) {
            apiCall = { ApiProvider.api.getShopStyle() }
            onSuccess = {
                try {
                    if (it is ObjectResponse<*>) {
                        val m = (it.result as? JsonObject)
                        m?.let { m ->
                            val switchObj = m.getAsJsonObject("show_switch")
                            BaseApplication.switchData = SwitchData().apply {
                                is_balance = switchObj.get("is_balance").getAsString()
                                is_coupon = switchObj.get("is_coupon").getAsString()
                                is_red_packet = switchObj.get("is_red_packet").getAsString()
                                is_group = switchObj.get("is_group").getAsString()
                                is_cut = switchObj.get("is_cut").getAsString()
                                is_limit = switchObj.get("is_limit").getAsString()
                                is_sign_in = switchObj.get("is_sign_in").getAsString()
                                is_recharge = switchObj.get("is_recharge").getAsString()
                                is_ranking = switchObj.get("is_ranking").getAsString()
                                is_brand = switchObj.get("is_brand").getAsString()
                                is_customer = switchObj.get("is_customer").getAsString()
                                is_goods_recommend = switchObj.get("is_goods_recommend").getAsString()
                                is_classify_recommend = switchObj.get("is_classify_recommend").getAsString()
                            }
                            val primary_hex = m.get("primary_hex").getAsString()
                            val deputy_hex = m.get("deputy_hex").getAsString()
                            BaseApplication.settings.run {
                                setThemeColor(primary_hex)
                                setTintColor(primary_hex)
                                setSecondaryColor(deputy_hex)
                                // The end colour inserts CC after the first character of the
                                // primary hex, so #123456 becomes #CC123456.
                                setThemeEndColor(
                                    primary_hex.substring(0, 1) + "CC" + primary_hex.substring(1))
                                val appInfoObj = m.getAsJsonObject("app_info")
                                val contact = appInfoObj.get("contact").getAsString()
                                setServicePhone(contact)
                                // The primary colour is also stored as separate red, green and
                                // blue integers read from the response.
                                setThemeRed(m.get("primary_r").getAsInt())
                                setThemeGreen(m.get("primary_g").getAsInt())
                                setThemeBlue(m.get("primary_b").getAsInt())
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                navigateToNextScreen()
            }
            onError = { s, status ->
                showShortToast(this@SplashMyActivityOld, s)
                navigateToNextScreen()
            }
        }
    }


    /**
     * 请求应用的版本号以进行版本更新
     */
    private fun requestVersion() {
        retrofit(this.lifecycleScope) {
            apiCall = { ApiProvider.api.getVersionNumber() }
            onSuccess = {
                try {
                    if (it is ObjectResponse<*>) {
                        val m = (it.result as? JsonObject)
                        // A missing key or a non-object result gives version 0, which is not
                        // greater than any positive versionCode, so startup continues without an
                        // update prompt.
                        val version = m?.get("version_number")?.getAsInt() ?: 0
                        // The installed integer versionCode is what gets compared with the
                        // server's version_number.
                        val packageInfo = packageManager.getPackageInfo(packageName, 0)
                        promptUpdateOrContinue(version, packageInfo.versionCode)
                    }
                } catch (e: Exception) {
                    // Any failure while reading the response skips the update check and continues
                    // with the config request.
                    e.printStackTrace()
                    requestConfig()
                }
            }
            onError = { s, status ->
                showShortToast(this@SplashMyActivityOld, s)
                requestConfig()
            }
        }
    }

    /**
     * 显示用户协议对话框
     */
    private fun showAgreementDialog() {
        val agreementDialog = object : AgreementDialog(this) {
            override fun onAgreed() {
                // Storing the flag first means later launches skip this dialog; the SDK is
                // initialised only once the user has agreed.
                SharedPrefsUtils.putBoolean(applicationContext, "sp_agreement", true)
                dismiss()
                requestVersion()
                BaseApplication.initSdk(applicationContext)
            }

            override fun onCancel() {
                dismiss()
                // Declining ends the whole process, not just this activity.
                exitProcess(0)
            }

            // Opens the privacy policy page in the web view screen while the dialog stays open
            // behind it.
            override fun onTv1Click() {
                startActivity(
                    MyWebViewActivity.createIntent(
                        applicationContext,
                        "https://app.example/v2.0/sleep/userPolicy",
                        "隐私协议"
                    )
                )
            }

            // Opens the user agreement page the same way, leaving the dialog in place.
            override fun onTv2Click() {
                startActivity(
                    MyWebViewActivity.createIntent(
                        applicationContext,
                        "https://app.example/v2.0/sleep/userAgreement",
                        "用户协议"
                    )
                )
            }
        }
        agreementDialog.setCancelable(false)
        agreementDialog.show()
    }

    /**
     * 根据版本号决定是否提示新版本更新或继续
     */
    private fun promptUpdateOrContinue(version: Int, versionCode: Int) {
        // Only a strictly higher server version prompts; an equal or lower one goes straight to
        // the config request.
        if (version > versionCode) {
            AlertDialog.Builder(this).setIcon(R.mipmap.app_logo).setTitle("提示").setMessage("发现新版本")
                .setPositiveButton("立即下载") { dialog, which ->
                    dialog.dismiss()
                    downloadApk()
                }
                .setNegativeButton("稍后再说") { dialog, which ->
                    dialog.dismiss()
                    requestConfig()
                }
                .setCancelable(false)
                .create().show()
        } else {
            requestConfig()
        }
    }

    private fun navigateToNextScreen() {
        // The guide comes first if it has not been shown; after that an empty stored token sends
        // the user to login and any other token to home.
        if (BaseApplication.settings.isGuideShown()) {
            if (SharedPrefsUtils.getToken(this).isEmpty()) {
                startActivity(Intent(this, LoginTwoActivity::class.java))

            } else {
                startActivity(Intent(this, HomeActivity::class.java))
            }
        } else {
            startActivity(Intent(this, GuideActivity::class.java))
        }
        // Finishing removes the splash screen so Back from the next screen does not return here.
        finish()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        setContentView(R.layout.activity_welcome)
        // The agreement check is the single entry point into the whole startup chain.
        checkAgreement()
    }
}
