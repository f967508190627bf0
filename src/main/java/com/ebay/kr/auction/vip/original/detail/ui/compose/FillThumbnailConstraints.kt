/*
 * Constraint block that makes an element cover the thumbnail by linking all four of its edges to
 * the thumbnail's edges.
 */
package com.ebay.kr.auction.vip.original.detail.ui.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class FillThumbnailConstraints(
    private val thumbnail: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(thumbnail.top)
        bottom.linkTo(thumbnail.bottom)
        start.linkTo(thumbnail.start)
        end.linkTo(thumbnail.end)
        // Both dimensions use fillToConstraints so the size follows the thumbnail's edges; with
        // wrap-content sizing, the element would only be centered between them.
        width = Dimension.fillToConstraints
        height = Dimension.fillToConstraints
    }
}
