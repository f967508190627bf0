package com.ebay.kr.auction.common.web.executors.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.ebay.kr.auction.common.WebBrowserActivity
import com.ebay.kr.auction.common.web.executors.base.AuctionExecutorInfo
import com.ebay.kr.auction.common.web.executors.base.AuctionUrlViewActionExecutor
import com.ebay.kr.auction.signin.SignInManager2
import com.ebay.kr.mage.common.extension.isQueryFlagTrue

class ExecutorUpdateAdultState(uri: Uri) : AuctionUrlViewActionExecutor(uri) {

    override fun executeAction(context: Context): Boolean {
        val requireGoBrowser =  context is WebBrowserActivity
        return if (requireGoBrowser || uri.isQueryFlagTrue("adult_ok")) {
            SignInManager2.refreshLoginCookies {
                // Outside the browser activity the cookie refresh is the whole effect.
                if (!requireGoBrowser) return@refreshLoginCookies

                // The same URL is reopened as an ACTION_VIEW intent, and then action is invoked
                // with no result object.
                Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                    safeStartActivity(context, this, null)
                }
                action?.invoke(null)
            }
            true
        } else {
            false
        }
    }

    override var needCallerAction = true

    companion object : AuctionExecutorInfo {
        override val priority: Int = 0

        override fun createExecutor(uri: Uri) = ExecutorUpdateAdultState(uri)

        override fun isHandle(uri: Uri, scheme: String, authority: String) =
            uri.toString().startsWith("auction://member?adult_ok=", ignoreCase = true)
    }
}
