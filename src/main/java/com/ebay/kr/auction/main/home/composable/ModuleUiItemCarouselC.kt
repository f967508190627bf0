package com.ebay.kr.auction.main.home.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.ebay.kr.auction.main.home.data.ModuleUiItemCarouselCData
import com.ebay.kr.auction.ui.common.compose.HomeItemCard
import com.ebay.kr.auction.ui.common.compose.HorizontalScrollProgressBar
import com.ebay.kr.auction.ui.common.compose.ModuleTitleHeader
import uiutil.ColorParser
import gds.theme.GDSColors

@Composable
fun ModuleUiItemCarouselC(modifier: Modifier = Modifier, data: ModuleUiItemCarouselCData) {
    // Shared with the progress bar below, so the bar follows this row's scroll.
    val lazyRowState = rememberLazyListState(initialFirstVisibleItemIndex = 0, initialFirstVisibleItemScrollOffset = 0)
    // Row min height in px, updated from the laid-out item cards
    val maxHeight = remember { mutableIntStateOf(value = 100) }
    // Written by the progress bar's isScrollToEnd and read by the chevron item, which reacts to
    // the row reaching its end.
    val scrolledToEnd = remember {
        mutableStateOf(value = false)
    }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = GDSColors.white()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ModuleTitleHeader(
            data = data.moduleTitleHeaderData,
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 24.dp,
                    end = 16.dp,
                ),
        )
        // When items is null no row is drawn, but the header and progress bar still are.
        data.items?.also { items ->
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
                    .heightIn(
                        min = LocalDensity.current.run { maxHeight.intValue.toDp() },
                    ),
                listState = lazyRowState,
                contentPadding = PaddingValues(start = 16.dp, end = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(space = 12.dp),
            ) {
                items(
                    count = items.size,
                    contentType = { index -> items[index]?.run { null } },
                ) { index ->
                    HomeItemCard(
                        data = items[index],
                        modifier = Modifier
                            .width(width = 136.dp)
                            .onGloballyPositioned(onGloballyPositioned = remember { MaxHeightUpdater(maxHeight = maxHeight) }),
                    )
                }
                // The chevron is appended after the last card, so it only comes into view at the
                // end of the scroll.
                if (data.isShowChevronButton) {
                    item {
                        with(CarouselItemContent(data = data, isScrolledToEnd = scrolledToEnd)) { invoke() }
                    }
                }
            }
        }
        val trackColor = ColorParser.parseToComposeColor("#F3F3F3")

        // Falls back to the fixed purple when data gives no navigation color.
        val barColor = data.lineNavigationColor
            ?: ColorParser.parseToComposeColor("#7130F3")

        val chevronColor = ColorParser.parseToComposeColor("#94989f")

        HorizontalScrollProgressBar(
            listState = lazyRowState,
            trackColor = trackColor,
            barColor = barColor,
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 16.dp,
                    end = 16.dp,
                    bottom = 15.dp,
                )
                .fillMaxWidth()
                .height(height = 3.dp),
            endColor = chevronColor,
            isScrollToEnd = { isAtEnd ->
                scrolledToEnd.value = isAtEnd
            },
        )
    }
}
