/*
 * Lets the signed-in user view and edit their profile and change their avatar. On start it shows
 * the profile cached in the application's login object, then fetches the server copy, copies it
 * into that same object, redraws the screen and saves it. Tapping the avatar asks for storage and
 * camera permissions, then a dialog offers camera or album. The chosen picture comes back through
 * onActivityResult and is uploaded by avatarPost, whose callback stores the returned avatar
 * address. Sex and birth date are edited through dialogs that write straight into the screen's
 * text views, and submitInfo reads every field back from those views, checks both names and sends
 * them.
 */
package com.lc.heartlian.activity

import android.Manifest
import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.DatePicker
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import com.google.gson.JsonElement
import com.gyf.immersionbar.ImmersionBar
import com.lc.heartlian.BaseApplication
import com.lc.heartlian.R
import com.lc.heartlian.a_base.BaseActivity
import com.lc.heartlian.a_entity.LoginBean
import com.lc.heartlian.a_network.ApiManager
import com.lc.heartlian.a_network.api.ApiProvider
import com.lc.heartlian.a_network.other.retrofit
import com.lc.heartlian.a_network.resp.ObjectResponse
import com.lc.heartlian.conn.ChangeAvatarPost
import com.lc.heartlian.databinding.ActivityPersonalInfoBinding
import com.lc.heartlian.dialog.HeadDialog
import com.lc.heartlian.dialog.SexDialog
import com.lc.heartlian.utils.CameraUtils
import com.ixrivan.mylibrary.utils.ContentUriUtils
import com.ixrivan.mylibrary.utils.padZero
import com.ixrivan.mylibrary.utils.showLongToast
import com.ixrivan.mylibrary.utils.showShortToast
import com.fenrilio.helper.glide.ImageLoader
import com.fenrilio.helper.http.HttpCallback
import com.fenrilio.helper.util.ToastUtil
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import java.io.File
import java.util.regex.Pattern

class PersonalInfoActivity : BaseActivity<ActivityPersonalInfoBinding>(), View.OnClickListener {

    /**
     * Photo target created by openCamera; it is read back when the camera result arrives, so it
     * must keep its value across the trip to the camera app.
     */
    private var cameraFile: File? = null
    private var tempFile: File? = null
    private var cameraUri: Uri? = null
    private var pickedUri: Uri? = null

    /**
     * Request code matched in onActivityResult for the camera; openAlbum starts its picker with
     * code 201 instead.
     */
    private val requestCamera = 161
    private val requestAlbum = 162
    /**
     * Last picked date. Month is zero-based as DatePicker uses it, so month 0 with day 1 opens the
     * picker on 1 January.
     */
    private var birthYear = -1
    private var birthMonth = 0
    private var birthDay = 1


    /**
     * Registered as a field so it exists before the activity starts, as the Activity Result API
     * requires; the map of granted flags goes to onPermissionResult.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        onPermissionResult(it)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_personal_info
    }

    override fun initData(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .fitsSystemWindows(false)
            .init()

        binding.titleLayout.tvBarTitle.text = "个人信息"
        binding.titleLayout.ivBack.setOnClickListener(this)
        // The fetch answers through applyUserInfo, which redraws over the cached profile shown
        // below.
        requestMyInfo()

        binding.personalInfoLayout.setOnClickListener(this)
        binding.vipCodeLabel.setOnClickListener(this)
        binding.sexLabel.setOnClickListener(this)
        binding.birthLabel.setOnClickListener(this)
        binding.submitButton.setOnClickListener(this)

        showUserInfo(BaseApplication.getInstance().loginBean)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results are handled; a cancelled camera or picker leaves the avatar as
        // it was.
        when (resultCode) {
            RESULT_OK -> when (requestCode) {
                requestCamera -> {
                    // Uploads the file that openCamera chose before launching the camera.
                    avatarPost.image = cameraFile
                    avatarPost.execute(this)
                }

                requestAlbum -> {
                    avatarPost.image = File(ContentUriUtils.getPath(this, pickedUri))
                    avatarPost.execute(this)
                }

                // 相册选图返回
                201 -> if (data == null) {
                    showShortToast(this@PersonalInfoActivity, "照片内容可能出现错误")
                } else {
                    // The picker's content URI is resolved to a filesystem path so avatarPost can
                    // send it as a File.
                    avatarPost.image = File(ContentUriUtils.getPath(this, data.data))
                    avatarPost.execute(this)
                }
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_back -> finish()

            // All three permissions are requested together; onPermissionResult opens the avatar
            // dialog only if every one is granted.
            R.id.personal_rl_iv -> permissionLauncher.launch(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                )
            )

            R.id.tv_vip_code_label -> startActivity(
                Intent(this, WebActivity::class.java).putExtra("goods_name", "会员卡")
                    .putExtra("file", "https://app.service.example/v2.0/my/index_web?parameter=${BaseApplication.settings.parameter}")
                    .putExtra("type", "1")
            )
            // The dialog only changes the displayed text; submitInfo later maps that text back to
            // the sex code.
            R.id.tv_sex_label -> object : SexDialog(this) {
                override fun onManClicked() {
                    binding.sexText.text = "男"
                }

                override fun onWomanClicked() {
                    binding.sexText.text = "女"
                }
            }.show()

            R.id.tv_birth_label -> {
                // 日期选择器默认从 2000 年开始显示
                birthYear = 2000

                // Month and day keep the last picked values, so after picking 15 March (month
                // index 2) the picker reopens on 15 March 2000, whatever year was chosen.
                DatePickerDialog(this, ::onBirthDateSet, birthYear, birthMonth, birthDay).show()
            }

            R.id.tv_submit -> submitInfo()
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Accepts one or more ASCII letters, digits, underscores or characters in the range U+4E00 to
     * U+9FA5. An empty string fails because of the plus, and "小明_01" passes while "Tom Lee" fails
     * on the space.
     */
    private fun isValidName(name: String): Boolean {
        return Pattern.compile("^[a-zA-Z0-9_\\u4e00-\\u9fa5]+$").matcher(name).matches()
    }

    private fun showUserInfo(loginBean: LoginBean) {
        ImageLoader.getInstance().load(this, loginBean.avatar, binding.avatarImage, R.mipmap.my_default_big)
        binding.vipText.text = loginBean.username
        binding.nicknameEdit.setText(loginBean.nickname)
        binding.realnameEdit.setText(loginBean.name)
        // Only "0" reads as female and any other value shows male; submitInfo turns "男" back into
        // "1" and anything else into "0".
        binding.sexText.text = if (loginBean.sex == "0") "女" else "男"
        binding.birthText.text = loginBean.birth
        binding.contactNameEdit.setText(loginBean.contact_a)
        binding.contactPhoneEdit.setText(loginBean.phone_a)
        binding.contactRelationEdit.setText(loginBean.relation_a)
    }

    private fun openAlbum() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        startActivityForResult(intent, 201)
    }

    /**
     * Copies field by field into the shared login object instead of replacing it, so fields the
     * reply does not set keep their values; a null element is ignored.
     */
    private fun applyUserInfo(element: JsonElement?) {
        if (element != null) {
            val userInfo = ApiManager.mGson.fromJson(element, LoginBean::class.java)
            val loginBean = BaseApplication.getInstance().loginBean
            loginBean.avatar = userInfo.avatar
            loginBean.username = userInfo.username
            loginBean.nickname = userInfo.nickname
            loginBean.sex = userInfo.sex
            loginBean.name = userInfo.name
            loginBean.birth = userInfo.birth
            loginBean.contact_a = userInfo.contact_a
            loginBean.relation_a = userInfo.relation_a
            loginBean.phone_a = userInfo.phone_a

            showUserInfo(loginBean)
            // Redraws first, then persists the merged object.
            BaseApplication.getInstance().saveLoginBean(loginBean)
        }
    }

    private fun onPermissionResult(map: Map<String, Boolean>) {
        // 所有权限都已授予时才弹出选择头像的对话框
        if (map.isEmpty() || map.all { it.value }) {
            showHeadDialog()
        } else {
            showLongToast(
                this@PersonalInfoActivity, "您已拒绝拍摄、读写文件权限! " +
                        "为不影响使用 请去 \"手机->设置->应用管理->示例应用->权限设置\" 中手动开启权限"
            )
        }
    }

    private fun onBirthDateSet(picker: DatePicker, year: Int, month: Int, day: Int) {
        birthYear = year
        birthMonth = month
        birthDay = day
        // DatePicker months start at 0, so month 2 and day 7 are written as year, padZero(3) and
        // padZero(7) joined by dashes.
        binding.birthText.text = "${birthYear}-${padZero(birthMonth + 1)}-${padZero(birthDay)}"
    }

    private fun requestMyInfo() {
        retrofit(lifecycleScope) {
            apiCall = { ApiProvider.api.getMyInfo() }
            // Only an ObjectResponse carries the profile; other response types are ignored.
            onSuccess = {
                if (it is ObjectResponse) {
                    applyUserInfo(it.result)
                }
            }
            onError = { msg, _ ->
                showShortToast(this@PersonalInfoActivity, msg)
            }
        }
    }

    private fun showHeadDialog() {
        object : HeadDialog(this) {
            override fun onAlbumSelected() {
                openAlbum()
            }

            override fun onCameraSelected() {
                openCamera()
            }
        }.show()
    }

    /**
     * Created once with the activity and reused for every upload; image is set just before each
     * execute call. Any reply code shows the server message, but only code 0 updates the stored
     * avatar.
     */
    private val avatarPost = ChangeAvatarPost(object : HttpCallback<JSONObject>() {
        override fun onSuccess(tag: String?, status: Int, extra: Any?, info: JSONObject) {
            val code = info.getInt("code")
            val message = info.getString("message")
            showShortToast(this@PersonalInfoActivity, message)
            if (code == 0) {
                val avatar = info.getString("avatar")

                val loginBean = BaseApplication.getInstance().loginBean
                loginBean.avatar = avatar

                // Reloads the avatar view from the new address, with the default image as
                // placeholder, then saves the login object.
                ImageLoader.getInstance().load(this@PersonalInfoActivity, loginBean.avatar, binding.avatarImage, R.mipmap.my_default_big)
                BaseApplication.getInstance().saveLoginBean(loginBean)
            }
        }
    })

    private fun submitInfo() {
        // Every field is read back from the views, so the sex and birth text set by the dialogs is
        // what gets sent.
        val sex = if (binding.sexText.text.toString() == "男") "1" else "0"
        val nickname = binding.nicknameEdit.getText().toString().trim()
        // The nickname and real name are checked in that order, and the first failure stops the
        // submit with its own message.
        if (!isValidName(nickname)) {
            showShortToast(this@PersonalInfoActivity, "昵称支持中英文、数字、下划线")
            return
        }
        val realname = binding.realnameEdit.getText().toString().trim()
        if (!isValidName(realname)) {
            showShortToast(this@PersonalInfoActivity, "实名支持中英文、数字、下划线")
            return
        }
        // Birth is sent exactly as displayed, either the picked date or the string shown by
        // showUserInfo.
        val birth = binding.birthText.getText().toString()
        val contactName = binding.contactNameEdit.getText().toString().trim()
        val contactPhone = binding.contactPhoneEdit.getText().toString().trim()
        val contactRelation = binding.contactRelationEdit.getText().toString().trim()

        val map: MutableMap<String, String> = hashMapOf(
            "sex" to sex,
            "nickname" to nickname,
            "name" to realname,
            "birth" to birth,
            "contact_a" to contactName,
            "phone_a" to contactPhone,
            "relation_a" to contactRelation
        )
        // The map becomes a JSON body whose keys match the LoginBean fields that applyUserInfo
        // copies.
        val body = ApiManager.getJsonBody(map)

        retrofit(lifecycleScope) {
            apiCall = { ApiProvider.api.getMyOther(body) }
            // On success only the local copy of the edited fields is updated and saved; the screen
            // already shows them, so nothing is redrawn. On error the edits stay on screen
            // unsaved.
            onSuccess = {
                showShortToast(this@PersonalInfoActivity, it.message)
                val loginBean = BaseApplication.getInstance().loginBean
                loginBean.nickname = nickname
                loginBean.sex = sex
                loginBean.name = realname
                loginBean.birth = birth
                loginBean.contact_a = contactName
                loginBean.relation_a = contactRelation
                loginBean.phone_a = contactPhone


                BaseApplication.getInstance().saveLoginBean(loginBean)
            }
            onError = { msg, _ -> showShortToast(this@PersonalInfoActivity, msg) }
        }
    }

    private fun openCamera() {
        if (CameraUtils.isSdCardAvailable()) {
            // Named by the current time in milliseconds inside the app's external cache directory.
            cameraFile = File(externalCacheDir, "${System.currentTimeMillis()}.jpg")
            cameraUri = Uri.fromFile(cameraFile)
            // From Android N a file URI handed to another app throws FileUriExposedException, so a
            // FileProvider content URI replaces it; the authority must match the provider declared
            // for this package.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                cameraUri = FileProvider.getUriForFile(this, "$packageName.fileProvider", cameraFile!!)
            }
            CameraUtils.startCamera(this, cameraUri, requestCamera)
        } else {
            ToastUtil.show("设备没有SD卡")
        }
    }
}
