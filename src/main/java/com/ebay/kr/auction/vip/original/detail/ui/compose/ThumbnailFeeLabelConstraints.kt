/*
 * Constraint block that starts an element at the thumbnail's end and picks its bottom anchor by
 * whether an additional fee label is present.
 */
package com.ebay.kr.auction.vip.original.detail.ui.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class ThumbnailFeeLabelConstraints(
    private val thumbnail: ConstrainedLayoutReference,
    private val hasAdditionalFeeLabel: Boolean,
    private val additionalFeeLabel: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) = with(scope) {
        start.linkTo(thumbnail.end)
        // With the label, the bottom sits directly on additionalFeeLabel.top at 0 dp; without it,
        // the bottom falls back to parent.bottom at 14 dp, the same inset
        // ThumbnailBottomConstraints uses.
        bottom.linkTo(
            if (hasAdditionalFeeLabel) {
                additionalFeeLabel.top
            } else {
                parent.bottom
            },
            if (hasAdditionalFeeLabel) 0.dp else 14.dp
        )
    }
}
