/*
 * Constraint block placing an element 12 dp after the thumbnail's end and 2 dp above the price
 * row's top, stacking it over that row.
 */
package com.ebay.kr.auction.vip.original.detail.ui.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class ThumbnailPriceRowConstraints(
    private val thumbnail: ConstrainedLayoutReference,
    private val priceRow: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) = with(scope) {
        start.linkTo(thumbnail.end, 12.dp)
        bottom.linkTo(priceRow.top, 2.dp)
    }
}
