package com.ebay.kr.mage.common

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Spinner

/**
 * Announces the view as a drop-down (spinner), so a screen reader tells the user it opens a list
 * of choices.
 */
class SpinnerAccessibilityDelegate : View.AccessibilityDelegate() {

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.className = Spinner::class.java.name
    }
}
