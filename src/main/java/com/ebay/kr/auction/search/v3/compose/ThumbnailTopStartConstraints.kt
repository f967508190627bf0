package com.ebay.kr.auction.search.v3.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/** 썸네일의 top/start 기준으로 배치됩니다. */
internal class ThumbnailTopStartConstraints(
    private val thumbnailRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        // Overlays the element on the thumbnail's top-start corner, keeping its own size.
        scope.top.linkTo(thumbnailRef.top)
        scope.start.linkTo(thumbnailRef.start)
    }
}
