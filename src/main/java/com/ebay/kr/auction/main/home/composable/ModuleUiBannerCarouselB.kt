/*
 * Draws a white column holding a horizontally scrolling row of banners, followed by a thin scroll
 * progress bar. A single remembered LazyListState is handed to both the row and the bar, so the
 * bar reads the same scroll position that the row updates. Both the row content and the bar are
 * inset 16 dp from each side, so their edges line up.
 */
package com.ebay.kr.auction.main.home.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.ebay.kr.auction.main.home.data.InnerItemBannerCarouselBData
import com.ebay.kr.auction.ui.common.compose.HorizontalScrollProgressBar
import kotlinx.collections.immutable.ImmutableList
import uiutil.ColorParser

/**
 * 가로 배너 캐러셀과 그 아래 스크롤 진행 표시줄을 그립니다.
 */
@Composable
fun ModuleUiBannerCarouselB(
    modifier: Modifier = Modifier,
    itemList: ImmutableList<InnerItemBannerCarouselBData>,
    lineNavigationColor: Color? = null,
) {
    // Remembered so the scroll position survives recomposition. This same instance must reach both
    // LazyRow and the bar; otherwise the bar would follow a list that never scrolls.
    val state = rememberLazyListState()
    // Used as content padding rather than as a modifier, so the first and last banners start 16 dp
    // in but can still scroll through that margin.
    val contentPadding = PaddingValues(horizontal = 16.dp)

    Column(
        modifier = modifier
            .background(Color.White)
            .padding(top = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        LazyRow(
            state = state,
            contentPadding = contentPadding,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Draws one banner per entry, with 12 dp between neighbours. No key is given, so
            // entries are identified by their position.
            items(itemList) { item ->
                InnerItemBannerCarouselB(
                    modifier = Modifier,
                    data = item,
                )
            }
        }
        Box(
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 15.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // When lineNavigationColor is null, the bar falls back to the fixed hex color.
            HorizontalScrollProgressBar(
                listState = state,
                trackColor = ColorParser.parseToComposeColor("#F3F3F3"),
                barColor = lineNavigationColor
                    ?: ColorParser.parseToComposeColor("#7130F3"),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(3.dp),
                endColor = ColorParser.parseToComposeColor("#94989f"),
            )
        }
    }
}
