package com.ebay.kr.auction.item

import android.text.TextUtils
import com.ebay.kr.auction.signin.LoginManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the login cookie into the activity before the order WebView is set up.
 */
class ItemOrderCookieCoroutine(private val activity: ItemOrderActivity) {
    suspend fun run() {
        activity.auctionCookie = LoginManager.getLoginCookies()
        // The order page is only set up once a login cookie exists
        if (!TextUtils.isEmpty(activity.auctionCookie)) {
            // Setup works on the WebView and its views, so it is switched to the main thread.
            withContext(Dispatchers.Main) {
                ItemOrderWebSetupCoroutine(activity).run()
            }
        }
    }
}
