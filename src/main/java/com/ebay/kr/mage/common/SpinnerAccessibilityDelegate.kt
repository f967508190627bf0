package com.ebay.kr.mage.common

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Spinner

/**
 * Presents the host as a drop-down (Spinner), so accessibility services announce that it opens a
 * list of choices.
 */
class SpinnerAccessibilityDelegate : View.AccessibilityDelegate() {

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.className = Spinner::class.java.name
    }
}
