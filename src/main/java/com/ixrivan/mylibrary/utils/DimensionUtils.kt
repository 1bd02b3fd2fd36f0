/*
 * Object wrapper whose methods delegate to the top-level dpToPx and spToPx functions.
 */
package com.ixrivan.mylibrary.utils

object DimensionUtils {

    /**
     * dp转px
     */
    fun dpToPx(dp: Float): Float = com.ixrivan.mylibrary.utils.dpToPx(dp)

    /**
     * sp转px
     */
    fun spToPx(sp: Float): Float = com.ixrivan.mylibrary.utils.spToPx(sp)

}
