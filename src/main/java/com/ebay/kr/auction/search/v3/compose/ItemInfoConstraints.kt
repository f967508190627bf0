/*
 * Positions the item info block relative to the thumbnail. In list cards it sits to the
 * thumbnail's right, and in other cards it sits below. It always reaches the parent's end, inset
 * by card-type paddings.
 */
package com.ebay.kr.auction.search.v3.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import app.customs.SearchResultPageItemCardData

/** 아이템 정보 배치입니다. */
internal class ItemInfoConstraints(
    private val data: SearchResultPageItemCardData,
    private val isListType: Boolean,
    private val thumbnailRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            end.linkTo(parent.end, margin = data.cardType.itemInfoEndPadding)
            // Width fills the span between the start and end links in both branches. List cards
            // link only the top, so the height stays free. Other cards also pin the bottom to the
            // parent, so the block spans from below the thumbnail to the card's bottom edge.
            if (isListType) {
                start.linkTo(anchor = thumbnailRef.end, margin = data.cardType.itemInfoStartPadding)
                top.linkTo(anchor = parent.top, margin = data.cardType.itemInfoTopPadding)
                width = Dimension.fillToConstraints
            } else {
                start.linkTo(parent.start, margin = data.cardType.itemInfoStartPadding)
                top.linkTo(anchor = thumbnailRef.bottom, margin = data.cardType.itemInfoTopPadding)
                bottom.linkTo(parent.bottom, margin = data.cardType.itemInfoBottomPadding)
                width = Dimension.fillToConstraints
            }
        }
    }
}
