/*
 * Constraint block matching an element's width to the thumbnail and resting its bottom 1 dp above
 * the thumbnail's bottom.
 */
package com.ebay.kr.auction.vip.original.detail.ui.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class ThumbnailWidthConstraints(
    private val thumbnail: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) = with(scope) {
        bottom.linkTo(thumbnail.bottom, 1.dp)
        start.linkTo(thumbnail.start)
        end.linkTo(thumbnail.end)
        // fillToConstraints makes the width equal the span between the thumbnail's start and end
        // anchors, while the height stays content-sized.
        width = Dimension.fillToConstraints
    }
}
