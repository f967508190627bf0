package com.ebay.kr.auction.common.web.executors.view

import android.content.Context
import android.net.Uri
import android.webkit.WebSettings
import android.webkit.WebView
import com.ebay.kr.auction.common.web.executors.ExecutorLogOut
import com.ebay.kr.auction.common.web.executors.ExecutorTrackingJalvaTo
import com.ebay.kr.auction.common.web.executors.base.AuctionExecutorInfo
import com.ebay.kr.auction.common.web.executors.base.AuctionUrlViewActionExecutor
import com.ebay.kr.auction.common.web.result.WebSettingsResult
import com.ebay.kr.mage.common.extension.getQueryParameterValue
import log.AppLogger

class ExecutorWebViewScheme(uri: Uri) : AuctionUrlViewActionExecutor(uri) {

    // Set by the companion's createExecutor
    var actionParam: String? = null
        private set

    private val isLogoutAction: Boolean
        get() {
            // The nullable equals returns false for a null actionParam, and the other action
            // checks behave the same way.
            return actionParam.equals("applogout", ignoreCase = true)
        }

    val isJalvaToTrackingAction: Boolean
        get() {
            return actionParam.equals("ordercancel", ignoreCase = true) ||
                    actionParam.equals("orderComplete", ignoreCase = true)
        }

    val isSettingsAction: Boolean
        get() {
            return actionParam.equals("settings", ignoreCase = true)
        }

    override fun executeAction(context: Context): Boolean {
        if (isLogoutAction) {
            // Logout 실행
            ExecutorLogOut.executeLogout(context, uri, "returnUrl")
        } else if (isJalvaToTrackingAction) {
            // A separate executor is built for the same uri and run here. Its outcome is ignored,
            // and this call returns true.
            ExecutorTrackingJalvaTo.createExecutor(uri).execute(context)
        } else if (isSettingsAction) {
            // 웹뷰 Cache 설정
            val cacheModeKey = getQueryParameterValue(uri, "cachemode")
            val data = WebSettingsResult(
                when {
                    // "loadcacheelse" in any case gives LOAD_CACHE_ELSE_NETWORK. Any other value
                    // present, such as "default", gives LOAD_DEFAULT, and a missing parameter
                    // gives NONE.
                    cacheModeKey.equals("loadcacheelse", ignoreCase = true) -> WebSettingsResult.CacheMode.LOAD_CACHE_ELSE_NETWORK
                    cacheModeKey != null -> WebSettingsResult.CacheMode.LOAD_DEFAULT
                    else -> WebSettingsResult.CacheMode.NONE
                }
            )
            // Only the settings branch returns the callback's answer, and it falls back to false.
            return action?.invoke(data) ?: false
        } else {
            return false
        }
        // Reached only after the logout or tracking branch.
        return true
    }

    override var needCallerAction = true

    companion object : AuctionExecutorInfo {
        override val priority: Int = 0

        override fun createExecutor(uri: Uri) = ExecutorWebViewScheme(uri).apply {
            actionParam = getQueryParameterValue(uri, "action")
        }

        override fun isHandle(uri: Uri, scheme: String, authority: String): Boolean {
            // Unlike the prefix checks in the other executors, this matches the parsed scheme and
            // authority exactly, ignoring case.
            return scheme.equals("auction", ignoreCase = true) && authority.equals("webview", ignoreCase = true)
        }

        fun processWebViewSettingScheme(data: WebSettingsResult, webView: WebView?) {
            try {
                // A null webView leaves settings null, so the call does nothing.
                val settings: WebSettings? = webView?.settings
                when (data.cacheMode) {
                    WebSettingsResult.CacheMode.LOAD_CACHE_ELSE_NETWORK -> settings?.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
                    WebSettingsResult.CacheMode.LOAD_DEFAULT -> settings?.cacheMode = WebSettings.LOAD_DEFAULT
                    else -> {}
                }
            } catch (exception: java.lang.Exception) {
                // Any exception while applying settings is logged and not rethrown.
                AppLogger.e(exception.toString())
            }
        }
    }
}
