/*
 * Matches two groups of URLs, ignoring protocol: the mobile main page and the site root, which
 * close the caller, and cart pages, which close the caller and then run its action. isHandle
 * accepts either group, and executeAction checks them again in the same order, returning true in
 * both cases.
 */
package com.ebay.kr.auction.common.web.executors

import android.content.Context
import android.net.Uri
import com.ebay.kr.auction.common.AppPreferences
import com.ebay.kr.auction.common.web.executors.base.AuctionExecutorInfo
import com.ebay.kr.auction.common.web.executors.base.AuctionUrlViewActionExecutor
import com.ebay.kr.auction.common.web.executors.common.equalsIgnoreProtocol
import com.ebay.kr.auction.common.web.executors.common.startsWithIgnoreProtocol
import com.ebay.kr.auction.constant.AuctionUrlConstants

class ExecutorOrderPage(uri: Uri) : AuctionUrlViewActionExecutor(uri) {

    override var needCallerAction = true

    companion object : AuctionExecutorInfo {
        override val priority: Int = 0

        override fun isHandle(uri: Uri, scheme: String, authority: String): Boolean {
            val url = uri.toString()
            return isCloseOrderPage(url) || isHandleOpenCart(url)
        }

        /**
         * The main page is matched by prefix, while both root URLs must match exactly, so a deeper
         * path under the root is not treated as a close request.
         */
        fun isCloseOrderPage(url: String): Boolean {
            return url.startsWithIgnoreProtocol("http://mw.market.example/MW/main.jsp", true) ||
                    url.equalsIgnoreProtocol("http://mw.market.example/", true) ||
                    url.equalsIgnoreProtocol(AuctionUrlConstants.MOBILE_HTTP + "/", true)
        }

        /**
         * Two fixed cart addresses are checked, plus both variants from AppPreferences.getCartUrl;
         * the preference-based checks are called without the ignore-case argument that the fixed
         * ones pass.
         */
        fun isHandleOpenCart(url: String): Boolean {
            return url.startsWithIgnoreProtocol("http://mw.market.example/MW/item/ApiCartList.jsp", true)
                    || url.startsWithIgnoreProtocol("http://buy.market.example/buy/A2014Mobile/Cart/Cart.aspx", true)
                    || url.startsWithIgnoreProtocol(AppPreferences.getCartUrl(false))
                    || url.startsWithIgnoreProtocol(AppPreferences.getCartUrl(true))
        }

        override fun createExecutor(uri: Uri) = ExecutorOrderPage(uri)
    }

    override fun executeAction(context: Context): Boolean {
        when {
            // A URL matching both groups only closes the caller, because when takes the first
            // matching branch.
            isCloseOrderPage(url) -> needCallerDestroy = true
            isHandleOpenCart(url) -> {
                needCallerDestroy = true
                // The action's return value is discarded, so the method returns true even when no
                // action is set.
                action?.invoke(null)
            }
        }

        return true
    }
}
