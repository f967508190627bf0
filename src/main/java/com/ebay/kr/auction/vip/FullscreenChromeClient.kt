/*
 * Shows a web page's custom view, such as fullscreen video, over the whole activity by adding it
 * inside a black container on the decor view and hiding the system bars. onShowCustomView stores
 * the view, container, callback and the current requested orientation, and onHideCustomView undoes
 * this: it shows the bars, removes the container, notifies the callback and restores the
 * orientation. customView doubles as the showing flag, so a second show request is refused at once
 * and a hide with nothing shown does nothing.
 */
package com.ebay.kr.auction.vip

import android.app.Activity
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentActivity
import com.ebay.kr.auction.R

open class FullscreenChromeClient(activity: FragmentActivity) : WebChromeClient() {

    private val activity: Activity = activity
    private var fullscreenContainer: FrameLayout? = null
    private var customView: View? = null
    private var customViewCallback: CustomViewCallback? = null
    /**
     * Saved when a custom view is shown and written back when it is hidden.
     */
    private var originalOrientation = 0

    val isCustomViewShowing: Boolean
        get() = customView != null

    class FullscreenContainer(context: Context) : FrameLayout(context) {
        /**
         * Consuming every touch keeps taps on the container's empty area from reaching views
         * beneath it in the decor view.
         */
        override fun onTouchEvent(event: MotionEvent): Boolean {
            // 컨테이너 영역은 터치를 전달받지 않도록 이벤트를 소비한다.
            return true
        }
    }

    /**
     * 전체화면 설정을 적용한다.
     */
    fun setFullscreen(fullscreen: Boolean) {
        activity.window.run {
            attributes = attributes.apply {
                // Bar changes go through an insets controller built on customView, so with no
                // custom view shown this only switches whether the decor fits system windows.
                WindowCompat.setDecorFitsSystemWindows(this@run, !fullscreen)

                if (fullscreen) {
                    customView?.let {
                        with(WindowInsetsControllerCompat(this@run, it)) {
                            hide(WindowInsetsCompat.Type.systemBars())
                            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                        }
                    }
                } else {
                    customView?.let {
                        with(WindowInsetsControllerCompat(this@run, it)){
                            show(WindowInsetsCompat.Type.systemBars())
                        }
                    }
                }
            }
        }
    }

    /**
     * The index is ignored; this forwards to the two-argument overload.
     */
    override fun onShowCustomView(view: View?, index: Int, callback: CustomViewCallback) {
        onShowCustomView(view, callback)
    }

    override fun onShowCustomView(view: View?, callback: CustomViewCallback) {
        if (customView != null) {
            callback.onCustomViewHidden() // 이미 전체 화면이 표시 중이면 새 요청의 콜백을 바로 호출
            return
        }

        val fullscreenLayoutParam = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        originalOrientation = activity.requestedOrientation
        // Assumes the decor view is a FrameLayout; any other type throws ClassCastException.
        val decorView = activity.window.decorView as FrameLayout

        // 전체 화면 레이아웃 생성 및 추가
        val container = FullscreenContainer(activity).apply {
            setBackgroundColor(ContextCompat.getColor(this@FullscreenChromeClient.activity, R.color.color_000000))
            addView(view, fullscreenLayoutParam)
        }
        fullscreenContainer = container
        decorView.addView(container, fullscreenLayoutParam)
        customView = view

        // Must run after customView is set, because setFullscreen needs it to hide the bars.
        setFullscreen(true)

        customViewCallback = callback
        super.onShowCustomView(view, callback)
    }

    override fun onHideCustomView() {
        if (customView == null) return

        // Runs before customView is cleared, so the bars can still be shown through it.
        setFullscreen(false)

        val decorView = activity.window.decorView as FrameLayout
        decorView.removeView(fullscreenContainer)
        fullscreenContainer = null
        customView = null

        customViewCallback?.let {
            it.onCustomViewHidden()
        }

        // 원래 화면 방향 복원
        activity.requestedOrientation = originalOrientation
    }
}
