/*
 * Helpers that report whether touch exploration is on, post a delayed accessibility-focus event on
 * a view, and install accessibility delegates. Every touch-exploration variant reads the
 * isTouchExplorationEnabled2 property, which queries the AccessibilityManager on each call. Focus
 * requests go through sendFocusView, which posts the action to the view after a delay (500 ms by
 * default). Each delegate setter replaces whatever accessibilityDelegate the view already had.
 */
package com.ebay.kr.mage.common

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager

val View.isTouchExplorationEnabled2: Boolean
    get() {
        val service = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        return service.isTouchExplorationEnabled
    }

/**
 * Each of these compiles to a JVM method taking one View, so the JvmName annotations keep the
 * property getters, the extension functions and the top-level function from clashing.
 */
@get:JvmName("isTouchExplorationEnabledOf")
val View.isTouchExplorationEnabled: Boolean
    get() = isTouchExplorationEnabled2

@JvmName("isTouchExplorationEnabledFor")
fun View.isTouchExplorationEnabled(): Boolean = isTouchExplorationEnabled2

fun isTouchExplorationEnabled(view: View): Boolean = view.isTouchExplorationEnabled2

@JvmName("isTouchExplorationEnabled2For")
fun View.isTouchExplorationEnabled2(): Boolean = isTouchExplorationEnabled2

/**
 * The same helpers for callers that name them through the object.
 */
object AccessibilityUtils {
    fun isTouchExplorationEnabled(view: View): Boolean = view.isTouchExplorationEnabled2

    fun isTouchExplorationEnabled2(view: View): Boolean = view.isTouchExplorationEnabled2

    fun sendFocusThisView(view: View) = view.sendFocusThisView()

    /**
     * Resolves to the top-level extension with an explicit 500 ms delay; the JvmName keeps it
     * apart from sendFocusThisView(view), which has the same JVM signature.
     */
    @JvmName("sendFocusThisViewOf")
    fun View.sendFocusThisView() = sendFocusThisView(500)
}

@JvmOverloads
fun View.sendFocusThisView(delay: Long = 500) {
    sendFocusView(this, { sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) }, delay = delay)
}

fun sendFocusView(view: View, action: () -> Unit, delay: Long = 500) {
    view.postDelayed({
        action()
    }, delay)
}

fun View.setAsButton(onClickWorkaround: ((View) -> Unit)? = null) {
    this.accessibilityDelegate = ButtonClickAccessibilityDelegate(onClickWorkaround)
}

fun View.setAsCustomSeekBar(contentDescription: String? = null, onClickCustomIncreaseValue: ((View) -> Unit)? = null, onClickCustomDecreaseValue: ((View) -> Unit)? = null) {
    this.accessibilityDelegate = SeekBarAccessibilityDelegate(contentDescription, onClickCustomIncreaseValue, onClickCustomDecreaseValue)
}

/**
 * [ViewGroup]의 콘텐츠 설명을 설정합니다.
 * 하위 항목들의 콘텐츠 설명은 무시되거나 부모로 합쳐 제공됩니다.
 */
fun ViewGroup.setContentDescriptionIncludeChildren(title: String?, combineByParent: Boolean = false) {
    accessibilityDelegate = ContentDescriptionFromChildrenDelegate(combineByParent, title, this)
}
