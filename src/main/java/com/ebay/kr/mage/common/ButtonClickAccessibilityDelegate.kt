package com.ebay.kr.mage.common

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button

/**
 * Announces the view as a button. A click from an accessibility service goes to
 * [onClickWorkaround] when one is given, otherwise to the view's own click handling.
 */
class ButtonClickAccessibilityDelegate(
    private val onClickWorkaround: ((View) -> Unit)?
) : View.AccessibilityDelegate() {

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.className = Button::class.java.name
        info.isClickable = true
    }

    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        if (action == AccessibilityNodeInfo.ACTION_CLICK && onClickWorkaround != null) {
            onClickWorkaround.invoke(host)
            return true
        }
        return super.performAccessibilityAction(host, action, args)
    }
}
