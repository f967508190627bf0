/*
 * Previews a horizontally scrolling row with a progress bar under it that tracks the row's scroll.
 * One LazyListState is passed to both the LazyRow and HorizontalScrollProgressBar, so the bar
 * reads its position from the same state that the row updates.
 */
package com.ebay.kr.auction.ui.common.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import uiutil.ColorParser

@Composable
fun HorizontalScrollProgressBarPreview() {
    // Both children must get this same instance. With a separate state, the bar would not see the
    // row scroll.
    val lazyListState = LazyListState()

    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top, // 상단에서 배치
        horizontalAlignment = Alignment.Start // 왼쪽에서 배치
    ) {
        // 가로 스크롤 가능한 LazyRow
        LazyRow(
            state = lazyListState
        ) {
            // tenItems supplies the row's content, and those items set how far the row can scroll.
            tenItems()
        }

        // HorizontalScrollProgressBar
        HorizontalScrollProgressBar(
            lazyListState = lazyListState,
            trackColor = ColorParser.parseToComposeLong("#F3F3F3"),  // 배경색
            thumbColor = ColorParser.parseToComposeLong("#7130F3"),  // 활성 색상
            modifier = Modifier
                .height(3.dp)
                .fillMaxWidth(),
            borderColor = ColorParser.parseToComposeLong("#94989f") // 보더 색상
        )
    }
}
