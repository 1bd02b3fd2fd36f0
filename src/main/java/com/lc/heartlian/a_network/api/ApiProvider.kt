/*
 * Holds one ApiService proxy, built from ApiManager's Retrofit instance on first access.
 */
package com.lc.heartlian.a_network.api

import com.lc.heartlian.a_network.ApiManager

object ApiProvider {
    val api: ApiService = ApiManager.retrofit.create(ApiService::class.java)
}
