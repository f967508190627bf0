/*
 * Wraps a placement step as a function object: invoking it with a placement scope hands the stored
 * measurables and their measured placeables to the measurer's performLayout.
 */
package com.ebay.kr.auction.vip.original.detail.ui.compose

import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2
import androidx.compose.ui.layout.Measurable

import java.util.LinkedHashMap

class MeasurerPlacementBlock(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: LinkedHashMap<Measurable, Placeable>,
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        measurer.performLayout(scope, measurables, placeableMap)
    }
}
