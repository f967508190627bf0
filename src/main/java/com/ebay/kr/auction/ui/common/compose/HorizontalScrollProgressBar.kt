/*
 * Draws a bar that shows how far a LazyList has scrolled horizontally, estimating the full content
 * length from the size of the last visible item. A derived state recomputes progress whenever the
 * list layout changes. A remembered draw lambda paints the track, then a bar whose width is that
 * fraction of the canvas width. It switches to endColor once the bar is full and reports the end
 * state on every draw.
 */
package com.ebay.kr.auction.ui.common.compose

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.ranges.coerceAtMost

@Composable
fun HorizontalScrollProgressBar(
    listState: LazyListState,
    trackColor: Color,
    barColor: Color,
    modifier: Modifier = Modifier,
    endColor: Color? = null,
    isScrollToEnd: (Boolean) -> Unit = {},
) {
    // derivedStateOf recomputes progress from listState.layoutInfo; when no items are visible,
    // progress is 0.
    val progress by remember {
        derivedStateOf {
            val layoutInfo = listState.layoutInfo
            val visibleItemsInfo = layoutInfo.visibleItemsInfo
            val totalItems = layoutInfo.totalItemsCount
            if (visibleItemsInfo.isEmpty()) return@derivedStateOf 0f

            // Every item is assumed to be as wide as the last visible one. For example, with a 300
            // px viewport and a last item at index 4 that is 100 px wide at offset 200, the length
            // is 300 − 200 + 400 = 500. With 10 items the total is 1000, so progress is 0.5.
            val maxVisibleItemIndex = visibleItemsInfo.last().index
            val maxVisibleItemRightOffset = visibleItemsInfo.last().offset
            val maxVisibleItemWidth = visibleItemsInfo.last().size
            val visibleWidth = layoutInfo.viewportSize.width

            // Scrolled length estimated from the last visible item, relative to the estimated total length
            val maxVisibleItemProgressBarLength =
                visibleWidth - maxVisibleItemRightOffset + maxVisibleItemIndex * maxVisibleItemWidth
            val maxProgressBarLength = totalItems * maxVisibleItemWidth
            maxVisibleItemProgressBarLength.toFloat() / maxProgressBarLength.toFloat()
        }
    }

    val drawer: DrawScope.() -> Unit = remember(trackColor, barColor, endColor, isScrollToEnd) {
        {
            // The estimate can pass 1 when item widths differ, so the bar is clamped to the canvas
            // width.
            val progressLength = (progress * size.width).coerceAtMost(size.width)
            val isScrollEnded = (progress == 1f) || (progressLength == size.width)
            drawRect(
                color = trackColor,
                size = Size(size.width, size.height)
            )
            drawRect(
                color = if (isScrollEnded && endColor != null) endColor else barColor,
                size = Size(progressLength, size.height)
            )
            // Progress is read inside the draw lambda, so the callback runs on each redraw and may
            // report the same value many times.
            isScrollToEnd(isScrollEnded)
        }
    }

    Canvas(
        modifier = modifier,
        onDraw = drawer
    )
}
