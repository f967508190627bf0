package com.ebay.kr.auction.common.web.executors

import android.content.Context
import android.net.Uri
import com.ebay.kr.auction.IacCookieManager
import com.ebay.kr.auction.common.web.executors.base.AuctionExecutorInfo
import com.ebay.kr.auction.common.web.executors.base.AuctionUrlViewActionExecutor
import com.ebay.kr.auction.common.web.result.RefreshCookieResult
import com.ebay.kr.auction.signin.LoginManager
import com.ebay.kr.mage.common.extension.getQueryParameterValue

class ExecutorUpdateCookie(uri: Uri) : AuctionUrlViewActionExecutor(uri) {
    /**
     * This is set to true because the cookie-refresh branch depends on the action the caller
     * provides.
     */
    override var needCallerAction: Boolean = true

    companion object : AuctionExecutorInfo {
        override val priority: Int = 0

        override fun isHandle(uri: Uri, scheme: String, authority: String): Boolean {
            val url = uri.toString()
            return isHandleImmc(url) || isHandleExpire(url) || isHandleCookieRefresh(url)
        }

        override fun createExecutor(uri: Uri): ExecutorUpdateCookie {
            return ExecutorUpdateCookie(uri)
        }

        fun isHandleImmc(url: String): Boolean {
            return url.startsWith("auction://immc", true)
        }

        fun isHandleExpire(url: String): Boolean {
            return url.startsWith("auction://cookie_expire", true)
        }

        fun isHandleCookieRefresh(url: String): Boolean {
            return url.startsWith("auction://cookie_refresh", true)
        }
    }

    override fun executeAction(context: Context): Boolean {
        val url = url
        if (isHandleImmc(url)) {
            val key = uri.getQueryParameter("key")
            val value = uri.getQueryParameter("value")
            IacCookieManager.saveImmcCookie(key, value)
        } else if (isHandleExpire(url)) {
            LoginManager.saveCookieExpireTime(0, 0)
        } else if (isHandleCookieRefresh(url)) {
            // A null action gives false; otherwise the action's result is returned. The immc and
            // expire branches fall through and always return true.
            return action?.invoke(RefreshCookieResult(uri.getQueryParameterValue("returnUrl")))
                ?: false
        }

        return true
    }
}
