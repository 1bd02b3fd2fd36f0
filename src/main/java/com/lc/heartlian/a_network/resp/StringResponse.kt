/*
 * Extends the base code, message and data with an optional raw String result.
 */
package com.lc.heartlian.a_network.resp

import java.io.Serializable

class StringResponse<T>(var result: String? = null) : BaseResponse<T>(), Serializable
