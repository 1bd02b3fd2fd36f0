/*
 * Wraps the UMeng share SDK to send an image or a web link to a chosen platform from an Activity,
 * and flattens translucent bitmaps onto white. Both share methods attach one shared listener,
 * which reports success or failure to the single callback set by registerCallback. That callback
 * is cleared once it fires or the share is cancelled, so it must be registered before each share.
 */
package com.lc.heartlian.a_utils

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

object ShareHelper {

    private const val shareTag = "umeng_share"

    private fun initialize(){

    }

    /**
     * Held until the result arrives.
     */
    private var shareCallback: ((Boolean, String) -> Unit)? = null

    /**
     * Built on first use and reused by every share call.
     */
    private val shareListener by lazy {
        object : UMShareListener {
            override fun onResult(media: SHARE_MEDIA?) {
                invokeCallback(true)
            }

            override fun onError(media: SHARE_MEDIA?, throwable: Throwable?) {
                invokeCallback(false, "分享失败:"+throwable?.message)
            }

            override fun onCancel(media: SHARE_MEDIA?) {
                // Cancel drops the pending callback without calling it, so the caller gets no
                // result.
                shareCallback = null
            }

            override fun onStart(media: SHARE_MEDIA?) {
            }
        }
    }

    /**
     * Only one callback is held; a second registration replaces the first.
     */
    fun registerCallback(back: (Boolean, String) -> Unit) {
        shareCallback = back
    }

    private fun invokeCallback(result: Boolean, msg: String = "分享成功") {
        val callback = shareCallback ?: return
        // Cleared before invoking so each callback fires at most once, and a callback that
        // registers a new one is not wiped afterwards.
        shareCallback = null
        callback.invoke(result, msg)
    }

    /**
     * 将 Bitmap 里每个像素单独与白色背景混合（SRC_OVER），
     * 完全不依赖 Canvas/Paint。
     */
    fun flattenOnWhite(bitmap: Bitmap?): Bitmap? {
        if (bitmap == null) return null
        val w = bitmap.width
        val h = bitmap.height
        // Pixels are filled row by row, the row-major order that createBitmap reads.
        val pixels = IntArray(w * h)
        var idx = 0
        for (y in 0 until h) {
            for (x in 0 until w) {
                pixels[idx++] = blendWithWhite(bitmap.getPixel(x, y))
            }
        }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888)
    }

    /**
     * Porter-Duff SRC_OVER，背景为纯白：
     *   out_rgb = src_rgb * α / 255 + (255 - α)
     * α 为 0~255，结果始终为不透明 ARGB_8888。
     */
    private fun blendWithWhite(argb: Int): Int {
        val a = Color.alpha(argb)
        val r = blendChannel(Color.red(argb), a)
        val g = blendChannel(Color.green(argb), a)
        val b = blendChannel(Color.blue(argb), a)
        return Color.rgb(r, g, b)
    }

    /**
     * Example: c=200, a=128 gives 200*128/255=100 plus 255*127/255=127, so 227; a=0 yields 255
     * (white), a=255 returns c unchanged.
     */
    private fun blendChannel(c: Int, a: Int) =
        ((c * a / 255) + (255 * (255 - a) / 255)).coerceAtMost(255)


    /**
     * @param image 分享的图片
     * @param platform 分享的平台
     * @param act 分享的Activity
     */
    fun shareImage(image: UMImage, platform: SHARE_MEDIA, act: Activity) {
        // Every shared image carries the fixed text hello.
        ShareAction(act).withText("hello")//分享的文字
            .withMedia(image)//分享的图片
            .setPlatform(platform)//分享的平台
            .setCallback(shareListener)//分享的状态回调
            .share()
    }

    /**
     * @param path 分享出去后点击直接跳转出去的网页
     * @param tilte 分享出去的标题
     * @param content 分享出去的介绍文字
     * @param image 显示在缩略图中的图片
     * @param platform 分享的平台
     * @param act 分享的Activity
     */
    fun shareWebLink(path: String, tilte: String = "示例应用", content: String, image: UMImage, platform: SHARE_MEDIA, act: Activity) {
        val web = UMWeb(path, tilte, content, image)
        ShareAction(act)
            .withMedia(web)
            .setPlatform(platform)
            .setCallback(shareListener)//回调监听器
            .share()
    }

}
