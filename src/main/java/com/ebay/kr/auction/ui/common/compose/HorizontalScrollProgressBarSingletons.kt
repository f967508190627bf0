/*
 * Holds one shared composable lambda that draws a lazy-list item as the text "Item n" in a 100 dp
 * box.
 */
package com.ebay.kr.auction.ui.common.compose

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object HorizontalScrollProgressBarSingletons {
  /**
   * Keeping the lambda in an object creates it once and reuses the same instance every time it is
   * used.
   */
  val lambda1: @Composable() LazyItemScope.(Int) -> Unit = { it: Int ->
    Text(text = "Item " + it, modifier = Modifier.size(100.dp))
  }
}
