/*
 * Sets up a popup in its constructor with full width, wrap-content height, focus, a transparent
 * background and the pop_bottom_enter animation style, then inflates the subclass's layout, passes
 * it to initView and installs it as content. show() anchors the popup to the activity's decor view
 * and dims the window to 0.3 alpha; the dismiss listener restores full alpha. Subclass overrides
 * of getLayoutId and initView run inside this constructor, before the subclass's own properties
 * are initialized.
 */
package com.ixrivan.mylibrary.customview.popwin

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import com.ixrivan.mylibrary.R

/**
 * 基础的[PopupWindow]对象封装
 *
 * view的inflate： 默认从xml布局文件获取，但也可以通过自定义子类重写getLayoutId提供
 *
 */
abstract class BasePopupWindow(mActivity: Activity, mCallBack: BasePopupWindow.ConfirmCallback) :
    PopupWindow(mActivity) {

    protected var activity: Activity
    protected var callback: ConfirmCallback

    @LayoutRes
    protected abstract fun getLayoutId(): Int

    @StyleRes
    protected fun getDefaultAnimationStyle(): Int { return R.style.pop_bottom_enter }

    protected fun getPopupWidth(): Int { return ViewGroup.LayoutParams.MATCH_PARENT }

    protected abstract fun initView(contentView: View?)

    /**
     * Gravity is bottom only while animationStyle is still pop_bottom_enter; assigning another
     * style before show() centers the popup instead.
     */
    private fun computeGravity(): Int {
        return if (animationStyle == R.style.pop_bottom_enter) {
            Gravity.BOTTOM
        } else Gravity.CENTER
    }

    private fun init() {
        this.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        this.isOutsideTouchable = true
        this.setOnDismissListener { setBackgroundAlpha(activity, 1.0f) }
        if (getDefaultAnimationStyle() != 0) {
            this.animationStyle = getDefaultAnimationStyle()
        }
        // With a null root, the layout params on the layout's root element are not applied.
        val inflate = activity.layoutInflater.inflate(getLayoutId(), null)
        initView(inflate)
        contentView = inflate
    }

    fun show() {
        showAtLocation(activity.window.decorView, computeGravity(), 0, 0)
        setBackgroundAlpha(activity, 0.3f)
    }

    interface ConfirmCallback {
        fun onConfirm(code: Int, data: Any? = null, vararg extras: String?)
    }

    companion object {
        @JvmStatic
        fun setBackgroundAlpha(act: Activity, alpha: Float) {
            val attributes = act.window.attributes
            attributes.alpha = alpha
            act.window.attributes = attributes
        }
    }

    init {
        this.activity = mActivity
        this.callback = mCallBack
        width = getPopupWidth()
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        this.init()
    }
}
