/*
 * Custom measure step for Modifier.layout: the child is measured with the incoming constraints
 * unchanged and placed at the top-left, so its last 6dp extend past the reported bounds over
 * whatever comes below.
 */
package com.ebay.kr.auction.vip.original.detail.ui.compose

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

// Reports a height 6dp shorter than the measured content
object ItemNameLayoutMeasure : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(
        scope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        val placeable = measurable.measure(constraints)
        // At density 2.0, a child measured 100px tall reports 88px, and a child shorter than 6dp
        // would yield a negative height.
        return scope.layout(placeable.width, placeable.height - scope.run { 6.dp.roundToPx() }) {
            placeable.placeRelative(0, 0)
        }
    }

}
