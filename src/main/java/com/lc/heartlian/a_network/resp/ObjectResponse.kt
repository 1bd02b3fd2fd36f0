package com.lc.heartlian.a_network.resp

import com.google.gson.m_2
import java.io.Serializable

/**
 * Adds result beside the inherited code, message and data; result stays null unless set.
 */
class ObjectResponse<T>(var result: m_2? = null) : BaseResponse<T>(), Serializable
