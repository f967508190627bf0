package com.ebay.kr.mage.common

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

/**
 * Reports the view's own enabled state to accessibility services, and lets a disabled view ignore
 * the actions they send (such as page scrolls).
 */
class EnabledStateDelegate : View.AccessibilityDelegate() {

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.isEnabled = host.isEnabled
    }

    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        if (!host.isEnabled) return false
        return super.performAccessibilityAction(host, action, args)
    }
}
