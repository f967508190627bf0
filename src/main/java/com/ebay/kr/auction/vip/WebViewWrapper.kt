/*
 * Ties a WebView to a lifecycle: each ON_START builds a new WebView from the factory, adds it to
 * the last layout given and loads the remembered URL, and each ON_STOP detaches and destroys it.
 * The parent is held weakly, and the URL is kept apart, so a layout or URL set while no WebView
 * exists takes effect at the next start.
 */
package com.ebay.kr.auction.vip

import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import java.lang.ref.WeakReference

/**
 * WebView의 라이프사이클을 바인딩, Fragment와 독립적으로 동작하도록 한다.
 */
class WebViewWrapper(parentLifecycle: Lifecycle, private val webViewFactory: WebViewFactory) : LifecycleObserver {

    /** 현재 WebView를 추가한 부모 컨트롤 */
    private var attachedParent: WeakReference<ViewGroup>? = null
    private var webView: WebView? = null

    /** WebView가 다시 생성될 경우 대비를 위해 URL을 따로 기억 */
    private var requestedUrl: String? = null

    init {
        parentLifecycle.addObserver(this)
    }

    fun attachToLayout(layout: FrameLayout) {
        // Empties the old parent first; adding the WebView while it still has a parent would throw
        // IllegalStateException.
        attachedParent?.get()?.removeAllViews()

        layout.removeAllViews()
        webView?.let(layout::addView)

        attachedParent = WeakReference(layout)
    }

    /** WebView의 URL을 지정 */
    fun loadUrl(url: String?) {
        // Blank URLs and about:blank are not remembered, so a restart never reloads a blank page.
        if (url.isNullOrBlank().not() && url != BLANK) {
            requestedUrl = url
        }

        webView?.let { webView ->
            if (url.isNullOrEmpty()) return
            webView.loadUrl(url)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun startWebView() {
        webView = webViewFactory.createWebView()?.apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            attachedParent?.get()?.addView(this)

            requestedUrl?.let {
                if (it.isEmpty()) return@let
                loadUrl(it)
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stopWebView() {
        webView?.apply {
            attachedParent?.get()?.let {
                // Keeps the parent at least as tall as the WebView was, e.g. measured 800 with
                // minimum 0 gives 800, so the area does not collapse while no WebView exists.
                it.minimumHeight = Math.max(measuredHeight, it.minimumHeight)
                it.removeAllViews()
            }
            clearCache(false)
            // This is the WebView's own loadUrl, so requestedUrl keeps the last real URL for the
            // next start.
            loadUrl(BLANK)
            onPause()
            stopLoading()
            removeAllViews()
            destroy()
        }
        webView = null
    }

    companion object {
        const val BLANK = "about:blank"
    }
}
