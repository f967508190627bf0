/*
 * Pins an element to the parent's bottom-end corner. It uses the card type's item info end and
 * bottom paddings, so its edges line up with the item info block.
 */
package com.ebay.kr.auction.search.v3.compose

import androidx.constraintlayout.compose.ConstrainScope
import app.customs.SearchResultPageItemCardData

/** 우측하단 정렬입니다. */
internal class ItemInfoEndBottomConstraints(
    private val data: SearchResultPageItemCardData,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            end.linkTo(parent.end, margin = data.cardType.itemInfoEndPadding)
            bottom.linkTo(parent.bottom, margin = data.cardType.itemInfoBottomPadding)
        }
    }
}
