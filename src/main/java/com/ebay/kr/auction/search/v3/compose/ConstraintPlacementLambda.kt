/*
 * Wraps the placement pass of a custom layout as a callable. Given a placement scope, it hands the
 * children and their measured placeables to the measurer, which positions them.
 */
package com.ebay.kr.auction.search.v3.compose

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

/** [Measurer2]로 레이아웃을 배치하는 [Function1]입니다. */
class ConstraintPlacementLambda(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: LinkedHashMap<Measurable, Placeable>,
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        measurer.performLayout(scope, measurables, placeableMap)
    }
}
