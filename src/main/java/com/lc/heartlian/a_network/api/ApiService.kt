/*
 * Declares the app's HTTP endpoints as Retrofit suspend methods, and ApiProvider turns this
 * interface into one shared proxy. Most calls POST a caller-built RequestBody and get back a
 * BaseResponse, ObjectResponse or StringResponse wrapper. Callers such as retrofit() in NetSpread
 * then branch on that wrapper's code. Relative paths resolve against the Retrofit base URL, while
 * @Url parameters take an address that replaces it. downloadFile returns the raw Response, so
 * non-2xx statuses do not throw, and @Streaming leaves the body unbuffered for the caller to read.
 */
package com.lc.heartlian.a_network.api

import com.google.gson.JsonObject
import com.lc.heartlian.a_entity.BaseListEntity
import com.lc.heartlian.a_entity.BindHospEntity
import com.lc.heartlian.a_entity.EcgMonthBjEntity
import com.lc.heartlian.a_entity.EcgReportEntity
import com.lc.heartlian.a_entity.LoginBean
import com.lc.heartlian.a_network.resp.BaseResponse
import com.lc.heartlian.a_network.resp.ObjectResponse
import com.lc.heartlian.a_network.resp.StringResponse
import com.lc.heartlian.entity.MineModle
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Streaming
import retrofit2.http.Url

interface ApiService {
    /**
     * SMS login and the plain login share the LoginBean result, and the caller decides the body
     * format for both.
     */
    @POST("login/sms")
    suspend fun loginSms(@Body map: RequestBody): BaseResponse<LoginBean>
    @POST("login/index")
    suspend fun login(@Body body: RequestBody): BaseResponse<LoginBean>
    @POST("sms/send")
    suspend fun sendSms(@Body map: RequestBody):BaseResponse<Any>
    /**
     * The three fileUpload variants hit the same path with a raw body, one multipart part or a
     * list of parts, and all three results are nullable.
     */
    @POST("fileUpload")
    suspend fun uploadBody(@Body body: RequestBody): BaseResponse<Any>?
    @Multipart
    @POST("fileUpload")
    suspend fun uploadPart(@Part file: MultipartBody.Part): BaseResponse<Any>?
    @Multipart
    @POST("fileUpload")
    suspend fun uploadParts(@Part file: List<MultipartBody.Part>): BaseResponse<Any>?
    @GET
    @Streaming
    suspend fun downloadFile(@Url fileUrl: String): Response<ResponseBody>
    /**
     * ECG and sleep detection return the same list entity of EcgReportEntity.
     */
    @POST("ecg/ecgDetect")
    suspend fun detectEcg(@Body body: RequestBody): BaseResponse<BaseListEntity<EcgReportEntity>>
    @POST("sleep/sleepDetect")
    suspend fun detectSleep(@Body body: RequestBody): BaseResponse<BaseListEntity<EcgReportEntity>>
    @POST("ecg/appealSubmit")
    suspend fun submitAppeal(@Body body:RequestBody):BaseResponse<Any>
    /**
     * The submit endpoints return an untyped JsonObject, so the caller extracts the fields.
     */
    @POST("ecg/ecgSubmit")
    suspend fun submitEcg( @Body body:RequestBody ):BaseResponse<JsonObject>
    @POST("sleep/sleepSubmit")
    suspend fun submitSleep( @Body body:RequestBody ):BaseResponse<JsonObject>
    /**
     * This GET takes no body, and ObjectResponse<Any> leaves the payload untyped.
     */
    @GET("share/version_number")
    suspend fun getVersionNumber(): ObjectResponse<Any>
    @POST("my/other")
    suspend fun getMyOther(@Body body: RequestBody): BaseResponse<Any>
    /**
     * Of these POSTs without a body, the hospital list and the bound hospital are typed, while
     * appeal returns raw JSON.
     */
    @POST("ecg/getHospitalList")
    suspend fun getHospitalList(): BaseResponse<List<BindHospEntity>>
    @POST("ecg/bindHospital")
    suspend fun bindHospital(@Body body: RequestBody): BaseResponse<Any>
    @POST("ecg/getBindHospital")
    suspend fun getBindHospital(): BaseResponse<BindHospEntity>
    @POST("ecg/appeal")
    suspend fun appeal(): BaseResponse<JsonObject>
    /**
     * The ECG and sleep month endpoints both return lists of EcgMonthBjEntity.
     */
    @POST("ecg/ecgMonthBj")
    suspend fun getEcgMonthBj(@Body body: RequestBody): BaseResponse<List<EcgMonthBjEntity>>
    @POST("sleep/sleepMonthBj")
    suspend fun getSleepMonthBj(@Body body: RequestBody): BaseResponse<List<EcgMonthBjEntity>>
    @POST("index/index")
    suspend fun getIndex(): BaseResponse<JsonObject>
    @GET("shop_style/get")
    suspend fun getShopStyle(): ObjectResponse<Any>
    /**
     * The news paths carry an extra api/ prefix but still resolve relative to the base URL.
     */
    @POST("api/cycle/news/listNews")
    suspend fun listNews(@Body body: RequestBody): BaseResponse<JsonObject>
    @POST("my/info")
    suspend fun getMyInfo(): ObjectResponse<Any>
    @POST("api/cycle/news/likeNews")
    suspend fun likeNews(@Body body: RequestBody): BaseResponse<JsonObject>
    @POST("my/index")
    suspend fun getMyIndex(): BaseResponse<MineModle.MineData>
    @POST("register/memberLogout")
    suspend fun logout(): BaseResponse<Any>
    @POST("cart/number")
    suspend fun getCartNumber(): StringResponse<Any>
    /**
     * The leading slash makes Retrofit resolve this path from the host root, which drops any path
     * segment of the base URL. Each map value is sent in its string form.
     */
    @FormUrlEncoded
    @POST("/qaapi/content/edit")
    suspend fun editContent(@FieldMap map: Map<String, Any>): BaseResponse<Any>

    /**
     * An absolute url replaces the base URL entirely, while a relative one is resolved against it.
     */
    @POST   // 不带路径的 @POST，请求地址由 @Url 传入
    suspend fun postUrl(@Url url: String,@Body body: RequestBody): BaseResponse<JsonObject>
}
