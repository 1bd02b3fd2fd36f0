/*
 * Extends the base code, message and data with an optional Gson JsonObject result.
 */
package com.lc.heartlian.a_network.resp

import com.google.gson.JsonObject
import java.io.Serializable

class ObjectResponse<T>(var result: JsonObject? = null) : BaseResponse<T>(), Serializable
