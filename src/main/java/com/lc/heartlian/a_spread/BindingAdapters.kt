/*
 * Data-binding adapters that let layouts set images, a left drawable, fake bold text and
 * visibility from bound values. Each is a static function, so generated binding code can call it
 * directly.
 */
package com.lc.heartlian.a_spread

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.lc.heartlian.a_network.other.ApiUrls

/**
 * binding adapter 扩展属性
 * 简单常用扩展属性集中在这边管理
 */
object BindingAdapters {

    @JvmStatic
    @BindingAdapter("imgUrl")
    fun setImgUrl(imageView: ImageView, url: String?) {
        // A null url leaves the ImageView's current image unchanged.
        url ?: return
        // Relative paths get a fixed base prefix, while anything starting with "http" (so https
        // too) is kept as is. The result then goes through ApiUrls.route before Glide loads it.
        val destUrl = if (url.startsWith("http")) url else "https://app.service.example/v2.0/" + url
        Glide.with(imageView.context).load(ApiUrls.route(destUrl)).into(imageView)
    }

    @JvmStatic
    @BindingAdapter("imgRes")
    fun setImgRes(imageView: ImageView, id: Int) {
        imageView.setImageResource(id)
    }

    @JvmStatic
    @BindingAdapter("imgStartRes")
    fun setImgStartRes(textView: TextView, id: Int) {
        // Puts the drawable on the left at its intrinsic size and clears the other three compound
        // drawables.
        textView.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(textView.context, id), null, null, null
        )
    }

    @BindingAdapter("boldIf")
    @JvmStatic
    fun setBoldIf(tv: TextView, isBold: Boolean) {
        // Bold is faked on the paint rather than by changing the typeface.
        tv.paint.isFakeBoldText = isBold
    }

    @BindingAdapter("visibleUnless")
    @JvmStatic
    fun setVisibleUnless(view: View, visibility: Int) {
        // Maps an int code: 1 hides the view but keeps its space, 2 removes it from layout, and
        // any other value, such as 0 or -1, shows it.
        view.visibility = when (visibility) {
            1 -> View.INVISIBLE
            2 -> View.GONE
            else -> View.VISIBLE
        }
    }

    @BindingAdapter("goneUnless")
    @JvmStatic
    fun setGoneUnless(view: View, visible: Boolean) {
        // false removes the view from layout rather than only hiding it.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
