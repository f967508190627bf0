/*
 * Shows a coupon web page in a WebView layered over the current screen and routes that page's
 * navigation back into the app. The URL and an optional body arrive as fragment arguments.
 * onViewCreated writes cookies, turns a non-empty decoded body into query parameters, loads the
 * page and then installs the WebView clients. handleShouldOverrideUrlLoading decides each
 * intercepted URL: a close link presses back, a login or sign-in page becomes a sign-in request on
 * the activity-scoped DetailViewModel, and anything else goes to an executor. Pages opened as new
 * windows load in a separate WebView whose client repeats the cookie and executor work.
 */
package com.ebay.kr.auction.vip.original.fragment

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import com.ebay.kr.auction.IacCookieManager
import com.ebay.kr.auction.R
import com.ebay.kr.auction.base.fragment.AuctionBaseFragment
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.constant.AuctionUrlConstants
import com.ebay.kr.auction.databinding.CouponListBinding
import com.ebay.kr.auction.signin.LoginManager
import com.ebay.kr.auction.vip.original.VipSignInRequest
import com.ebay.kr.auction.vip.original.detail.data.DetailViewModel
import com.ebay.kr.mage.arch.event.Event
import com.ebay.kr.mage.common.extension.decode
import com.ebay.kr.mage.common.extension.isNonEmpty
import com.ebay.kr.mage.ui.widget.WebViewEx
import com.ebay.kr.mage.webkit.SafeWebViewClient
import java.util.HashMap
import java.util.Locale

class CouponDownloadFragment : AuctionBaseFragment() {

    private var couponUrl: String? = null
    private var urlBody: String? = null

    private var binding: CouponListBinding? = null

    /**
     * Scoped to the activity, so the emitted sign-in request lands in the DetailViewModel shared
     * with the activity's other fragments.
     */
    val detailViewModel: DetailViewModel by activityViewModels()

    companion object {
        const val COUPON_DOWNLOAD_LAYER_CLOSE_BY_OUTLINE = "100004623"

        private const val URL = "WEB_URL"
        private const val URL_BODY = "WEB_URL_BODY"

        fun newInstance(url: String, urlBody: String? = null): CouponDownloadFragment = CouponDownloadFragment().apply {
            arguments = Bundle().apply {
                putString(URL, url)
                putString(URL_BODY, urlBody)
            }
        }

        // Builds the same arguments as newInstance and adds the fragment into R.id.flCouponLayer
        // with the slide_in_down entry animation and no exit animation. The context must be a
        // FragmentActivity, or the cast throws. commitAllowingStateLoss lets the add go through
        // even after the activity state has been saved.
        fun open(context: Context?, url: String, urlBody: String? = null) {
            // URL: 웹 컨텐츠로 표시, URL_BODY: 로딩 전 쿼리 파라미터로 추가할 값
            (context as FragmentActivity).supportFragmentManager.beginTransaction()
                .apply {
                    setCustomAnimations(
                        R.anim.slide_in_down,
                        0
                    )
                    val fragment = CouponDownloadFragment().apply {
                        val bundle = Bundle()
                        bundle.putString(URL, url)
                        bundle.putString(URL_BODY, urlBody)
                        arguments = bundle
                    }
                    add(R.id.flCouponLayer, fragment)
                }.commitAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<CouponListBinding>(
            inflater,
            R.layout.vip_coupon_download_fragment,
            container,
            false
        )
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Re-read on every view creation. couponUrl is overwritten below when a body is appended.
        couponUrl = arguments?.getString(URL)
        urlBody = arguments?.getString(URL_BODY)

        binding?.run {
            container.setOnClickListener {
                parentFragmentManager.popBackStack()
            }

            // initializeWebView
            couponListWebView.run {
                configureSettings()
                settings.run {
                    // Always display web content on 100% zoom
                    textZoom = 100
                }

                couponUrl?.run {
                    if (this.isNonEmpty()) {
                        IacCookieManager.enableThirdPartyCookies(couponListWebView)
                        IacCookieManager.purgeExpiredImmcCookies(this)
                        IacCookieManager.writePdsCookies(this, true)
                    }
                }

                // 쿼리를 붙여 로딩하지 못한 경우 원래 URL로 로딩
                var isLoadedWithBody = false
                if (urlBody != null) {
                    // The body is decoded with UTF-8 and is used only when the result is
                    // non-empty. A null or empty result falls through to loading couponUrl
                    // unchanged.
                    val filter = urlBody?.decode("UTF-8")
                    if (filter != null) {
                        if (filter.isNotEmpty()) {
                            // Only the scheme, authority and path of couponUrl are kept, so any
                            // query it already had is dropped before the body's pairs are added.
                            val filterUri = Uri.parse(this@CouponDownloadFragment.couponUrl)
                            val builder = Uri.Builder()

                            // 절대 URL 만들기
                            builder.scheme(filterUri.scheme)
                                .authority(filterUri.authority)
                                .path(filterUri.path)

                            // 쿼리 스트링 추가
                            filter.split("&").forEach {
                                // Each pair is split on '='. For example, a decoded body a=1&b=2
                                // adds the query parameters a=1 and b=2, and appendQueryParameter
                                // encodes each key and value.
                                val temp = it.split("=")
                                builder.appendQueryParameter(temp[0], temp[1])
                            }
                            this@CouponDownloadFragment.couponUrl = builder.build().toString()

                            this@CouponDownloadFragment.couponUrl?.let {
                                val extraHeaders = HashMap<String, String>().apply {
                                    put(
                                        "content-type",
                                        "application/x-www-form-urlencoded"
                                    )
                                }
                                // The header map goes to loadUrl as extra request headers on a GET
                                // of the rebuilt URL.
                                loadUrl(it, extraHeaders)
                                isLoadedWithBody = true
                            }
                        }
                    }
                }
                // Fallback when the body is null or empty: the URL is loaded as given, without
                // extra headers.
                if (!isLoadedWithBody) {
                    couponUrl?.let {
                        loadUrl(it)
                    }
                }

                webChromeClient = CouponChromeClient(this, this@CouponDownloadFragment)
                webViewClient = object : SafeWebViewClient() {
                    override fun destroyWebView(view: WebView) {
                        // Detaches the view from its parent before destroying it, so no layout
                        // keeps holding a destroyed WebView.
                        if (view.parent != null && view.parent is ViewGroup) {
                            (view.parent as ViewGroup).removeView(view)
                        }
                        view.destroy()
                    }

                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                        super.onPageStarted(view, url, favicon)
                        IacCookieManager.clearExpiredCookies()
                    }

                    @Suppress("OverridingDeprecatedMember")
                    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                        super.shouldOverrideUrlLoading(view, url)
                        // Android 6.0 (API 23) and older call only this String overload, so the
                        // URL is handled here on those versions. Newer versions go through the
                        // WebResourceRequest overload below, so this one returns false.
                        return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                            handleShouldOverrideUrlLoading(url)
                        } else {
                            false
                        }
                    }

                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?
                    ): Boolean {
                        super.shouldOverrideUrlLoading(view, request)
                        return handleShouldOverrideUrlLoading(request?.url.toString())
                    }

                    override fun onRenderProcessGoneByCrash() {}
                    override fun onRenderProcessGoneByOom() {}
                }
            }
        }
    }

    /**
     * Returns true when the URL is consumed here (close link or sign-in page). Any other URL
     * returns the executor's result. A null URL, or a missing context, returns false.
     */
    private fun handleShouldOverrideUrlLoading(url: String?): Boolean {
        var result = false
        url?.let {
            // Lowercasing with Locale.ROOT keeps matching independent of the device language; both
            // login constants are lowercased the same way.
            val lowercaseUrl = it.lowercase(Locale.ROOT)
            when {
                lowercaseUrl.contains("auction://webviewclose") -> {
                    activity?.onBackPressed()
                }
                (lowercaseUrl.contains(AuctionUrlConstants.URL_MEMBER_LOGIN.lowercase(
                    Locale.ROOT
                )) ||
                        lowercaseUrl.contains(AuctionUrlConstants.URL_SIGNIN.lowercase(
                    Locale.ROOT
                )) ) -> {
                    // Login state is captured before the request. If it was false, the callback
                    // always presses back. Otherwise it presses back only while this fragment is
                    // still visible.
                    val isLoggedIn = LoginManager.isLoggedIn()
                    detailViewModel.emitSignInRequest(
                        Event(VipSignInRequest(callback = {
                            if (isLoggedIn == false) {
                                activity?.onBackPressed()
                            } else {
                                if (isVisible) {
                                    activity?.onBackPressed()
                                }
                            }
                        }))
                    )
                }
                else -> {
                    val executor = ExecutorFactory.create(context, it, false)
                    // With no context the method returns false without running the executor.
                    // Otherwise the executor's own result decides whether the WebView skips the
                    // URL.
                    val currentContext = context ?: return result
                    return executor.execute(currentContext)
                }
            }
            result = true
        }
        return result
    }

    /**
     * Repeats the inline cookie steps of onViewCreated for any WebView. CouponPageClient uses it
     * for popup windows.
     */
    private fun setCookies(webView: WebView, url: String?) {
        url?.run {
            if (this.isNonEmpty()) {
                IacCookieManager.enableThirdPartyCookies(webView)
                IacCookieManager.purgeExpiredImmcCookies(this)
                IacCookieManager.writePdsCookies(this, true)
            }
        }
    }

    class CouponChromeClient(private val webViewEx: WebViewEx, private val fragment: CouponDownloadFragment) : WebChromeClient() {
        override fun onCreateWindow(
            view: WebView?,
            isDialog: Boolean,
            isUserGesture: Boolean,
            message: Message?
        ): Boolean {
            // The new WebView goes back to the requesting page through the transport, and sending
            // the message lets the popup content load into it. Returning true signals that a
            // window was created.
            val transport = message?.obj as? WebView.WebViewTransport
            val newWebView = WebView(webViewEx.context).apply {
                webViewClient = CouponPageClient(fragment, this, webViewEx)
            }
            transport?.webView = newWebView
            message?.sendToTarget()
            return true
        }

        class CouponPageClient(private val fragment: CouponDownloadFragment, private val newWebView: WebView, private val webViewEx: WebViewEx) : SafeWebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // For each page the popup starts, cookies are written on the popup view and the
                // URL is passed to an executor built with the main WebView's context.
                fragment.setCookies(newWebView, url)
                webViewEx.context?.let { context ->
                    ExecutorFactory.create(context, url)
                        .execute(context)
                }
            }

            override fun destroyWebView(view: WebView) {
                // no op
            }

            override fun onRenderProcessGoneByCrash() {}
            override fun onRenderProcessGoneByOom() {}
        }
    }
}
