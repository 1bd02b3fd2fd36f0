package com.lc.heartlian.a_network.other

import com.lc.heartlian.a_network.resp.BaseResponse

class RetrofitDsl<T> {
    /**
     * This must be set in the block. Reading it unset throws, and retrofit reports that through
     * onError.
     */
    lateinit var api: suspend () -> BaseResponse<T>
        private set
    /**
     * Both callbacks are optional, and a null one silently drops that outcome.
     */
    var onSuccess : ( (BaseResponse<T> ) -> Unit)? = null
        private set
    var onError   : ((String?, Int) -> Unit)? = null
        private set

    fun api(block: suspend () -> BaseResponse<T>) {
        api = block
    }

    fun onError(block: (String?, Int) -> Unit) {
        onError = block
    }

    fun onSuccess(block: (BaseResponse<T>) -> Unit) {
        onSuccess = block
    }
}
