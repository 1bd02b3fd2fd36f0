/*
 * Supplies ECG report pages to BasePageViewModel: fetchList sends the request body it is given to
 * the detectEcg endpoint, and buildParams provides the date filter.
 */
package com.lc.heartlian.ui.viewmodel

import android.app.Application

import com.lc.heartlian.a_entity.BaseListEntity
import com.lc.heartlian.a_entity.EcgReportEntity
import com.lc.heartlian.a_network.api.ApiProvider
import com.lc.heartlian.a_network.resp.BaseResponse

import okhttp3.RequestBody

class EcgReportViewModel2(app: Application) : BasePageViewModel<EcgReportEntity>(app) {

    private var date: String = ""

    override suspend fun fetchList(body: RequestBody): BaseResponse<BaseListEntity<EcgReportEntity>> {
        return ApiProvider.api.detectEcg(body)
    }

    /**
     * The only key returned is date, taken from the private date field at call time.
     */
    override fun buildParams(): HashMap<String, Any> {
        return hashMapOf(
            "date" to date,
        )
    }

}
