/*
 * Serializable response holding a code (default -1), a message and optional data.
 */
package com.lc.heartlian.a_network.resp

import java.io.Serializable

open class BaseResponse<T>(
    var code: Int = -1,
    var message: String = "",
    var data: T? = null
) : Serializable
