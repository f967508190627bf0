/*
 * Catch-all executor: its companion has priority Int.MAX_VALUE and accepts every URI.
 * executeAction sends http(s) URLs to WebBrowserActivity or to the caller's action, treats
 * about:blank as done, and launches other schemes through ACTION_VIEW only if they are on an allow
 * list stored in preferences. Schemes not on the list are reported to Firebase Analytics instead.
 */
package com.ebay.kr.auction.common.web.executors

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.ebay.kr.auction.common.WebBrowserActivity
import com.ebay.kr.auction.common.WebBrowserActivityExtraData
import com.ebay.kr.auction.common.preferences.AppPreferences
import com.ebay.kr.auction.common.preferences.SecondStringListTypeToken
import com.ebay.kr.auction.common.web.executors.base.AuctionExecutorInfo
import com.ebay.kr.auction.common.web.executors.base.AuctionUrlViewActionExecutor
import com.ebay.kr.auction.signin.LoginManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import java.util.Locale
import logging.AppLogger

class ExecutorLowPriority(uri: Uri) : AuctionUrlViewActionExecutor(uri) {
    /**
     * Defaults to false, so http(s) URLs go to the caller's action unless
     * setIsOpenWebBrowserActivity(true) is called before executeAction.
     */
    private var isOpenWebBrowserActivity = false

    override var needCallerAction = true

    fun setIsOpenWebBrowserActivity(isOpen: Boolean) {
        isOpenWebBrowserActivity = isOpen
    }

    companion object : AuctionExecutorInfo {
        override val priority: Int = Int.MAX_VALUE

        fun isNormalUrl(url: String): Boolean = url.startsWith("http") || url.startsWith("https")

        override fun isHandle(uri: Uri, scheme: String, authority: String): Boolean = true

        fun isHandleSetCookie(url: String): Boolean = (url.startsWith("http") || url.startsWith("https")) &&
                url.contains(".market.example")

        fun isHandleAboutBlank(url: String) = url.startsWith("about:_blank", true) || url.startsWith("about:blank", true)

        override fun createExecutor(uri: Uri) = ExecutorLowPriority(uri)
    }

    override fun executeAction(context: Context): Boolean {
        // Any URL starting with "http" takes this branch, whether or not it is on the cookie
        // domain.
        if (isHandleSetCookie(url) || isNormalUrl(url)) {
            if (isOpenWebBrowserActivity) {
                WebBrowserActivity.startWebBrowser(context, WebBrowserActivityExtraData(url, LoginManager.isLoggedIn()))
                return true
            } else {
                // With no action set, the URL is reported as not handled.
                return action?.invoke(null) ?: false
            }
        }

        // Both spellings of about:blank return true, so the URL counts as handled though nothing
        // is done.
        if (isHandleAboutBlank(url)) {
            return true
        }

        var isScheme = false
        if (isNormalUrl(url).not()) {
            // The allow list is a JSON string array; a missing or empty preference, or JSON that
            // fails to parse (caught by runCatching), gives a null list, so no scheme is launched.
            val mobileAllowedScheme = AppPreferences.getInstance().getString("KEY_MOBILE_ALLOWED_SCHEME")
            val source = if (mobileAllowedScheme.isNullOrEmpty()) {
                null
            } else {
                runCatching { Gson().fromJson<List<String>>(mobileAllowedScheme, SecondStringListTypeToken().type) }.getOrNull()
            }

            source?.forEach {
                // Schemes are compared case-insensitively; for example, a list containing "tel"
                // matches a "TEL:" URI. A failed launch is only logged, and the scheme still
                // counts as allowed.
                if (uri.scheme.equals(it, true)) {
                    runCatching {
                        val parsed = Uri.parse(url)
                        safeStartActivity(context, Intent(Intent.ACTION_VIEW, parsed), null)
                    }.onFailure {
                        AppLogger.logException(it)
                    }

                    isScheme = true
                }
            }

            if (isScheme.not()) {
                try {
                    Uri.parse(url).scheme?.run {
                        val scheme = lowercase(Locale.ROOT)
                        when (scheme) {
                            "https", "http", "montelena" -> {
                            }

                            else -> {
                                val bundle = Bundle()
                                val authority = Uri.parse(url).authority

                                if (authority == "appheader") return@run

                                bundle.putString("scheme_authority", "$scheme://$authority")
                                FirebaseAnalytics.getInstance(context).logEvent("unhandled_scheme", bundle)
                            }
                        }

                    }
                } catch (ex: Exception) {
                    AppLogger.logException(ex)
                }
            }

            // Every non-http URL returns true, whether or not anything was launched, so the caller
            // treats it as consumed.
            return true
        }

        return false

    }
}
