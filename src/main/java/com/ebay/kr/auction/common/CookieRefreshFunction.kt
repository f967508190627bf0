/*
 * Runs only when ExecutorUpdateCookie treats the stored url as a cookie refresh. It registers the
 * sign-in callback and syncs cookies for the mobile host. If the input carries a non-empty
 * returnUrl, it loads that url in the tracked web view. It returns true in every case.
 */
package com.ebay.kr.auction.common

import com.ebay.kr.auction.IacCookieManager
import com.ebay.kr.auction.common.web.executors.ExecutorUpdateCookie
import com.ebay.kr.auction.common.web.result.RefreshCookieResult
import com.ebay.kr.auction.constant.AuctionUrlConstants
import logging.AppLogger

class CookieRefreshFunction(
    private val activity: WebBrowserActivity,
    private val url: String
) : (Any?) -> Boolean {

    override fun invoke(input: Any?): Boolean {
        if (ExecutorUpdateCookie.isHandleCookieRefresh(url)) {
            try {
                IacCookieManager.registerSignInCallback()
                activity.syncCookie(AuctionUrlConstants.MOBILE_HTTP)

                val resultItem = input as? RefreshCookieResult
                if (resultItem != null) {
                    val returnUrl = resultItem.returnUrl
                    if (!returnUrl.isNullOrEmpty()) {
                        activity.getTrackWebView()?.loadUrl(returnUrl)
                    }
                }
            }
            catch (e: Exception) {
                AppLogger.logException(e)
            }
        }

        return true
    }
}
