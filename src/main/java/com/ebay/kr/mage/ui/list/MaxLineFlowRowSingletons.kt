/*
 * Holds the item content for the MaxLineFlowRow preview as a single shared composable lambda.
 */
package com.ebay.kr.mage.ui.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// 미리보기에서 각 항목을 표시하는 Composable
object MaxLineFlowRowSingletons {
  /**
   * Each label is drawn as small black text on a light gray box, padded 12 dp sideways and 6 dp
   * vertically.
   */
  val lambda1: @Composable ((String) -> Unit) = { label ->
      Text(
          text = label,
          style = MaterialTheme.typography.bodySmall,
          color = Color.Black,
          modifier = Modifier
              .background(Color.LightGray)
              .padding(horizontal = 12.dp, vertical = 6.dp)
      )
  }
}
