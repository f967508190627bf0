/*
 * Shows a design-time preview of MaxLineFlowRow with ten short text labels, capped at four lines,
 * with 8 dp spacing both ways, on a light gray padded background.
 */
package com.ebay.kr.mage.ui.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.toImmutableList

@Preview
@Composable
fun MaxLineFlowRowPreview() {
    val sample = listOf(
        "빨강",
        "주황",
        "노랑",
        "초록",
        "파랑",
        "남색",
        "보라",
        "회색",
        "검정",
        "하양")

    // The background is applied before the padding, so the gray also covers the 16 dp padding
    // around the items.
    MaxLineFlowRow(
        items = sample.toImmutableList(),
        maxLines = 4,
        horizontalSpacing = 8.dp,
        verticalSpacing = 8.dp,
        modifier = Modifier
            .background(Color(0xFFF0F0F0))
            .padding(16.dp),
        itemContent = MaxLineFlowRowSingletons.lambda1,
    )
}
