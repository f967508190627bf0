package com.ebay.kr.auction.common

import android.annotation.TargetApi
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.ebay.kr.auction.common.web.executors.ExecutorActivityLogin
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.mage.webkit.SafeWebViewClient

class PopupWebViewClient(private val fragment: WebBottomSheetDialogFragment) : SafeWebViewClient() {

    override fun destroyWebView(view: WebView) {
        if (view.parent != null && view.parent is ViewGroup) {
            (view.parent as ViewGroup).removeView(view)
        }
        view.destroy()
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        super.shouldOverrideUrlLoading(view, url)
        // The string overload acts only at API level M or lower; on later levels it returns false
        // and leaves routing to the request overload.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            return handleShouldOverrideUrlLoading(url)
        }
        return false
    }

    @TargetApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        super.shouldOverrideUrlLoading(view, request)
        // A null request gives the text "null" rather than null, so the handler still runs and
        // only its login check can match.
        return handleShouldOverrideUrlLoading(request?.url.toString())
    }

    override fun onRenderProcessGoneByCrash() {
    }

    override fun onRenderProcessGoneByOom() {
    }

    private fun handleShouldOverrideUrlLoading(url: String?): Boolean {
        url?.let {
            if (!TextUtils.isEmpty(url) && url.contains("auction://openwindow")) {
                // 새로운 창을 열기 위한 주소
                val uri = Uri.parse(url)
                val targetUrl = uri.getQueryParameter("targetUrl")

                if (!targetUrl.isNullOrEmpty()) {
                    // If the fragment has no context, the executor is built but not run, and the
                    // URL still counts as handled.
                    val mainExecutor = ExecutorFactory.create(fragment.context, targetUrl)
                    fragment.context?.let {
                        mainExecutor.execute(it)
                    } ?: return true
                }
                // Returning true even without a targetUrl keeps the WebView from trying to load
                // the custom scheme itself.
                return true
            } else if (ExecutorActivityLogin.handleIfLoginUrl(fragment.context, url)) {
                return true
            }
            return false
        } ?: return false
    }
}
