/*
 * Hides or toggles the soft keyboard through InputMethodManager, doing nothing when the service is
 * missing or inactive.
 */
package com.ixrivan.mylibrary.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

object KeyboardUtils {

    /**
     * 主动回收软键盘
     *
     * @param act  一般为当前页面的activity.
     */
    fun hideKeyboard(act: Activity, text: EditText?) {
        //强制隐藏键盘
        val imm = act.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        if (imm != null && imm.isActive && text != null) {
            // Needs the EditText's window token; a null EditText makes the method a no-op.
            imm.hideSoftInputFromWindow(text.windowToken, 0) //强制隐藏键盘
        }
    }

    /**
     * 切换软键盘：若当前软键盘为隐藏状态，执行该函数会显示；若软键盘为显示状态，执行该函数则隐藏
     *
     * @param context   一般为当前页面的activity.
     */
    fun toggleKeyboard(context: Context) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        if (imm != null && imm.isActive) {
            // HIDE_NOT_ALWAYS leaves the keyboard up if it was shown with SHOW_FORCED.
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    /**
     * 主动回收软键盘
     *
     * @param act  一般为当前页面的activity.
     */
    fun hideKeyboardForFocus(act: Activity) {
        //强制隐藏键盘
        val imm = act.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        if (imm != null && imm.isActive && act.currentFocus != null) {
            // currentFocus is read again and its token is checked, since a view not attached to a
            // window has no token.
            val view: View? = act.currentFocus
            if (view != null && view.windowToken != null) {
                imm.hideSoftInputFromWindow((view.windowToken), InputMethodManager.HIDE_NOT_ALWAYS) //强制隐藏键盘
            }
        }
    }
}
