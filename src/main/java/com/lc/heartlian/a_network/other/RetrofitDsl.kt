/*
 * Holds the suspend call and the optional callbacks that retrofit()'s builder block fills in.
 */
package com.lc.heartlian.a_network.other

import com.lc.heartlian.a_network.resp.BaseResponse

class RetrofitDsl<T> {
    lateinit var apiCall: suspend () -> BaseResponse<T>
    var onSuccess : ( (BaseResponse<T> ) -> Unit)? = null
    var onError   : ((String?, Int) -> Unit)? = null
}
