package com.ebay.kr.mage.ui.googletag

import android.util.Log

/**
 * The e-commerce events sent to the tag manager. Its analytics SDK is not in the build: the
 * events are written to the log only.
 */
object GoogleTagManager {
    private const val TAG = "GoogleTagManager"

    @JvmStatic
    fun sendEcommerceEvent(
        event: String, screenName: String?, brandName: String?, category: String?, variant: String?,
        coupon: String?, itemId: String?, itemName: String?, price: Int?, quantity: Int?,
    ) {
        Log.d(TAG, "$event screen=$screenName item=$itemId name=$itemName brand=$brandName price=$price qty=$quantity")
    }

    @JvmStatic
    fun sendSearchKeyword(keyword: String, screenName: String?) {
        Log.d(TAG, "search keyword=$keyword screen=$screenName")
    }

    /** The screen the events are sent from, as the screens set it. */
    object ScreenInfo {
        private var screenName: String? = null

        @JvmStatic
        fun getScreenName(): String? = screenName

        @JvmStatic
        fun setScreenName(name: String?) {
            screenName = name
        }
    }
}
