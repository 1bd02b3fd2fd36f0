/*
 * Edit text that shows a clear icon at its right end whenever it holds text. A watcher refreshes
 * the icon after every edit. A touch released over the right padding area clears the text and
 * calls the listener with an empty string.
 */
package com.ixrivan.mylibrary.customview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

class ClearEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    /**
     * Bounds are set here because setCompoundDrawables draws with the bounds it is given. This
     * property must stay declared above init, which reads it, since Kotlin runs initializers in
     * order.
     */
    private val clearIcon: Drawable? =
        ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel)?.apply {
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        }
    private var clearListener: ((String) -> Unit)? = null

    init {
        updateClearIcon()
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                updateClearIcon()
            }
        })
    }

    fun setClearListener(listener: (String) -> Unit) {
        clearListener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // totalPaddingRight covers the icon and its padding, so the hit zone is that strip, and
        // the event is consumed.
        if (event.action == MotionEvent.ACTION_UP && compoundDrawables[2] != null
            && event.x >= width - totalPaddingRight) {
            setText("")
            clearListener?.invoke("")
            return true
        }
        return super.onTouchEvent(event)
    }

    private fun updateClearIcon() {
        val drawables = compoundDrawables
        setCompoundDrawables(drawables[0], drawables[1], if (text.isNullOrEmpty()) null else clearIcon, drawables[3])
    }
}
