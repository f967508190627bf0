/*
 * Stretches an element across the thumbnail's full width, between its start and end, with its
 * bottom anchored to the thumbnail's bottom.
 */
package com.ebay.kr.auction.search.v3.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import app.customs.SearchResultPageItemCardData

/** 썸네일의 bottom/start/end 기준으로 채우기 배치됩니다. */
internal class ThumbnailFillConstraints(
    private val thumbnailRef: ConstrainedLayoutReference,
    private val data: SearchResultPageItemCardData,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            bottom.linkTo(thumbnailRef.bottom)
            start.linkTo(thumbnailRef.start)
            end.linkTo(thumbnailRef.end)
            // List cards also link the top to the thumbnail's bottom. With both vertical edges on
            // the same anchor, the element is centered on the thumbnail's bottom line.
            if (data.isListCard) {
                top.linkTo(thumbnailRef.bottom)
            }
            width = Dimension.fillToConstraints
        }
    }
}
