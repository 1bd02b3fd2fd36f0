/*
 * Builds the app's shared OkHttp client, Gson instance and Retrofit instance, and streams file
 * downloads as a Flow of DownloadState. Each request first has its URL rewritten by ApiUrls.route.
 * A token taken from any response's "token" header is stored, and later requests read it back from
 * SharedPrefsUtils and send it as their own "token" header. download() asks ApiProvider for the
 * response body and opens an output with createDownloadInfo. It then copies the bytes in 8 KiB
 * chunks, emitting Progress after each chunk and a single Success or Error at the end.
 */
package com.lc.heartlian.a_network

import android.net.Uri
import android.util.Log
import android.webkit.MimeTypeMap
import com.google.gson.Gson
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.lc.heartlian.BaseApplication
import com.lc.heartlian.a_network.api.ApiProvider
import com.lc.heartlian.a_network.download.DownloadState
import com.lc.heartlian.a_network.download.DownloadTarget
import com.lc.heartlian.a_network.other.ApiUrls
import com.ixrivan.mylibrary.utils.SharedPrefsUtils
import java.io.BufferedInputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Network manager instance
 */
object ApiManager {

    /**
     * Parsed once on first use; getJsonBody tags every JSON request body with it.
     */
    private val mediaTypeJson: MediaType by lazy { "application/json; charset=utf-8".toMediaType() }
    /**
     * toMediaTypeOrNull returns null instead of throwing when the string cannot be parsed, hence
     * the nullable type.
     */
    val mediaTypeImg: MediaType? by lazy { "image/*".toMediaTypeOrNull() }

    class RetrofitLogger : HttpLoggingInterceptor.Logger {

        override fun log(message: String) {
            Log.i("retrofit_network", message)
        }
    }

    private fun createLoggingInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor()
    }

    // Saves a token sent back in the response headers
    class TokenSaveInterceptor : Interceptor {
        /**
         * The header is read only after proceed returns, so it comes from the final response; a
         * missing or empty header leaves the stored token unchanged, and a new one is written to
         * both SharedPrefsUtils and BaseApplication.settings.
         */
        override fun intercept(chain: Interceptor.Chain): Response {
            val response = chain.proceed(chain.request())
            val token = response.header("token")
            if (token != null && token.isNotEmpty()) {
                SharedPrefsUtils.setToken(BaseApplication.getInstance(), token)
                BaseApplication.settings.setToken(token)
            }
            return response
        }

    }

    // Adds the saved token to outgoing requests
    private object TokenAttachInterceptor : Interceptor {
        /**
         * The token is read again on every request, so one saved by TokenSaveInterceptor applies
         * from the next request on; header() replaces any "token" header the request already
         * carries.
         */
        override fun intercept(chain: Interceptor.Chain): Response {
            val context = BaseApplication.getInstance()
            val token = SharedPrefsUtils.getToken(context)
            val request = chain.request()
            return if (token.isEmpty()) {
                chain.proceed(request)
            } else {
                val authorised = request.newBuilder()
                    .header("token", token)
                    .build()
                chain.proceed(authorised)
            }
        }

    }

    private fun createTokenInterceptor(): Interceptor = TokenAttachInterceptor

    // Sends every request to the server set by heartlian.server
    private object RouteInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            // Replaces the whole URL with whatever ApiUrls.route returns for the original URL
            // string.
            return chain.proceed(request.newBuilder().url(ApiUrls.route(request.url.toString())).build())
        }
    }

    private fun createHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        val timeout = 20L
        val unit = TimeUnit.SECONDS
        // Application interceptors run in the order added (route, logging, token save), while the
        // network interceptor runs after them once per network attempt, so the logging interceptor
        // does not see the attached token header; connect, read and write each time out after 20
        // seconds.
        return builder
            .retryOnConnectionFailure(true)
            .connectTimeout(timeout, unit)
            .readTimeout(timeout, unit)
            .writeTimeout(timeout, unit)
            .addInterceptor(RouteInterceptor)
            .addNetworkInterceptor(createTokenInterceptor())
            .addInterceptor(createLoggingInterceptor())
            .addInterceptor(TokenSaveInterceptor())
            .build()
    }

    /**
     * Lenient parsing accepts malformed JSON, and serializeNulls writes null fields out as
     * explicit nulls rather than dropping them.
     */
    val mGson: Gson = Gson()
        .newBuilder()
        .setLenient()
        .serializeNulls()
        .create()

    /**
     * Relative endpoint paths resolve against this base URL, and CoroutineCallAdapterFactory lets
     * ApiProvider's endpoints return Deferred results.
     */
    val retrofit: Retrofit = Retrofit.Builder().apply {
        baseUrl("https://app.company.example/v2.0/")
        client(createHttpClient())
        addConverterFactory(GsonConverterFactory.create(mGson))
        addCallAdapterFactory(CoroutineCallAdapterFactory())
    }.build()

    fun download(remoteUrl: String, build: DownloadTarget) = flow<DownloadState> {
        val response = ApiProvider.api.downloadFile(remoteUrl)
        val body: ResponseBody = response.body()
            ?: return@flow emit(DownloadState.Error(RuntimeException("下载出错")))
        val contentLength = body.contentLength()
        // When the server sends no Content-Type this string is "null", so no extension is found
        // for a generated file name.
        val contentType = "${body.contentType()}"
        val inputStream = body.byteStream()
        val target = try {
            createDownloadInfo(build, contentType)
        } catch (e: Exception) {
            // The output could not be opened, so the body is released here before the flow ends
            // with an Error.
            body.close()
            return@flow emit(DownloadState.Error(e))
        }
        try {
        target.stream?.let {
            val bufferedInputStream = BufferedInputStream(inputStream, 8 * 1024)
            val bufferSize = 8 * 1024
            val byteArray = ByteArray(bufferSize)
            var currentReadCount = 0L
            var readCount = 0
            while (bufferedInputStream.read(byteArray, 0, bufferSize)
                    .also { readCount = it } != -1
            ) {
                it.write(byteArray, 0, readCount)
                currentReadCount += readCount
                // For example, 4096 bytes read of 16384 gives 0.25; if the length is unknown,
                // contentLength() returns -1 and the value comes out negative.
                val progress = (currentReadCount.toFloat()) / contentLength
                emit(DownloadState.Progress(currentReadCount, contentLength, progress))
            }
            bufferedInputStream.close()
            it.close()
            inputStream.close()
            if (target.uri != null) {
                emit(DownloadState.Success(target.uri))
            } else {
                emit(DownloadState.Success(Uri.fromFile(target.file)))
            }
        } ?: emit(DownloadState.Error(RuntimeException("下载出错")))
        } finally {
            // Runs on success, on error and on cancellation; closing an already closed stream has
            // no effect.
            target.stream?.close()
            body.close()
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Serializes any object with mGson, so null fields appear in the body as JSON nulls.
     */
    fun getJsonBody(data: Any): RequestBody {
        val json = mGson.toJson(data)
        return json.toRequestBody(mediaTypeJson)
    }
}

/**
 * Opens the output for a download: the target's file, a content Uri for the type,
 * or a new file in the app's files directory.
 */
@Throws(FileNotFoundException::class)
private fun createDownloadInfo(target: DownloadTarget, contentType: String): DownloadInfo {
    val context = target.context
    val uri = target.getUriForType(contentType)
    // An explicit file wins over a content Uri, which wins over a generated name in filesDir.
    if (target.file != null) {
        val file = target.file!!
        return DownloadInfo(FileOutputStream(file), file)
    }

    if (uri != null) {
        return DownloadInfo(context.contentResolver.openOutputStream(uri), uri = uri)
    }

    val name = target.fileName
    // A blank name falls back to the current millis plus the extension for the MIME type, if one is known.
    val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(contentType.substringBefore(';').trim())
    val filename: String =
        if (name.isNullOrBlank())
            "${System.currentTimeMillis()}${extension?.let { ".$it" } ?: ""}"
        else name

    // filesDir is app-private internal storage, so no storage permission is needed for this
    // fallback.
    val file = File("${context.filesDir}", filename)
    return DownloadInfo(FileOutputStream(file), file)
}

/**
 * Each construction in createDownloadInfo sets exactly one of file or uri, and the stream may be
 * null only on the content Uri path.
 */
private class DownloadInfo(
    val stream: OutputStream?,
    val file: File? = null,
    val uri: Uri? = null
)
