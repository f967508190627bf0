/*
 * Makes a view present itself to accessibility services as a button offering collapse or expand,
 * and turns either action into a click on the given button. The expanded state is fixed at
 * construction, so the offered action changes only when a new delegate is installed.
 */
package com.ebay.kr.mage.common

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button

class ExpandCollapseDelegate(
    private val isExpanded: Boolean,
    private val expandCollapseButton: View
) : View.AccessibilityDelegate() {

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.className = Button::class.java.getName()
        if (isExpanded) {
            info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_COLLAPSE)
        } else {
            // When collapsed but the button is selected, collapse is offered instead of expand and
            // the node's selected flag is cleared.
            if (expandCollapseButton.isSelected) {
                info.isSelected = false
                info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_COLLAPSE)
            } else {
                info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_EXPAND)
            }
        }
    }

    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        // The click happens before the super call, and the returned value comes from the default
        // handling.
        if (action == AccessibilityNodeInfo.ACTION_EXPAND || action == AccessibilityNodeInfo.ACTION_COLLAPSE) {
            expandCollapseButton.performClick()
        }
        return super.performAccessibilityAction(host, action, args)
    }
}
