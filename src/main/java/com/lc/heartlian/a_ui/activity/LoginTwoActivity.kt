/*
 * Collects a phone number plus either a six-character code or a password of six or more
 * characters, and checks only lengths before handing them to LoginViewModel, which the layout
 * binds along with this listener. The view model's agreed flag picks the login mode. An observed
 * loginCount ends this screen once it is non-zero and a token is stored. Requesting a code also
 * starts a 30-second countdown kept in the view model.
 */
package com.lc.heartlian.a_ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.lc.heartlian.R
import com.lc.heartlian.a_base.BaseActivity
import com.lc.heartlian.ui.viewmodel.LoginViewModel
import com.lc.heartlian.activity.ForgetPswActivity
import com.lc.heartlian.activity.RegisterActivity
import com.lc.heartlian.databinding.ActivityLoginTwoBinding
import com.ixrivan.mylibrary.utils.SharedPrefsUtils
import com.ixrivan.mylibrary.utils.showShortToast
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoginTwoActivity : BaseActivity<ActivityLoginTwoBinding>(), View.OnClickListener {
    private val loginViewModel by viewModels<LoginViewModel>()
    override fun getLayoutId(): Int = R.layout.activity_login_two

    override fun initData(savedInstanceState: Bundle?) {
        binding.setViewModel(loginViewModel)
        binding.setLis(this)
        loginViewModel.apply {
            loginCount.observe(this@LoginTwoActivity, Observer {
                onLoginStateChanged(it)
            })
        }
    }

    private fun attemptLogin() {
        val phone = binding.etPhone.text.toString().trim()
        // Only length is checked, so any 11 or more characters pass.
        if (phone.length < 11) {
            showShortToast(this, "手机号不合法")
            return
        }
        // 验证码登录 or 密码登录
        if (loginViewModel.agreed.value == true) {
            // Reached only when agreed is exactly true, as set by the code-login tab; false or a
            // still-null value takes the password branch.
            val verifyCode = binding.etCode.text.toString().trim()
            if (verifyCode.length != 6) {
                showShortToast(this, "验证码位数错误")
                return
            }
            loginViewModel.loginByCode(phone, verifyCode)
        } else {
            val password = binding.etPwd.text.toString().trim()
            if (password.length < 6) {
                showShortToast(this, "密码错误")
                return
            }
            loginViewModel.loginByPassword(phone, password)
        }
    }

    private fun requestVerifyCode() {
        val phone = binding.etPhone.text.toString().trim()
        if (phone.length < 11) {
            showShortToast(this, "手机号不合法")
            return
        }
        loginViewModel.sendCode(phone)
        startCountDown()
    }


    /**
     * A zero or null count is ignored, and so is a non-zero one while no token is saved. toHome
     * defaults to true, so only a caller passing false, such as the token failure path in
     * HomeActivity, just finishes back to the screen beneath.
     */
    private fun onLoginStateChanged(integer: Int?) {
        if (integer != 0) {
            if (SharedPrefsUtils.getToken(this).isNotEmpty()) {
                val isToHome = intent.getBooleanExtra("toHome", true)
                if (isToHome) {
                    startActivity(Intent(this@LoginTwoActivity, HomeActivity::class.java))
                }
                finish()
            }

        }
    }

    /**
     * starting count down for SMS
     */
    private fun startCountDown() {
        // Starts at 30 and steps down once per second, reaching 0 after 30 seconds when i = 29;
        // the lifecycle scope stops it if the activity is destroyed.
        lifecycleScope.launch {
            loginViewModel.countdown.value = 30
            for (i in 0 until 30) {
                delay(1000)
                loginViewModel.countdown.value = 29 - i
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_login_code -> loginViewModel.agreed.value = true
            R.id.tv_login_pwd -> loginViewModel.agreed.value = false
            // 获取验证码
            R.id.tv_get_code -> requestVerifyCode()
            // 密码登录 or 验证码登录
            R.id.tv_login -> attemptLogin()
            R.id.tv_register -> startActivity(Intent(this, RegisterActivity::class.java))
            R.id.tv_lost_pwd -> startActivity(Intent(this, ForgetPswActivity::class.java))
            R.id.tv_agreement -> startActivity(MyWebViewActivity.createIntent(applicationContext, "https://app.example/v2.0/sleep/userAgreement", "用户协议"))

        }
    }

}
