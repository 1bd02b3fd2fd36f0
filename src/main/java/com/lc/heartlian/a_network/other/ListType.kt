/*
 * Describes List<clz> as a parameterized type, letting Gson deserialize JSON arrays into lists of
 * that element class.
 */
package com.lc.heartlian.a_network.other

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ListType(private val clz: Class<*>) : ParameterizedType {
    override fun getActualTypeArguments(): Array<Type> = arrayOf(clz)
    override fun getOwnerType(): Type? = null
    override fun getRawType(): Type = List::class.java
}
