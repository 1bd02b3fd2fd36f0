package com.lc.heartlian.a_network.other

import com.lc.heartlian.BaseApplication

object ApiUrls {
    const val BASE_URL = "https://app.example/"
    const val V2_URL = "https://app.example/v2.0/"
    const val APK_URL = "https://app.example/Android/app.apk"
    // 带动态参数的可以写成方法或拼接
    fun getHospitalUrl(id: String) =
        "${V2_URL}ecg/getHospital?hospital_id=$id&member_id=${BaseApplication.instance.loginBean.member_id}"
    fun getArticleUrl(id: Int) =
        "${V2_URL}sleep/getArticleInfo?article_id=$id"
    const val USER_POLICY_URL =
        "${V2_URL}sleep/userPolicy"
    const val USER_AGREEMENT_URL =
        "${V2_URL}sleep/userAgreement"
    const val HEART_ARTICLE_URL =
        "${V2_URL}ecg/heartArticle"
    const val REPORT_URL =
        "http://203.0.113.10/vip/#/report/"

    /**
     * The system property heartlian.server (e.g. http://127.0.0.1:8321/), when set, takes the place of the
     * scheme, host and port of every URL the app builds; the path stays. Unset, the URL stays as written.
     * A null URL stays null.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : String?> route(url: T): T {
        val server = System.getProperty("heartlian.server")
        if (url == null || server.isNullOrEmpty()) return url
        val m = Regex("^[a-zA-Z]+://[^/]*/?").find(url) ?: return url
        return (server.trimEnd('/') + "/" + url.substring(m.range.last + 1)) as T
    }
    /**
     * A null argument becomes the literal text "null" in the query.
     */
    fun getSleepReportUrl(taskId: String?, memberId: String?) =
        "${V2_URL}sleep/getMemberSleepReport?task_id=$taskId&member_id=$memberId"

    /**
     * This is a local code that retrofit reports for thrown exceptions, not a server code.
     */
    const val ERROR_EXCEPTION =-10
    // 成功
    const val    CODE_SUCCESS = 0
    /**
     * retrofit treats both -200 and -201 as an expired token.
     */
    const val    CODE_TOKEN_EXPIRED_200 = -200
    const val    CODE_TOKEN_EXPIRED_201 = -201
}
