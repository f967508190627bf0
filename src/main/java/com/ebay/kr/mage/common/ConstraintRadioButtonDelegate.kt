package com.ebay.kr.mage.common

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.RadioButton

/**
 * Announces a layout that acts as one choice of a group (a ConstraintLayout row, not a real radio
 * button) as a radio button, checked when [isChecked].
 */
class ConstraintRadioButtonDelegate(
    private val view: View,
    private val isChecked: Boolean
) : View.AccessibilityDelegate() {

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.className = RadioButton::class.java.name
        info.isCheckable = true
        info.isChecked = isChecked
        info.isEnabled = view.isEnabled
    }
}
