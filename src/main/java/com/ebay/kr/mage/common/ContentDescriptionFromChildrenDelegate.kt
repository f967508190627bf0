package com.ebay.kr.mage.common

import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView

/**
 * Reads [group] as one item: its description is [title], followed by the children's descriptions
 * (or texts) when [combineByParent] is set. The children are no longer read on their own.
 */
class ContentDescriptionFromChildrenDelegate(
    private val combineByParent: Boolean,
    private val title: String?,
    private val group: ViewGroup
) : View.AccessibilityDelegate() {

    init {
        for (index in 0 until group.childCount) {
            group.getChildAt(index).importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }
    }

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        val parts = mutableListOf<CharSequence>()
        title?.takeIf { it.isNotEmpty() }?.let { parts += it }
        if (combineByParent) {
            for (index in 0 until group.childCount) {
                val child = group.getChildAt(index)
                val description = child.contentDescription ?: (child as? TextView)?.text
                if (child.visibility == View.VISIBLE && !description.isNullOrEmpty()) {
                    parts += description
                }
            }
        }
        info.contentDescription = parts.joinToString(", ")
    }
}
