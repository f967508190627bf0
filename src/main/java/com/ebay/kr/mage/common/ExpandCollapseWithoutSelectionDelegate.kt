/*
 * Behaves like the selection-aware delegate except that the button's selected state is ignored.
 * Collapse is offered exactly when isExpanded is true and expand otherwise, and either action
 * clicks the button.
 */
package com.ebay.kr.mage.common

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button

class ExpandCollapseWithoutSelectionDelegate(
    private val isExpanded: Boolean,
    private val expandCollapseButtonWithoutSelection: View
) : View.AccessibilityDelegate() {

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        info.setClassName(Button::class.java.getName())
        if (isExpanded) {
            info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_COLLAPSE)
        } else {
            info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_EXPAND)
        }
    }

    override fun performAccessibilityAction(host: View, action: Int, args: Bundle?): Boolean {
        // The click runs first; the super call still runs, so the returned value reflects the
        // default handling of the action.
        if (action == AccessibilityNodeInfo.ACTION_EXPAND || action == AccessibilityNodeInfo.ACTION_COLLAPSE) {
            expandCollapseButtonWithoutSelection.performClick()
        }
        return super.performAccessibilityAction(host, action, args)
    }
}
