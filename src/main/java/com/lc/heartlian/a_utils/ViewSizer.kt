/*
 * Sets a view's layout height, reassigning the params so the view lays out again.
 */
package com.lc.heartlian.a_utils

import android.view.View

object ViewSizer {
    fun setViewHeight(view: View, height : Int){
        val layoutParams = view.layoutParams
        layoutParams.height = height
        view.layoutParams = layoutParams
    }

}
