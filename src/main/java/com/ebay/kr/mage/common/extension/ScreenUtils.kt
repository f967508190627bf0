package com.ebay.kr.mage.common.extension

import android.content.Context
import android.content.res.Resources

/**
 * dp to pixels by the device density, and the screen size of a context in pixels.
 */
object ScreenUtils {
    @JvmStatic
    fun px(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density

    @JvmStatic
    fun toPxFloat(dp: Int): Float = px(dp)

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
