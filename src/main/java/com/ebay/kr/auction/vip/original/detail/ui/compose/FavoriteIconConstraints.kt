/*
 * Constraint block, usable as a ConstrainScope lambda, that places an element between the
 * thumbnail's end and the favorite icon's start, pinned to the parent's top.
 */
package com.ebay.kr.auction.vip.original.detail.ui.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class FavoriteIconConstraints(
    private val thumbnail: ConstrainedLayoutReference,
    private val favoriteIcon: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) = with(scope) {
        start.linkTo(thumbnail.end)
        top.linkTo(parent.top)
        end.linkTo(favoriteIcon.start)
        // fillToConstraints sizes the width to the gap between the two horizontal anchors instead
        // of to the content.
        width = Dimension.fillToConstraints
    }
}
