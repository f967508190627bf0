/*
 * Inspects an exception raised while setting up a WebView and reacts by its message. On Android P
 * and later, a multi-process clash gets a fresh random data directory suffix and returns true. A
 * missing or failing WebView package shows a toast and ends the process. Anything else returns
 * false.
 */
package com.ebay.kr.auction

import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.os.Build
import android.webkit.WebView
import android.widget.Toast
import logging.AppLogger
import java.util.UUID
import kotlin.system.exitProcess

object WebViewErrorHandler {
    @JvmStatic
    fun handleWebViewError(context: ContextWrapper, e: Exception) : Boolean {
        val errorMessage = e.message
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && errorMessage != null && errorMessage.contains("Using WebView from more than one process")) {
            AppLogger.logException(e)
            // A random suffix gives this process its own WebView data directory; the platform
            // accepts it only before any WebView is created in the process.
            WebView.setDataDirectorySuffix(UUID.randomUUID().toString())
            return true
        }
        // && binds tighter than ||, so this matches a NameNotFoundException whose message contains
        // "webview", or any exception whose message contains "Failed to load WebView".
        if (e is PackageManager.NameNotFoundException && errorMessage != null && errorMessage.contains("webview") || errorMessage != null && errorMessage.contains("Failed to load WebView")) {
            AppLogger.logException(e)
            Toast.makeText(
                context,
                "WebView 업데이트 중에는 옥션 앱 사용이 불가합니다. 업데이트 완료 후 다시 실행해 주세요.",
                Toast.LENGTH_LONG
            ).show()
            // exitProcess does not return, so this branch never reaches return false.
            exitProcess(0)
        }
        return false
    }
}
