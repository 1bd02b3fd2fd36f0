/*
 * Runs the app's launch sequence. The user must first accept the agreement, which is remembered in
 * shared preferences. Next, the server's version number is compared with the installed version
 * code, and an APK update may be downloaded and installed. Otherwise the shop configuration is
 * fetched and the user is routed to the guide, login or home screen. Control moves through
 * callbacks: checkAgreement or the agreement dialog starts requestVersion, and its outcomes either
 * open the update dialog or call requestConfig. Both callbacks of requestConfig end in
 * navigateNext, and downloadJob is the one piece of mutable state, shared with the cancel button.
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

class SplashMyActivity : AppCompatActivity() {

    /**
     * Holds the running download coroutine so cancelDownload can stop it; since it runs in
     * lifecycleScope, it is also cancelled when the activity is destroyed.
     */
    private var downloadJob : Job ?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()

        setContentView(R.layout.activity_welcome)

        checkAgreement()
    }

    private fun checkAgreement() {
        // The flag is written only by the agreement dialog's onAgreed, so once the user accepts,
        // later launches go straight to the version check.
        if (SharedPrefsUtils.getBoolean2(this, "sp_agreement")) {
            requestVersion()
        } else {
            showAgreementDialog()
        }
    }

    private fun requestConfig() {
        // Both callbacks end in navigateNext, so a failed or malformed config response still moves
        // the user off the splash screen.
        retrofit<Any>(lifecycleScope) {
            apiCall = {
                ApiProvider.api.getShopStyle()
            }
            onSuccess = {
                try {
                    // A response of any other type skips parsing but still navigates.
                    if (it is ObjectResponse<*>) {
                        val result = it.result
                        result?.let { jo ->
                            val switchData = SwitchData()
                            // Each get(...).asString throws if its key is missing, and the catch
                            // below swallows it, so BaseApplication.switchData is replaced only
                            // when all thirteen switch keys parse.
                            val showSwitch = jo.getAsJsonObject("show_switch")
                            switchData.is_balance = showSwitch.get("is_balance").asString
                            switchData.is_coupon = showSwitch.get("is_coupon").asString
                            switchData.is_red_packet = showSwitch.get("is_red_packet").asString
                            switchData.is_group = showSwitch.get("is_group").asString
                            switchData.is_cut = showSwitch.get("is_cut").asString
                            switchData.is_limit = showSwitch.get("is_limit").asString
                            switchData.is_sign_in = showSwitch.get("is_sign_in").asString
                            switchData.is_recharge = showSwitch.get("is_recharge").asString
                            switchData.is_ranking = showSwitch.get("is_ranking").asString
                            switchData.is_brand = showSwitch.get("is_brand").asString
                            switchData.is_customer = showSwitch.get("is_customer").asString
                            switchData.is_goods_recommend =
                                showSwitch.get("is_goods_recommend").asString
                            switchData.is_classify_recommend =
                                showSwitch.get("is_classify_recommend").asString
                            BaseApplication.switchData = switchData

                            // Theme settings are written one at a time, so if a later key fails,
                            // the earlier values are already stored. The end colour assumes a
                            // one-character prefix such as '#': "#1A2B3C" becomes "#CC1A2B3C".
                            val primary = jo.get("primary_hex").asString
                            val deputy = jo.get("deputy_hex").asString
                            BaseApplication.settings.setThemeColor(primary)
                            BaseApplication.settings.setTintColor(primary)
                            BaseApplication.settings.setSecondaryColor(deputy)
                            // primary colour with alpha "CC" inserted after the first character
                            BaseApplication.settings.setThemeEndColor(primary.substring(0,1) + "CC" + primary.substring(1))

                            val info = jo.getAsJsonObject("app_info")
                            val contact = info.get("contact").asString
                            BaseApplication.settings.setServicePhone(contact)

                            // The same primary colour is also stored as separate integer red,
                            // green and blue components.
                            BaseApplication.settings.setThemeRed(jo.get("primary_r").asInt)
                            BaseApplication.settings.setThemeGreen(jo.get("primary_g").asInt)
                            BaseApplication.settings.setThemeBlue(jo.get("primary_b").asInt)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                navigateNext()
            }
            onError = { msg, code ->
                showShortToast(this@SplashMyActivity, msg)
                navigateNext()
            }
        }
    }

    private fun requestVersion() {
        retrofit<Any>(lifecycleScope) {
            apiCall = {
                ApiProvider.api.getVersionNumber()
            }
            onSuccess = {
                try {
                    if (it is ObjectResponse<*>) {
                        val result = it.result
                        // A missing result or field gives 0, which is not newer than any positive
                        // local version code, so no update is offered.
                        val versionCode = result?.get("version_number")?.asInt ?: 0
                        val localVersion = packageManager.getPackageInfo(packageName, 0).versionCode
                        checkVersion(versionCode, localVersion)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Any failure while reading the version abandons the update check and
                    // continues with the config request.
                    requestConfig()
                }
            }
            onError = { msg, code ->
                showShortToast(this@SplashMyActivity, msg)
                requestConfig()
            }
        }
    }

    private fun checkVersion(versionCode: Int, localVersion: Int) {
        // An update is offered only when the server number is strictly greater: server 12 against
        // local 11 shows the dialog, while 11 against 11 goes straight to the config request.
        if (versionCode <= localVersion) {
            requestConfig();
            return
        }
        // The dialog cannot be cancelled, so the user must pick a button, and each button
        // continues the flow.
        val dialog = AlertDialog.Builder(this)
            .setIcon(R.mipmap.app_logo)
            .setTitle("提示")
            .setMessage("发现新版本")
            .setPositiveButton("立即下载") { d, which -> startDownload(d, which) }
            .setNegativeButton("稍后再说") { d, which -> skipUpdate(d, which) }
            .setCancelable(false)
            .create()
        dialog.show()
    }

    private fun startDownload(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        downloadApk()
    }

    private fun skipUpdate(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        requestConfig()
    }

    private fun downloadApk() {
        val progressDialog = showDownloadDialog()

        downloadJob = lifecycleScope.launch {
            // The APK goes into the external cache when it is available and the internal cache
            // otherwise, always under the same file name, so each download reuses the same path.
            val cacheDir = externalCacheDir ?: cacheDir
            val apkFile = File(cacheDir, "xlht.apk")
            // Download states arrive as a flow; the Error and Success branches both dismiss the
            // progress dialog, then either continue to the config request or install.
            ApiManager.download("https://app.example/xlht.apk", DownloadConfig(applicationContext, apkFile))
                .collect {
                    when(it) {
                        is DownloadState.Error -> {
                            it.throwable.printStackTrace()
                            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                            progressDialog.dismiss()
                            requestConfig()
                        }
                        is DownloadState.Progress -> {
                            // Byte counts are shown in megabytes, so 5242880 total bytes displays
                            // as 5.00M. The progress value is treated as a fraction on a 0..100
                            // scale, so 0.425 shows as 42.
                            val totalMb = it.bytesTotal / 1024f / 1024f
                            val totalPercent = it.bytesDone / 1024f / 1024f
                            progressDialog.max = 100
                            progressDialog.progress = (it.progress * 100).toInt()
                            progressDialog.setProgressNumberFormat(String.format(Locale.CHINA, "%.2fM/%.2fM", totalPercent, totalMb))
                        }
                        is DownloadState.Success -> {
                            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                            progressDialog.dismiss()
                            // Only an APK that carries this app's package name and the same
                            // signatures is installed. Otherwise the file is deleted and startup
                            // continues as if no update existed.
                            if (isSignedLikeInstalled(apkFile)) {
                                installApk(apkFile)
                            } else {
                                apkFile.delete()
                                requestConfig()
                            }
                        }
                    }
                }
        }
    }

    /**
     * The dialog cannot be dismissed by touch or the back key, so the cancel button is the user's
     * only way out before the download ends.
     */
    private fun showDownloadDialog(): ProgressDialog {
        val progressDialog = ProgressDialog(this)
        progressDialog.setIcon(R.mipmap.app_logo)
        progressDialog.setTitle("下载中..")
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
        progressDialog.setCanceledOnTouchOutside(false)
        progressDialog.setCancelable(false)
        progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消") { d, which -> cancelDownload(d, which) }
        progressDialog.show()
        progressDialog.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        return progressDialog
    }

    private fun cancelDownload(dialog: DialogInterface, which: Int) {
        // Cancelling the job stops collection of the flow, so no further states reach the dialog;
        // startup then continues with the config request.
        downloadJob?.cancel()
        requestConfig()
    }

    /**
     * Returns true only when the archive parses, declares this app's package name, and has a
     * non-empty signature set equal to the installed app's set. The comparison uses sets, so
     * signature order does not matter, and any exception yields false.
     */
    private fun isSignedLikeInstalled(apk: File): Boolean {
        return try {
            @Suppress("DEPRECATION")
            val flags = PackageManager.GET_SIGNATURES
            val archive = packageManager.getPackageArchiveInfo(apk.absolutePath, flags) ?: return false
            if (archive.packageName != packageName) return false
            val installed = packageManager.getPackageInfo(packageName, flags)
            @Suppress("DEPRECATION")
            val archiveSigs = archive.signatures ?: return false
            @Suppress("DEPRECATION")
            val installedSigs = installed.signatures ?: return false
            archiveSigs.isNotEmpty() && archiveSigs.toSet() == installedSigs.toSet()
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    private fun installApk(local: File) {
        val intent = Intent(Intent.ACTION_VIEW)
        if (!local.exists()) {
            return
        }
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // From Android N, plain file URIs cannot be handed to other apps, so a FileProvider
        // content URI with a read grant is used. Its authority must match a provider declared as
        // packageName plus ".fileProvider".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(
                FileProvider.getUriForFile(
                    this,
                    packageName + ".fileProvider",
                    local
                ),
                "application/vnd.android.package-archive"
            )
        } else {
            intent.setDataAndType(
                Uri.fromFile(local),
                "application/vnd.android.package-archive"
            )
        }
        startActivity(intent)
        // The splash activity closes while the system installer takes over; navigateNext is not
        // reached on this path.
        finish()
    }

    private fun navigateNext() {
        // The guide comes first until it has been shown. After that, an empty token routes to
        // login and any stored token routes to home.
        if (BaseApplication.settings.isGuideShown()) {
            val token = SharedPrefsUtils.getToken(this)
            if (token.isEmpty()) {
                startActivity(Intent(this, LoginTwoActivity::class.java))
            } else {
                startActivity(Intent(this, HomeActivity::class.java))
            }
        } else {
            startActivity(Intent(this, GuideActivity::class.java))
        }
        // Finishing keeps the splash screen off the back stack, so Back does not return to it.
        finish()
    }

    private fun showAgreementDialog() {
        val dialog = object : AgreementDialog(this@SplashMyActivity) {
            override fun onAgreed() {
                // Consent is saved before initSdk runs, so SDK initialisation happens only after
                // acceptance; later launches do not reach this call.
                SharedPrefsUtils.putBoolean(applicationContext, "sp_agreement", true)
                dismiss()
                requestVersion()
                BaseApplication.initSdk(applicationContext)
            }

            override fun onCancel() {
                dismiss()
                // Declining ends the whole process, not just this activity, so the app cannot be
                // used without accepting.
                exitProcess(0)
            }

            override fun onTv1Click() {
                // Both agreement links open in-app web pages on top of the dialog without
                // dismissing it.
                startActivity(MyWebViewActivity.createIntent(applicationContext, "https://app.example/v2.0/sleep/userPolicy", "隐私协议"))
            }

            override fun onTv2Click() {
                startActivity(MyWebViewActivity.createIntent(applicationContext, "https://app.example/v2.0/sleep/userAgreement", "用户协议"))
            }
        }
        dialog.setCancelable(false)
        dialog.show()
    }
}
