/*
 * Constraint block, internal so it is visible module-wide, that stretches an element over the
 * thumbnail's full bounds; its body matches FillThumbnailConstraints.
 */
package com.ebay.kr.auction.vip.original.detail.ui.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class FillThumbnailCopyConstraints(
    private val thumbnail: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(thumbnail.top)
        bottom.linkTo(thumbnail.bottom)
        start.linkTo(thumbnail.start)
        end.linkTo(thumbnail.end)
        // Without fillToConstraints on width and height, the element would keep its own size and
        // be centered inside the thumbnail instead.
        width = Dimension.fillToConstraints
        height = Dimension.fillToConstraints
    }
}
