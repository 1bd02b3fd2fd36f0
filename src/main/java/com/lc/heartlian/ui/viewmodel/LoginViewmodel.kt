/*
 * Drives phone-number login through the retrofit DSL on viewModelScope, so a request is dropped
 * when the ViewModel is cleared. Each successful login hands the returned LoginBean to
 * applyLoginBean. That method saves the bean and copies its fields into BaseApplication.settings,
 * then bumps loginCount so observers can react. Any failed call only shows its message in a short
 * toast and leaves all state unchanged.
 */
package com.lc.heartlian.ui.viewmodel

import android.app.Application
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.lc.heartlian.BaseApplication
import com.lc.heartlian.a_entity.LoginBean
import com.lc.heartlian.a_network.ApiManager
import com.lc.heartlian.a_network.api.ApiProvider
import com.lc.heartlian.a_network.other.retrofit
import com.lc.heartlian.a_spread.getApplicationFromStore
import com.ixrivan.mylibrary.utils.showShortToast

// 验证码登录：sendCode + loginByCode
// 密码登录：loginByPassword
// 两者都走 retrofit {} DSL，成功后更新 loginCount LiveData

class LoginViewModel(app: Application) : AndroidViewModel(app) {

    /** 每次登录成功后加一 */
    val loginCount = MutableLiveData(0)

    val countdown = MutableLiveData(0)

    val agreed = MutableLiveData(true)

    /**
     * A success response with null data returns early, so loginCount stays the same and earlier
     * saved settings are not overwritten.
     */
    private fun applyLoginBean(loginBean: LoginBean?) {
        if (loginBean == null) {
            return
        }
        BaseApplication.instance.saveLoginBean(loginBean)
        // The !! holds because loginCount starts at 0 and this class never sets it to null;
        // assigning value uses setValue, which LiveData only allows on the main thread.
        loginCount.value = loginCount.value!!.plus(1)
        BaseApplication.settings.setPhone(loginBean.phone)
        BaseApplication.settings.setMemberId(loginBean.member_id)
        // member_id is written both as the member id and as the user id.
        BaseApplication.settings.setUserId(loginBean.member_id)
        BaseApplication.settings.setAvatar(loginBean.avatar)
        BaseApplication.settings.setNickname(loginBean.nickname)
    }

    /** 发送验证码 */
    fun sendCode(phone: String) {
        val body = ApiManager.getJsonBody(
            mapOf("phone" to phone, "type" to "9")
        )
        // The type parameter is Any because the response data is never read; only its message is
        // logged.
        retrofit<Any>(viewModelScope) {
            apiCall = { ApiProvider.api.sendSms(body) }
            onSuccess = { response ->
                Log.d("llllllll", response.message)
            }
            onError = { msg, code ->
                showShortToast(this@LoginViewModel.getApplicationFromStore(), msg)
            }
        }
    }

    /** 验证码登录 */
    fun loginByCode(phone: String, code: String) {
        // dev_type is put in as the number 1, not a string, so it is serialised as a JSON number.
        val body = ApiManager.getJsonBody(
            mapOf(
                "phone" to phone,
                "code" to code,
                "dev_type" to 1
            )
        )
        retrofit<LoginBean>(viewModelScope) {
            apiCall = { ApiProvider.api.loginSms(body) }
            onSuccess = { response ->
                Log.d("llllllll", response.message)
                showShortToast(this@LoginViewModel.getApplicationFromStore(), response.message)
                applyLoginBean(response.data)
            }
            onError = { msg, code ->
                showShortToast(this@LoginViewModel.getApplicationFromStore(), msg)
            }
        }
    }

    /** 密码登录 */
    fun loginByPassword(phone: String, pwd: String) {
        val body = ApiManager.getJsonBody(
            mapOf(
                "phone" to phone,
                "password" to pwd,
                "dev_type" to 1
            )
        )
        // This follows the same success and error path as loginByCode; only the endpoint and the
        // password field differ.
        retrofit<LoginBean>(viewModelScope) {
            apiCall = { ApiProvider.api.login(body) }
            onSuccess = { response ->
                Log.d("llllllll", response.message)
                showShortToast(this@LoginViewModel.getApplicationFromStore(), response.message)
                applyLoginBean(response.data)
            }
            onError = { msg, code ->
                showShortToast(this@LoginViewModel.getApplicationFromStore(), msg)
            }
        }
    }
}
