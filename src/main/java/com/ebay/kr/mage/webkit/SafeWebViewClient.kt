/*
 * Base WebViewClient that records the last started page URL and last overridden URL, decides how
 * certificate errors are handled, and turns a lost render process into crash or OOM callbacks for
 * subclasses. A certificate error on a host in the listed domains prompts the user through one
 * dialog at a time. Errors that arrive while that dialog is showing wait in sslErrorHandlers and
 * are settled together by its buttons, while errors on other hosts are cancelled outright.
 * onRenderProcessGone counts OOM losses in retryCount, which onPageFinished resets, and moves to
 * the crash path after repeated OOMs. Subclasses must chain the CallSuper overrides so the
 * recorded URLs and the counter stay current.
 */
package com.ebay.kr.mage.webkit

import android.content.DialogInterface
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.CallSuper
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.ebay.kr.mage.common.SafeAlertDialogBuilder
import com.ebay.kr.mage.common.extension.findActivity
import log.AppLogger
import java.security.cert.CertificateException

abstract class SafeWebViewClient : WebViewClient() {

    companion object {
        /**
         * Shared by every instance; when true, certificate errors on listed domains proceed
         * without asking.
         */
        private var sslChecked = false
        /**
         * Hosts are matched by exact name or as a subdomain in onReceivedSslError.
         */
        private val ebayDomains = listOf("auction.co.kr",
            "ralmelix.co.kr",
            "sydaren.com",
            "g9.co.kr",
            "ralmelix.com")

        /**
         * "계속" on the certificate alert: this error and those queued while the alert showed go on;
         * a later certificate error asks again.
         */
        @JvmStatic
        fun proceedOnSslError(handler: SslErrorHandler?, client: SafeWebViewClient, dialog: DialogInterface?, which: Int) {
            // Proceeds the error that opened the dialog first, then every handler queued behind
            // it; clearing afterwards keeps a later dialog from settling them twice.
            handler?.proceed()
            client.sslErrorHandlers.forEach {
                it.proceed()
            }
            client.sslErrorHandlers.clear()
        }
    }

    /**
     * Consecutive OOM render-process losses since the last finished page; above 1, the next loss
     * is treated as a crash.
     */
    private var retryCount = 0
    /**
     * pageUrl and overrideUrl are used only in log and exception messages.
     */
    private var pageUrl = ""
    private var overrideUrl = ""

    /**
     * Certificate errors received while the alert is showing; each is proceeded or cancelled
     * together with the one that opened the dialog.
     */
    private var sslErrorHandlers = mutableListOf<SslErrorHandler>()
    /**
     * Current certificate dialog, checked so that only one shows at a time for this client.
     */
    private var alert: AlertDialog? = null


    @CallSuper
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        pageUrl = url ?: ""
        super.onPageStarted(view, url, favicon)
    }


    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        // Every certificate error is logged, using the page URL when the error carries none.
        AppLogger.logError(CertificateException(error?.url ?: pageUrl))

        var activity: AppCompatActivity? = null

        // 자사 도메인의 인증서 오류인 경우에만 사용자에게 계속 진행 여부를 묻는다
        var onReceivedSslErrorEbay = false

        ebayDomains.forEach {
            error?.url?.let { url ->
                val host = Uri.parse(url).host ?: ""
                // The dot prefix keeps lookalike hosts out: for a listed domain d, "shop.d" and
                // "d" match but "xd" does not.
                if (host == it || host.endsWith(".$it")) {
                    onReceivedSslErrorEbay = true
                }
            }
        }

        // The label lets the no-activity branch leave the block; since the block is the last
        // statement, returning there also ends the method.
        run loop@ {
            if (onReceivedSslErrorEbay) {
                if (sslChecked) {
                    handler?.proceed()
                } else {
                    activity = view?.context?.findActivity()
                    if (activity != null && !activity!!.isFinishing) {
                        // A second error while the dialog is up is parked rather than opening
                        // another dialog.
                        if (alert?.isShowing == true) {
                            if (handler != null) {
                                sslErrorHandlers.add(handler)
                            }
                        } else {
                            // The dialog cannot be cancelled, so the user must choose; "뒤로"
                            // cancels this error and all queued ones and then closes the activity.
                            alert = SafeAlertDialogBuilder(activity!!).setMessage("사이트의 보안 인증서에 문제가 있습니다.")
                                .setCancelable(false)
                                .setNegativeButton("뒤로") { _, _ ->
                                    handler?.cancel()
                                    sslErrorHandlers.forEach {
                                        it.cancel()
                                    }
                                    sslErrorHandlers.clear()
                                    activity?.finish()
                                }.setPositiveButton("계속") { dialog, which ->
                                    proceedOnSslError(handler, this@SafeWebViewClient, dialog, which)
                                }.show()
                        }
                    } else {
                        // Without a live activity no prompt can be shown, so the error is refused.
                        handler?.cancel()
                        return@loop
                    }
                }
            } else {
                // Certificate errors on any other host are always refused.
                handler?.cancel()
            }
        }
    }

    @CallSuper
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // A completed load resets the OOM counter, so only back-to-back losses escalate.
        retryCount = 0
    }

    @CallSuper
    override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
        // crash가 아니어도 재시도 횟수를 넘으면 crash로 처리한다
        val crashed = when {
            // Below O every loss counts as a crash. Example: with retryCount 0 an OOM raises it to
            // 1, a second OOM raises it to 2, and the third loss takes the crash path because 2 >
            // 1.
            Build.VERSION.SDK_INT < Build.VERSION_CODES.O -> true
            detail?.didCrash() == true -> true
            retryCount > 1 -> true
            else -> false
        }
        val exception: Exception
        if (!crashed) {
            AppLogger.logDebug("WebView RenderProcess OOM. pageUrl: $pageUrl, overrideUrl: $overrideUrl")
            exception = RenderProcessGoneByOomException(
                "Render Process Gone. Page Url: ${pageUrl}. Override Url: ${overrideUrl}. Caused by OOM."
            )
        } else {
            AppLogger.logDebug("WebView RenderProcess Crashed. pageUrl: $pageUrl, overrideUrl: $overrideUrl")
            exception = RenderProcessGoneByCrashException(
                "Render Process Gone. Page Url: ${pageUrl}. Override Url: ${overrideUrl}. Caused by crash."
            )
        }
        AppLogger.logError(exception)

        // The WebView is destroyed through the subclass before either recovery callback runs.
        view?.also { destroyWebView(it) }
        if (crashed) {
            onRenderProcessGoneByCrash()
        } else {
            // The counter is incremented before onRenderProcessGoneByOom, so a reload that dies
            // again sees the higher count.
            retryCount++
            onRenderProcessGoneByOom()
        }

        // Returning true tells the system the loss is handled, so the app process is not killed.
        return true
    }

    abstract fun destroyWebView(webView: WebView)

    abstract fun onRenderProcessGoneByOom()

    abstract fun onRenderProcessGoneByCrash()

    @CallSuper
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        overrideUrl = url ?: ""
        return super.shouldOverrideUrlLoading(view, url)
    }

    @CallSuper
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // Routes the request-based overload through the string overload so that overrideUrl is
        // recorded for both.
        return shouldOverrideUrlLoading(view, request?.url?.toString() ?: "")
    }
}
