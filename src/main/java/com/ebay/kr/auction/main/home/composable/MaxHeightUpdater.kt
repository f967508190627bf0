/*
 * Layout callback that records the tallest height reported so far into a shared state.
 */
package com.ebay.kr.auction.main.home.composable

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates

internal class MaxHeightUpdater(
    private val maxHeight: MutableIntState,
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        val currentMaxHeight = maxHeight.value
        // The value never shrinks: with reports of 120 then 90, the state stays 120.
        maxHeight.value = currentMaxHeight.coerceAtLeast(coordinates.size.height)
    }
}
