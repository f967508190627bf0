/*
 * Passes login-result URLs to the sign-in flow. isHandle decides by passing the full URL string to
 * ExecutorGetResult.isLoginResultSimple. executeAction hands that same string to
 * SignInManager.startLoginActivity and always reports success. handleIfLoginUrl lets a caller test
 * a raw URL string and launch it in one step.
 */
package com.ebay.kr.auction.common.web.executors

import android.content.Context
import android.net.Uri

import com.ebay.kr.auction.common.web.executors.base.AuctionExecutorInfo
import com.ebay.kr.auction.common.web.executors.base.AuctionUrlExecutor
import com.ebay.kr.auction.common.web.executors.view.ExecutorGetResult
import com.ebay.kr.auction.signin.SignInManager

class ExecutorActivityLogin(uri: Uri) : AuctionUrlExecutor(uri) {
    override fun executeAction(context: Context): Boolean {
        val pushUrl = uri.toString()
        SignInManager.startLoginActivity(context, pushUrl)
        return true
    }

    companion object : AuctionExecutorInfo {
        override fun isHandle(uri: Uri, scheme: String, authority: String): Boolean =
            ExecutorGetResult.isLoginResultSimple(uri.toString())

        override fun createExecutor(uri: Uri): ExecutorActivityLogin {
            return ExecutorActivityLogin(uri)
        }

        override val priority: Int = 3

        /**
         * Returns false for a null context, a null or blank url, an opaque URI such as mailto:x,
         * or a missing scheme or authority. These guards run before isHandle is ever consulted.
         */
        fun handleIfLoginUrl(context: Context?, url: String?): Boolean {
            if(context == null) return false
            if(url == null || url.isBlank()) return false
            val uri = Uri.parse(url)
            if(uri.isOpaque) return false
            val scheme = uri.scheme ?: return false
            val authority = uri.authority ?: return false
            // The && short-circuits, so the login activity starts only when isHandle accepts the
            // URI.
            return isHandle(uri, scheme, authority) && ExecutorActivityLogin(uri).executeAction(context)
        }
    }
}
