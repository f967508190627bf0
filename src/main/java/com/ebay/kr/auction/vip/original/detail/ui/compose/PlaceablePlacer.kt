/*
 * Placement lambda that puts its single measured placeable at the top-left of its layout, position
 * (0, 0).
 */
package com.ebay.kr.auction.vip.original.detail.ui.compose

import androidx.compose.ui.layout.Placeable

internal class PlaceablePlacer(
    private val placeable: Placeable
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) { placeable.place(0, 0) }
    }
}
