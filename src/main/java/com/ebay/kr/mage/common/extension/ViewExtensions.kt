/*
 * Helpers for a View's visibility, layout parameters, background, accessibility events and
 * lifecycle lookup. setTopMargin delegates to setMargin. setMargin and setSize change the view's
 * existing layout parameters and then assign them back, so the view must already have layoutParams
 * of the matching type before either is called.
 */
package com.ebay.kr.mage.common.extension

import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.mage.utils.ResourceIds

/**
 * Walks from this view up through its parents and returns the first fragment_container_view_tag
 * tag that is a LifecycleOwner; otherwise it uses the Context extension.
 */
fun View.findLifecycleOwner(): LifecycleOwner? {
    var currentView: View? = this
    while (currentView != null) {
        currentView.getTag(ResourceIds.ViewTags.fragment_container_view_tag)?.let {
            if (it is LifecycleOwner) {
                return it
            }
        }
        // A parent that is not a View marks the top of the hierarchy and ends the loop.
        currentView = currentView.parent as? View
    }

    // fallback solution
    return this.context.findLifecycleOwner()
}

inline fun <reified V : View> V.setVisibleAndInvoke(visible: Boolean, block: V.() -> Unit) {
    // Hiding uses GONE, so the view takes no layout space; block runs only when visible.
    visibility = if (visible) View.VISIBLE else View.GONE
    if (visible) {
        block()
    }
}

inline fun View.hide() {
    isVisible = false
}

fun View.setTopMargin(top: Int) {
    setMargin(top = top)
}

/**
 * ViewGroup 에 클릭 리스너를 설정한다.
 */
fun ViewGroup.setOnClickAction(action: (View) -> Unit) {
    setOnClickListener(DebouncedClickListener(action))
}

fun View.sendAccessibilityEventDelay(eventType: Int = AccessibilityEvent.TYPE_VIEW_FOCUSED, delayMillis: Long = 10) {
    // Posting on the view delays the event by delayMillis, 10 ms by default.
    this.postDelayed({
        this.sendAccessibilityEvent(eventType)
    }, delayMillis)
}

/**
 * View 모서리 라운드 처리
 */
fun View.setLayoutRadius(
    topLeft: Float = 0f,
    topRight: Float = 0f,
    bottomLeft: Float = 0f,
    bottomRight: Float = 0f,
    color: Int?,
    strokeColor: Int?,
    strokeWidth: Int = (1 * Resources.getSystem().displayMetrics.density).toInt()
) {
    val gradientDrawable = GradientDrawable()
    gradientDrawable.shape = GradientDrawable.RECTANGLE
    // cornerRadii takes x/y pairs in the order top-left, top-right, bottom-right, bottom-left.
    gradientDrawable.cornerRadii = floatArrayOf(
        topLeft, topLeft, topRight, topRight,
        bottomRight, bottomRight, bottomLeft, bottomLeft
    )
    color?.let {
        gradientDrawable.setColor(color)
    }
    strokeColor?.let {
        // The default strokeWidth is 1dp in pixels, for example 3 px at density 3.0.
        gradientDrawable.setStroke(strokeWidth, it)
    }
    this.background = gradientDrawable
}

/**
 * 뷰에 대해 Margin 설정
 * @param left 좌측 margin px
 * @param top 상단 margin px
 * @param right 우측 margin px
 * @param bottom 하단 margin px
 */
fun View.setMargin(
    left: Int? = null,
    top: Int? = null,
    right: Int? = null,
    bottom: Int? = null,
    start: Int? = null,
    end: Int? = null
) {
    // This cast throws if layoutParams is null or is not MarginLayoutParams.
    val lp = this.layoutParams as ViewGroup.MarginLayoutParams
    // A null argument keeps the current margin, so setMargin(top = 8) leaves left, right and
    // bottom unchanged.
    val leftMargin = left ?: (this.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin
    val topMargin = top ?: (this.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
    val rightMargin = right ?: (this.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin
    val bottomMargin =
        bottom ?: (this.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin
    lp.setMargins(
        leftMargin ?: 0,
        topMargin ?: 0,
        rightMargin ?: 0,
        bottomMargin ?: 0
    )

    // Once set, start and end take precedence over left and right when the layout direction is
    // resolved.
    start?.let { lp.marginStart = it }

    end?.let { lp.marginEnd = it }

    // Assigning layoutParams back requests a new layout, so the change takes effect.
    this.layoutParams = lp
}

/**
 * 뷰에 대해 Height, Width 설정
 * @param width 설정할 뷰의 width
 * @param height 설정할 뷰의 height
 */
fun View.setSize(width: Int? = null, height: Int? = null) {
    val size = this.layoutParams as ViewGroup.LayoutParams
    // A null width or height leaves that dimension as it is.
    width?.let { size.width = it }
    height?.let { size.height = it }

    this.layoutParams = size
}
