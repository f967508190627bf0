/*
 * Reconciles the expandable review text's buttons and line limit with the line count measured
 * during layout, run as a pre-draw callback. It returns true to let drawing proceed when nothing
 * changed; after an update it returns false, cancelling this frame so the next draw uses the new
 * visibility and maxLines.
 */
package com.ebay.kr.auction.vip.original.review.ui.widgets

import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat

internal class ExpandStateUpdater(private val view: ExpandableReviewTextView) : () -> Boolean {

    /**
     * @return 더 이상 갱신할 필요가 없는 경우 true
     */
    override fun invoke(): Boolean {
        if (!view.contentChanged) {
            return true
        }

        with(view) {
            binding.apply {
                // Both buttons are hidden whenever the measured lines do not exceed
                // contentMaxLines, regardless of isExpanded.
                val maxi = contentText.lineCount > contentMaxLines
                expandButton.isVisible = maxi && !isExpanded
                collapseButton.isVisible = maxi && isExpanded

                // When collapsed with showOneLessLine, a 4-line limit is trimmed to 3; setting
                // maxLines only when it differs avoids a relayout on every pass.
                if (!isExpanded && showOneLessLine) {
                    if (contentText.lineCount > contentMaxLines) {
                        if (TextViewCompat.getMaxLines(contentText) != getOneLessMaxLines()) {
                            contentText.maxLines = getOneLessMaxLines()
                        }
                    }
                }
            }

            contentChanged = false
        }

        return false
    }
}
