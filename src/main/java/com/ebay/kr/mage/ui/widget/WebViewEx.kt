/*
 * A WebView with app default settings, optional scroll listeners and lifecycle callbacks that log
 * each call. configureSettings must be called explicitly. It enables JavaScript, multiple windows,
 * zoom without on-screen controls, wide viewport and DOM storage, and appends the app user agent.
 * Overscroll and scroll changes reach single optional listeners after the superclass runs.
 * onResume and onPause also resume or pause the WebView; onDestroy stops loading, destroys it and
 * drops the listeners.
 */
package com.ebay.kr.mage.ui.widget

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebSettings
import android.webkit.WebView
import com.ebay.kr.mage.common.AppEnvironment
import com.ebay.kr.mage.lifecycle.LifecycleListener
import logging.AppLogger

class WebViewEx : WebView, LifecycleListener {

    private var onOverScrollListener: OnOverScrollListener? = null
    private var onScrollChangedListener: OnScrollChangedListener? = null
    private var useStrictOverScroll = false
    private var isDetectStrictOverScroll = false
    /**
     * Raw pixels until setOnOverScrollListener rescales it to 10dp of system density, e.g. 30 at
     * density 3.
     */
    private var minStrictOverScrollOffsetY = 10

    interface OnOverScrollListener {
        fun onOverScroll()
    }

    interface OnScrollChangedListener {
        fun onScrollChanged()
    }

    /**
     * requireNotNull throws IllegalArgumentException for a null context.
     */
    constructor(context: Context?) : super(requireNotNull(context))
    constructor(context: Context?, attrs: AttributeSet?) : super(requireNotNull(context), attrs)


    /**
     * 웹뷰 기본 설정을 적용한다.
     */
    fun configureSettings() {
        val settings = settings
        settings.javaScriptEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        // Each call appends again, so configuring twice repeats the suffix.
        settings.userAgentString = settings.userAgentString + " " + AppEnvironment.getAppUserAgent()
        settings.setSupportMultipleWindows(true)
        settings.setSupportZoom(true)
        settings.builtInZoomControls = true
        settings.displayZoomControls = false
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        // Let the WebView load mixed content `http` AND `https` resources in compatibility mode (passive content such as images).
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // With the wide viewport, pages lay out at their declared viewport width and start zoomed
        // out to fit the screen.
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true
        settings.loadsImagesAutomatically = true
        isVerticalScrollBarEnabled = true
        settings.domStorageEnabled = true
    }

    /**
     * 웹뷰 DOM 전체의 스크롤 가능한 높이를 반환한다.
     * @return 스크롤 가능한 컨텐츠 전체 높이
     */
    val maximumScrollHeight: Int
        get() = computeVerticalScrollRange()

    /**
     * Setting the listener also turns strict detection off and recomputes the threshold from
     * current system density.
     */
    fun setOnOverScrollListener(onOverScrollListener: OnOverScrollListener?) {
        this.onOverScrollListener = onOverScrollListener
        useStrictOverScroll = false
        minStrictOverScrollOffsetY = (10 * Resources.getSystem().displayMetrics.density).toInt()
    }

    fun setOnScrollChangedListener(onScrollChangedListener: OnScrollChangedListener?) {
        this.onScrollChangedListener = onScrollChangedListener
    }

    override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
        // Fires on every overscroll report, whatever the clamp flags or strict mode.
        if (onOverScrollListener != null) {
            onOverScrollListener!!.onOverScroll()
        }
    }

    override fun onScrollChanged(scrollX: Int, scrollY: Int, oldX: Int, oldY: Int) {
        super.onScrollChanged(scrollX, scrollY, oldX, oldY)
        // A local copy keeps the null check and call on the same value.
        val listener: OnScrollChangedListener? = onScrollChangedListener
        listener?.onScrollChanged()
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        val ret = super.onTouchEvent(e)
        // In strict mode, on touch down or while detection is active, the flag records whether
        // scrollY is within the threshold; threshold 30 and scrollY 12 give true.
        if (useStrictOverScroll) {
            if (e.action == MotionEvent.ACTION_DOWN || isDetectStrictOverScroll) {
                isDetectStrictOverScroll = scrollY <= minStrictOverScrollOffsetY
            }
        }
        return ret
    }

    /**
     * onStart and onStop only log; WebView has no matching calls.
     */
    override fun onStart() {
        Companion.logLifecycle("onStart")
    }

    override fun onResume() {
        Companion.logLifecycle("onResume")
        super.onResume()
    }

    override fun onPause() {
        Companion.logLifecycle("onPause")
        super.onPause()
    }

    override fun onStop() {
        Companion.logLifecycle("onStop")
    }

    override fun onDestroy() {
        Companion.logLifecycle("onDestroy")
        // Loading stops before destroy, and the instance must not be used after destroy.
        this.stopLoading()
        this.destroy()
        onOverScrollListener = null
        onScrollChangedListener = null
    }

    companion object {

        @JvmStatic
        fun logLifecycle(lifecycleMethodname: String) {
            AppLogger.d("LifeCycleListener : $lifecycleMethodname;")
        }
    }
}
