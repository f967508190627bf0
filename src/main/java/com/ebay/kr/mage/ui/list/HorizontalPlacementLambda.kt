/*
 * Places the measured elements in one row at y 0, left to right, with no gaps between them.
 */
package com.ebay.kr.mage.ui.list

import androidx.compose.ui.layout.Placeable

// 측정된 요소들을 왼쪽부터 가로로 이어서 배치
class HorizontalPlacementLambda(
    private val contentPlaceables: List<@JvmSuppressWildcards Placeable>
) : Function1<@JvmSuppressWildcards Placeable.PlacementScope, Unit> {
  override fun invoke(scope: Placeable.PlacementScope): Unit {
      var currentX = 0
      for (placeable in contentPlaceables) {
          with(scope) { placeable.placeRelative(currentX, 0) }
          // Widths 30 and 50 put the second element at x 30.
          currentX += placeable.width
      }
  }
}
