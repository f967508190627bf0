package shared.app.core.web.client

import android.graphics.Bitmap
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * A web client that tells its screen when a page starts, when the main page fails, and when the
 * web view's renderer is gone (the view must then be taken down; the app carries on).
 */
abstract class BaseWebViewClient : WebViewClient() {
    abstract fun onLoadStarted()
    abstract fun onLoadFailed()
    abstract fun onDestroyView(view: WebView)

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        onLoadStarted()
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        if (request?.isForMainFrame == true) onLoadFailed()
    }

    override fun onRenderProcessGone(view: WebView, detail: RenderProcessGoneDetail?): Boolean {
        onDestroyView(view)
        return true
    }
}
