/*
 * Handles logout URIs in two forms: an app-scheme logout-result URI, and the web member-logout
 * pages, plain or SSL, matched case-insensitively and ignoring protocol. The companion's isHandle
 * selects the URI, and executeAction repeats the same tests to choose a branch; both branches end
 * in SignInManager.requestLogout.
 */
package com.ebay.kr.auction.common.web.executors

import android.content.Context
import android.net.Uri
import com.ebay.kr.auction.common.web.executors.base.AuctionExecutorInfo
import com.ebay.kr.auction.common.web.executors.base.AuctionUrlViewActionExecutor
import com.ebay.kr.auction.common.web.executors.common.startsWithIgnoreProtocol
import com.ebay.kr.auction.constant.AuctionUrlConstants
import com.ebay.kr.auction.signin.SignInManager
import com.ebay.kr.mage.common.extension.getQueryParameterValue

class ExecutorLogOut(uri: Uri) : AuctionUrlViewActionExecutor(uri) {

    override var needCallerAction = true

    companion object : AuctionExecutorInfo {

        override val priority: Int = 0

        override fun isHandle(uri: Uri, scheme: String, authority: String): Boolean {
            val url = uri.toString()
            return isHandleAuctionLogoutResult(url) || isHandleLogoutUrl(url)
        }

        fun isHandleAuctionLogoutResult(url: String): Boolean {
            return url.startsWith("auction://logoutresult", true)
        }

        fun isHandleLogoutUrl(url: String): Boolean {
            return url.startsWithIgnoreProtocol(AuctionUrlConstants.URL_MEMBER_LOGOUT, true) ||
                    url.startsWithIgnoreProtocol(AuctionUrlConstants.URL_SSL_MEMBER_LOGOUT, true)
        }

        fun executeLogout(context: Context, uri: Uri, returnUrlParamKey: String) {
            // runCatching turns any exception from reading the query parameter into a null return
            // URL, so the logout request still goes ahead.
            val returnUrl = runCatching { uri.getQueryParameterValue(returnUrlParamKey) }.getOrNull()
            SignInManager.requestLogout(context, returnUrl)
        }

        override fun createExecutor(uri: Uri) = ExecutorLogOut(uri)
    }

    override fun executeAction(context: Context): Boolean {
        when {
            // The result URI logs out using its redirectUrl parameter as the return URL, marks the
            // caller for destruction and then returns true.
            isHandleAuctionLogoutResult(url) -> {
                needCallerDestroy = true
                executeLogout(context, uri, "redirectUrl")
            }

            // For the web logout pages the result comes from the caller-supplied action; if no
            // action is set, false is returned.
            isHandleLogoutUrl(url) -> {
                SignInManager.requestLogout(context, null, false)
                return action?.invoke(null) ?: false
            }
        }

        return true

    }
}
