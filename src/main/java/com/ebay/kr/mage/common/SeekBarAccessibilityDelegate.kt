package com.ebay.kr.mage.common

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.SeekBar

/**
 * Announces the view as a seek bar with [contentDescription]; scrolling forward and backward
 * from an accessibility service calls [onIncrease] and [onDecrease].
 */
class SeekBarAccessibilityDelegate(
    private val contentDescription: String?,
    private val onIncrease: ((View) -> Unit)?,
    private val onDecrease: ((View) -> Unit)?
) : View.AccessibilityDelegate() {

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.className = SeekBar::class.java.name
        if (contentDescription != null) {
            info.contentDescription = contentDescription
        }
        if (onIncrease != null) {
            info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_FORWARD)
        }
        if (onDecrease != null) {
            info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_BACKWARD)
        }
    }

    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        val handler = when (action) {
            AccessibilityNodeInfo.ACTION_SCROLL_FORWARD -> onIncrease
            AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD -> onDecrease
            else -> null
        } ?: return super.performAccessibilityAction(host, action, args)
        handler(host)
        return true
    }
}
