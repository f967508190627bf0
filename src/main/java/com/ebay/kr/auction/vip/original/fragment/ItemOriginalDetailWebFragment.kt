/*
 * Shows an item detail web page inside a fragment that keeps a single VipItemDetailWebView as
 * child 0 of a container frame. onCreateView builds the binding, creates the web view through
 * resetWebView, and reads the URL from the arguments. onCreateAnimation loads that URL again once
 * the entry animation ends. The web view client sends each navigation through an executor built by
 * ExecutorFactory, rebuilds the web view when the renderer dies from low memory, and calls
 * DetailViewModel.refreshItemDetail for the other exit paths. Scrolling, resuming and becoming
 * visible keep the activity's side menu buttons in step with the scroll offset, and the side menu
 * listener lives under key -1 from view creation to view destruction.
 */
package com.ebay.kr.auction.vip.original.fragment

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.viewbinding.ViewBindings
import com.ebay.kr.auction.IacCookieManager
import com.ebay.kr.auction.R
import com.ebay.kr.auction.WebViewConfigurator
import com.ebay.kr.auction.base.activity.AuctionBaseActivity
import com.ebay.kr.auction.base.fragment.AuctionBaseFragment
import com.ebay.kr.auction.common.AuctionAppSideMenuView
import com.ebay.kr.auction.common.web.executors.ExecutorLoadCustomUrl
import com.ebay.kr.auction.common.web.executors.common.startsWithIgnoreProtocol
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.common.web.executors.view.ExecutorGetResult
import com.ebay.kr.auction.common.web.result.LoginResult
import com.ebay.kr.auction.databinding.WebViewBinding5
import com.ebay.kr.auction.signin.SignInManager
import com.ebay.kr.auction.ui.views.component.item.VipItemDetailWebView
import com.ebay.kr.auction.vip.original.detail.data.DetailViewModel
import com.ebay.kr.mage.core.tracker.Tracker
import com.ebay.kr.mage.webkit.SafeWebViewClient
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import app.viewmodel.provider.TargetQualifier

class ItemOriginalDetailWebFragment : AuctionBaseFragment(), HasAndroidInjector {

    companion object {
        const val TAG_ITEM_ORIGINAL_DETAIL_WEB = "TAG_ITEM_ORIGINAL_DETAIL_WEB"
        const val ITEM_DETAIL_URL = "ITEM_DETAIL_URL"

    }

    /**
     * Filled by Dagger and returned from androidInjector, so injection can reach this fragment's
     * children.
     */
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    /**
     * Null until onCreateView runs; every reader checks for null. The anonymous web view client
     * reads it through getBinding.
     */
    private var binding: WebViewBinding5? = null
    fun getBinding(): WebViewBinding5? {
        return binding
    }

    @TargetQualifier
    @Inject
    lateinit var detailViewModel: DetailViewModel

    /**
     * Holds the last non-empty URL given to loadUrl or read from the arguments. It is kept even
     * when nothing was loaded, so the animation end and the out-of-memory rebuild can reload it
     * later.
     */
    private var url: String? = null

    /**
     * Extra executor handed to ExecutorFactory. It claims any target that startsWithIgnoreProtocol
     * matches against the fixed prefix, so http and https variants both go to
     * ExecutorLoadCustomUrl.
     */
    class PromotionUrlExecutor(url: Uri) : ExecutorLoadCustomUrl(url) {
        override fun isHandle(targetUrl: Uri, referrer: String, method: String): Boolean =
            startsWithIgnoreProtocol(
                targetUrl.toString(),
                "http://promotion.market.example",
                true
            )
    }

    /**
     * Does nothing when binding is null. It stops the old page, blanks it, clears its history and
     * destroys it before removing it, so the old page stops running before the new view takes its
     * place.
     */
    fun resetWebView() {
        binding?.let { binding ->
            val container = binding.flWebContainer
            if (container.childCount > 0) {
                val existingView = container.getChildAt(0)
                if (existingView is VipItemDetailWebView) {
                    existingView.stopLoading()
                    existingView.loadUrl("about:blank")
                    existingView.clearHistory()
                    existingView.destroy()
                }
            }
            container.removeAllViews()

            // Each new view gets a progress client tied to the current binding. It also shares the
            // fragment's web view client and scroll listener, so a rebuilt view behaves the same
            // as the first one.
            val newWebView = VipItemDetailWebView(requireContext()).apply {
                WebViewConfigurator.configureWebView(this)
                webChromeClient = WebProgressClient(binding)
                webViewClient = this@ItemOriginalDetailWebFragment.webViewClient
                onVipItemDetailWebViewScrollListener = this@ItemOriginalDetailWebFragment.onVipItemDetailWebViewScrollListener
            }

            val layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // The view is added at index 0, which is where loadUrl, the side menu handlers and
            // handleBackPress look for it.
            container.addView(newWebView, layoutParams)
        }
    }

    private val webViewClient = object : SafeWebViewClient() {
        // Removes the view from the container before destroying it, so child 0 never refers to a
        // destroyed web view.
        override fun destroyWebView(target: WebView) {
            getBinding()?.flWebContainer?.removeView(target)
            target.destroy()
        }

        // Builds a fresh web view and reloads the stored url. If url is null or empty, loadUrl
        // returns and the page stays blank.
        override fun onRenderProcessGoneByOom() {
            resetWebView()
            this@ItemOriginalDetailWebFragment.loadUrl(this@ItemOriginalDetailWebFragment.url)
        }

        // After a renderer crash the page is not reloaded; the user sees an error toast and the
        // item detail is refreshed instead.
        override fun onRenderProcessGoneByCrash() {
            Toast.makeText(context, "오류가 발생했습니다.", Toast.LENGTH_SHORT).show()
            detailViewModel.refreshItemDetail()
        }

        // A true result stops the WebView from loading the URL itself. An empty URL is blocked
        // outright. A missing context, for example after detaching, returns false, so the WebView
        // loads the URL normally.
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            super.shouldOverrideUrlLoading(view, url)

            if (TextUtils.isEmpty(url)) return true

            val context = context ?: return false
            val uri = Uri.parse(url)

            // 기본 프로토콜 핸들링
            val defaultHandle: Boolean
            val urlExecutor = ExecutorFactory.create(
                context, uri, false, listOf(PromotionUrlExecutor(uri))
            ).also {
                // Only for a result executor whose URL passes isLoginResultSimple. The action
                // starts sign-in with a callback that carries the LoginResult, this fragment and
                // the web view, and reports the result as handled. Any other result gives false.
                if (it is ExecutorGetResult && ExecutorGetResult.isLoginResultSimple(url ?: "")) {
                    it.action = setAction@{ result ->
                        if (result is LoginResult) {
                            SignInManager.signInWithListener(
                                this@ItemOriginalDetailWebFragment.context,
                                ItemWebLoginCallback(result, this@ItemOriginalDetailWebFragment, view)
                            )
                            true
                        } else {
                            false
                        }
                    }
                }
            }
            defaultHandle = urlExecutor.execute(context)
            // The executor handled the URL and asks the caller to close. The fragment refreshes
            // the item detail only while it is still added; once detached it just returns true.
            if (defaultHandle && urlExecutor.needCallerDestroy) {
                if (!isAdded) {
                    return defaultHandle
                }
                detailViewModel.refreshItemDetail()
            }
            return defaultHandle
        }
    }

    /**
     * Null or empty input is ignored and leaves the stored url unchanged. When the fragment is not
     * added, the URL is only stored for a later call. When it is added, expired cookies for that
     * URL are purged first, and nothing loads if no web view is at index 0.
     */
    fun loadUrl(url: String?) {
        if (url.isNullOrEmpty()) return
        this.url = url
        if (isAdded) {
            IacCookieManager.purgeExpiredImmcCookies(url)
            val webView = binding?.flWebContainer?.getChildAt(0) as? VipItemDetailWebView
            webView?.loadUrl(url)
        }
    }

    // 로그인 후 웹뷰에 쿠키를 다시 설정
    internal fun setCookies(webView: WebView?, url: String) {
        // An empty URL skips everything. Otherwise it enables third-party cookies, purges expired
        // ones and then writes fresh ones, in that order.
        if (!TextUtils.isEmpty(url)) {
            IacCookieManager.enableThirdPartyCookies(webView)
            IacCookieManager.purgeExpiredImmcCookies(url)
            IacCookieManager.writePdsCookies(url, true, null, true)
        }
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // With a positive animation id, the animation is returned with a listener and the load
        // waits for onAnimationEnd. With 0, or if loading the animation throws, control falls
        // through and loads at once. For example, nextAnim 0 loads immediately and then returns
        // the super result.
        if (nextAnim > 0) {
            try {
                // 진입 애니메이션이 끝난 뒤 URL을 로드
                return AnimationUtils.loadAnimation(activity, nextAnim).also {
                    it.setAnimationListener(object :
                        Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation) {}
                        override fun onAnimationEnd(animation: Animation) {
                            loadUrl(url)
                        }

                        override fun onAnimationRepeat(animation: Animation) {}
                    }
                    )
                }
            } catch (e: Throwable) {
            }
        }
        loadUrl(url)
        return super.onCreateAnimation(transit, enter, nextAnim)
    }

    @SuppressLint("JavascriptInterface", "AddJavascriptInterface")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflates without a parent and builds the binding by hand. Each required child is looked
        // up by id, and a missing one throws a NullPointerException naming the resource.
        binding = inflater.inflate(R.layout.web_view_5, null, false).run {
            WebViewBinding5(
                this as RelativeLayout,
                ViewBindings.findChildViewById<FrameLayout>(this, R.id.fl_web_container)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${resources.getResourceName(R.id.fl_web_container)}"
                    ),
                ViewBindings.findChildViewById<LinearLayout>(this, R.id.item_detail_view_pb_ll)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${resources.getResourceName(R.id.item_detail_view_pb_ll)}"
                    ),
                ViewBindings.findChildViewById<ProgressBar>(this, R.id.item_detail_view_pb)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${resources.getResourceName(R.id.item_detail_view_pb)}"
                    ),
                ViewBindings.findChildViewById<ImageView>(this, R.id.iv_detail_web_view_close)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${resources.getResourceName(R.id.iv_detail_web_view_close)}"
                    ),
                this
            )
        }
        // Must run after binding is assigned, because resetWebView does nothing while binding is
        // null.
        resetWebView()
        // Without arguments, no URL is stored or loaded, and neither the close button nor the side
        // menu listener is wired.
        arguments?.let {
            url = it.getString(ITEM_DETAIL_URL)
            loadUrl(url)
            binding?.ivDetailWebViewClose?.setOnClickListener {
                detailViewModel.refreshItemDetail()
            }
            activity?.let {
                if (it is AuctionBaseActivity) {
                    // The listener is registered and made current under key -1. onDestroyView
                    // removes it with the same key.
                    it.findSideMenuView()?.addListener(-1, vipItemDetailWebViewVipSideMenuListener)
                    it.findSideMenuView()?.setCurrentListener(-1)
                }
            }
        }
        return binding?.root
    }

    /**
     * Removes the side menu listener and tears down the web view the same way resetWebView does.
     * The binding reference itself is kept.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        activity?.let {
            if (it is AuctionBaseActivity) {
                it.findSideMenuView()?.removeListener(-1, vipItemDetailWebViewVipSideMenuListener)
            }
        }
        binding?.flWebContainer?.let { container ->
            if (container.childCount > 0) {
                val view = container.getChildAt(0)
                if (view is VipItemDetailWebView) {
                    view.stopLoading()
                    view.loadUrl("about:blank")
                    view.clearHistory()
                    view.destroy()
                }
            }
            container.removeAllViews()
        }
    }

    private val vipItemDetailWebViewVipSideMenuListener: AuctionAppSideMenuView.SideMenuListener =
        object : AuctionAppSideMenuView.SideMenuListener {
            // The side menu calls these and the overridden click handlers; the others are this screen's own.
            override fun onResume() {}
            override fun onPause() {}
            // A reload from the side menu refreshes the whole item detail rather than reloading
            // the page.
            override fun onReload() {
                detailViewModel.refreshItemDetail()
            }
            override fun onLoginSuccess() {}
            override fun onSignOut() {}
            override fun onLoginChanged() {}


            // Sends a click tracking event with the activity's page path, then scrolls the web
            // view to the top while keeping its horizontal offset.
            override fun onScrollToTop() {
                Tracker.getInstance().sendTrackEvent(
                    (activity as AuctionBaseActivity?)?.pdsPagePath,
                    "click",
                    "100000151",
                    "utility",
                    null
                )
                binding?.let { binding ->
                    (binding.flWebContainer.getChildAt(0) as? VipItemDetailWebView)?.let { webView ->
                        webView.scrollTo(webView.scrollX, 0)
                    }
                }
            }

            // Steps back in the web view's history when it can. Otherwise it refreshes the item
            // detail.
            fun onBackClick() {
                Tracker.getInstance().sendTrackEvent(
                    (activity as AuctionBaseActivity?)?.pdsPagePath,
                    "click",
                    "100000154",
                    "utility",
                    null
                )
                binding?.let { binding ->
                    (binding.flWebContainer.getChildAt(0) as? VipItemDetailWebView)?.let { webView ->
                        if (webView.canGoBack()) {
                            webView.goBack()
                        } else {
                            detailViewModel.refreshItemDetail()
                        }
                    }
                }
            }

            override fun onShowOriginalClick() {
            }

            fun onFloatingShareClick() {
            }

            fun onTooltipClick() {
            }

            override fun onShareClick() {
            }
        }

    /**
     * Re-evaluates the side menu buttons on every scroll of the web view.
     */
    private val onVipItemDetailWebViewScrollListener: VipItemDetailWebView.OnScrollListener =
        object : VipItemDetailWebView.OnScrollListener {
            override fun onScrolled() {
                updateSideMenuButtons()
            }
        }

    /**
     * Returns early if binding is null or any of the four side menu views is missing. It then
     * hides the original, share and tooltip views and sets the scroll-to-top button from the web
     * view's scrollY. For example, 250 shows the button, while 200 or a missing web view (read as
     * 0) makes it INVISIBLE, which keeps its layout space.
     */
    fun updateSideMenuButtons() {
        if (binding == null) return

        (activity as? AuctionBaseActivity)?.findSideMenuView()?.let { searchSideMenuView ->
            searchSideMenuView.scrollTopBtn ?: return
            searchSideMenuView.showOriginalBtn ?: return
            searchSideMenuView.floatingShareBtn ?: return
            searchSideMenuView.shareTooltip ?: return
            searchSideMenuView.showOriginalBtn?.visibility = View.GONE
            searchSideMenuView.floatingShareBtn?.visibility = View.GONE
            searchSideMenuView.shareTooltip?.visibility = View.GONE

            val webView = binding?.flWebContainer?.getChildAt(0) as? VipItemDetailWebView
            if ((webView?.scrollY ?: 0) > 200) {
                searchSideMenuView.scrollTopBtn?.visibility = View.VISIBLE
            } else {
                searchSideMenuView.scrollTopBtn?.visibility = View.INVISIBLE
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Resets the side menu buttons each time the fragment resumes.
        updateSideMenuButtons()
    }

    /**
     * Returns true only when the web view had history and went back. False tells the caller to
     * handle the back press, unlike onBackClick, which refreshes instead.
     */
    fun handleBackPress(): Boolean{
        val webView = binding?.flWebContainer?.getChildAt(0) as? VipItemDetailWebView
        return if(webView?.canGoBack() == true){
            webView.goBack()
            true
        } else {
            false
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        // Resets the side menu buttons only when the fragment becomes visible; hiding it changes
        // nothing.
        if (isVisibleToUser) {
            updateSideMenuButtons()
        }
    }

    class WebProgressClient(private val binding: WebViewBinding5) : WebChromeClient() {
        override fun onProgressChanged(view: WebView, progress: Int) {
            super.onProgressChanged(view, progress)
            binding.itemDetailViewPb.progress = progress
            // Every value updates the bar, but only exactly 100 hides it. For example, 99 leaves
            // the bar visible.
            if (100 == progress) {
                binding.itemDetailViewPb.visibility = View.GONE
            }
        }
    }
}
