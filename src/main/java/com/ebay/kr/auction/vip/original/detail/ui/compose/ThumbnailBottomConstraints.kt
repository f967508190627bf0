/*
 * Constraint block placing an element 12 dp after the thumbnail's end and 14 dp above the parent's
 * bottom; its size comes from its content.
 */
package com.ebay.kr.auction.vip.original.detail.ui.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class ThumbnailBottomConstraints(
    private val thumbnail: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) = with(scope) {
        start.linkTo(thumbnail.end, 12.dp)
        bottom.linkTo(parent.bottom, 14.dp)
    }
}
