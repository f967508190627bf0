package com.ebay.kr.mage.common

import android.content.res.Resources

/**
 * The device screen, in dp.
 */
object ScreenUtil {
    @JvmStatic
    fun screenHeight(): Int {
        val metrics = Resources.getSystem().displayMetrics
        return (metrics.heightPixels / metrics.density).toInt()
    }

    @JvmStatic
    fun getScreenHeight(): Int = screenHeight()
}
