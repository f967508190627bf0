/*
 * Places the cart button according to the card's view mode. In grid cards it sits at the
 * thumbnail's bottom-end corner, inset by card-type margins. In list cards it sits at the parent's
 * top-end corner.
 */
package com.ebay.kr.auction.search.v3.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import app.customs.SearchResultPageItemCardData
import app.customs.ViewMode

/** 카트버튼 배치입니다. */
internal class CartButtonConstraints(
    private val data: SearchResultPageItemCardData,
    private val thumbnailRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        val viewMode = data.cardType
        // Any other view mode adds no links, so the button is left unconstrained by this block.
        when (viewMode) {
            ViewMode.GRID -> {
                scope.apply {
                    end.linkTo(thumbnailRef.end, data.cardType.cartButtonMarginEnd)
                    bottom.linkTo(thumbnailRef.bottom, data.cardType.cartButtonMarginBottom)
                }
            }

            ViewMode.LIST -> {
                scope.apply {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                }
            }

            else -> Unit
        }
    }
}
