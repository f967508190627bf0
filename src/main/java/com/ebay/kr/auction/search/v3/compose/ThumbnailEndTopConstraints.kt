/*
 * Aligns an element's end and top edges with the thumbnail's, placing it in the thumbnail's
 * top-end corner without margins. Its other edges stay unlinked.
 */
package com.ebay.kr.auction.search.v3.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/** 썸네일의 end/top 기준으로 배치됩니다. */
internal class ThumbnailEndTopConstraints(
    private val thumbnailRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(thumbnailRef.end)
        scope.top.linkTo(thumbnailRef.top)
    }
}
