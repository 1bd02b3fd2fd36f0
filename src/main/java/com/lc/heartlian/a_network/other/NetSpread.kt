/*
 * retrofit() launches in the given scope, builds a RetrofitDsl from the block and awaits apiCall.
 * Code 0 goes to onSuccess. Codes -200 and -201 post an EnabledEvent and then call onError, and
 * any other code passes the server message to onError. parseList reads a JSON array string through
 * ListType and yields null on malformed JSON.
 */
package com.lc.heartlian.a_network.other

import com.google.gson.JsonSyntaxException
import com.lc.heartlian.a_network.ApiManager
import com.lc.heartlian.eventbus.EnabledEvent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

fun <T> retrofit(scope: CoroutineScope, dsl: RetrofitDsl<T>.() -> Unit) {
    scope.launch {
        val retrofitDsl = RetrofitDsl<T>().apply(dsl)
        try {
            val res = retrofitDsl.apiCall.invoke()
            when (res.code) {
                ApiUrls.CODE_TOKEN_EXPIRED_201,ApiUrls.CODE_TOKEN_EXPIRED_200-> {
                    EventBus.getDefault().post(EnabledEvent())
                    retrofitDsl.onError?.invoke("登录凭证已过期", res.code)
                }
                ApiUrls.CODE_SUCCESS -> {
                    retrofitDsl.onSuccess?.invoke(res)
                }
                else -> retrofitDsl.onError?.invoke(res.message, res.code)
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the scope stops the coroutine instead of reporting -10
            // through onError.
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            // Also reached when apiCall was never assigned, since reading the lateinit property
            // throws.
            retrofitDsl.onError?.invoke(e.message, ApiUrls.ERROR_EXCEPTION)
        }
    }
}
inline fun <reified T> String.parseList(): List<T>? = try {
    ApiManager.mGson.fromJson<List<T>>(this, ListType(T::class.java))
} catch (e: JsonSyntaxException) {
    e.printStackTrace()
    null
}
