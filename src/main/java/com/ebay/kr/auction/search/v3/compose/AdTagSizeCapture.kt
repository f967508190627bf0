/*
 * Copies a node's measured size into shared Compose state each time the layout coordinates
 * callback runs, so the ad tag size can be read.
 */
package com.ebay.kr.auction.search.v3.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

internal class AdTagSizeCapture(
    private val adTagSize: MutableState<IntSize>,
) : Function1<LayoutCoordinates, Unit> {
    override fun invoke(coordinates: LayoutCoordinates) {
        adTagSize.value = coordinates.size
    }
}
