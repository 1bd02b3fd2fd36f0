/*
 * Extensions on EditText. One fires a search callback from the keyboard's search or enter key and
 * from ClearEditText's clear action. One passes trimmed text after each change. One keeps a
 * scrollable field from losing its drag to a scrolling parent.
 */
package com.lc.heartlian.a_spread

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.ixrivan.mylibrary.customview.ClearEditText

fun EditText.setOnSearchListener(
    clearListener: Boolean = true,
    block: (String) -> Unit,
) {

    // Returning true from handleSearchAction consumes the action, so the editor skips its default
    // handling.
    setOnEditorActionListener { _, actionId, event ->
        handleSearchAction(block, actionId, event)
    }

    // The clear hook is attached only when the field is a ClearEditText; block receives whatever
    // value that listener passes.
    if (clearListener && this is ClearEditText) {
        setClearListener {
            block(it)
        }
    }
}

private fun EditText.handleSearchAction(
    block: (String) -> Unit,
    actionId: Int,
    event: KeyEvent?
): Boolean {
    // A null event runs block only for the search action. Both key down and up are consumed, but block runs once, on up.
    if (actionId == EditorInfo.IME_ACTION_SEARCH && event == null) {
        block(text.toString().trim())
        return true
    }
    // Key events are accepted with either UNSPECIFIED or SEARCH as the actionId.
    if ((actionId == EditorInfo.IME_ACTION_UNSPECIFIED || actionId == EditorInfo.IME_ACTION_SEARCH) && event != null) {
        if (event.action == KeyEvent.ACTION_UP) {
            block(text.toString().trim())
        }
        return true
    }
    // Other actions, such as DONE or NEXT, return false so the default behaviour still runs.
    return false
}

fun EditText.addTextChangedCallback(block: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        // Fires after every edit, including programmatic setText, with leading and trailing spaces
        // removed.
        override fun afterTextChanged(s: Editable?) {
            block(s.toString().trim())
        }

    })
}

@SuppressLint("ClickableViewAccessibility")
fun EditText.preventParentScrollOnTouch() {
    setOnTouchListener { v, event ->
        handleScrollTouch(v, event)
    }
}

private fun handleScrollTouch(v: View, event: MotionEvent): Boolean {
    // Only a field whose content can scroll up or down claims the gesture. Otherwise the parent
    // keeps its normal interception.
    if (v.canScrollVertically(1) || v.canScrollVertically(-1)) {
        v.parent.requestDisallowInterceptTouchEvent(true)
        when (event.action) {
            // On ACTION_UP the parent may intercept again for later gestures.
            MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(
                false
            )
        }
    }
    // Returning false lets the EditText still handle the touch for its cursor and its own
    // scrolling.
    return false
}
