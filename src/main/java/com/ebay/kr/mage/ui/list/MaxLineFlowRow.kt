/*
 * Wraps items into rows no wider than the incoming maximum width, keeping at most maxLines rows,
 * inside a SubcomposeLayout. A first pass subcomposes and measures every item to split them into
 * lines. A second pass subcomposes each kept item again under a new slot id, then measures and
 * places it.
 */
package com.ebay.kr.mage.ui.list

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList

/**
 * 아이템을 가로로 배치하다 너비를 넘으면 다음 줄로 넘기되, 최대 maxLines 줄까지만 표시하는 레이아웃
 */
@Composable
fun <T> MaxLineFlowRow(
    items: ImmutableList<T>,
    maxLines: Int = Int.MAX_VALUE,
    horizontalSpacing: Dp = 4.dp,
    verticalSpacing: Dp = 4.dp,
    modifier: Modifier = Modifier,
    itemContent: @Composable (T) -> Unit
) {

    val density = LocalDensity.current
    val hSpacingPx = with(density) { horizontalSpacing.roundToPx() }
    val vSpacingPx = with(density) { verticalSpacing.roundToPx() }

    SubcomposeLayout(modifier = modifier) { constraints ->

        val maxWidth = constraints.maxWidth
        // Minimum sizes are reset to 0 so children are not stretched to the parent's minimum size.
        val childConstraints =
            constraints.copy(
                minWidth = 0,
                minHeight = 0,
            )

        val measuredItems = mutableListOf<Pair<T, Placeable>>()

        // 1️⃣ 측정
        items.forEachIndexed { index, item ->
            val placeable = subcompose("measure_$index") { itemContent(item) }[0].measure(childConstraints)
            measuredItems.add(item to placeable)
        }

        var currentLine = mutableListOf<T>()
        var lineWidth = 0
        var lineHeight = 0
        var totalHeight = 0
        var currentLineIndex = 1
        val layoutLines = mutableListOf<List<T>>()

        // 2️⃣ 라인 분배
        for ((item, placeable) in measuredItems) {
            // lineWidth carries one trailing spacing, so with maxWidth 100, spacing 4 and widths
            // 40, 40, 30, the third item sees 88 + 30 > 100 and wraps.
            if (lineWidth + placeable.width > maxWidth) {

                // On the last allowed line, an item that does not fit is dropped, yet later
                // narrower items can still join that line.
                if (currentLineIndex >= maxLines) {
                    // 최대 줄 수 초과 → 무시
                    continue
                }

                layoutLines.add(currentLine.toList()) // copy
                totalHeight += lineHeight + vSpacingPx
                currentLine = mutableListOf()
                currentLineIndex++
                lineWidth = 0
                lineHeight = 0
            }

            currentLine.add(item)
            lineWidth += placeable.width + hSpacingPx
            lineHeight = maxOf(lineHeight, placeable.height)
        }

        // With maxLines 0 no line is ever kept, giving a height of 0.
        if (currentLine.isNotEmpty() && currentLineIndex <= maxLines) {
            layoutLines.add(currentLine)
            totalHeight += lineHeight
        }

        layout(maxWidth, totalHeight) {
            var y = 0

            layoutLines.forEachIndexed { lineIndex, line ->
                var x = 0
                var maxHeight = 0

                line.forEachIndexed { itemIndex, item ->
                    val placeable = subcompose("render_${lineIndex}_$itemIndex") { itemContent(item) }[0].measure(childConstraints)

                    placeable.placeRelative(x, y)

                    x += placeable.width + hSpacingPx
                    maxHeight = maxOf(maxHeight, placeable.height)
                }

                // Line heights here come from the second measurement, not from the first pass.
                y += maxHeight + vSpacingPx
            }
        }
    }
}
