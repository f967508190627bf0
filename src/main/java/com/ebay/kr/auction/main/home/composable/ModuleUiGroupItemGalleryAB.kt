package com.ebay.kr.auction.main.home.composable

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.ebay.kr.auction.main.home.data.ModuleUiGroupItemGalleryABData
import com.ebay.kr.auction.ui.common.compose.ModuleTitleHeader
import com.ebay.kr.auction.ui.common.compose.TabListRowContent
import gds.theme.GDSColors
import uiutil.ColorParser.toComposeColorOrNull

/**
 * 홈 모듈 - 그룹 아이템 갤러리 A/B type: header, optional tab row, the current page of item cards
 * in two columns and the refresh button that turns to the next page.
 */
@Composable
fun ModuleUiGroupItemGalleryAB(
    modifier: Modifier = Modifier,
    data: ModuleUiGroupItemGalleryABData,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ModuleTitleHeader(data = data.moduleTitleHeaderData)
        data.tabListRowData?.let {
            TabListRowContent(rowData = it, modifier = Modifier.padding(top = 12.dp))
        }
        // The grid shows one page at a time, so its height is capped and it does not scroll.
        val gridItem = GalleryGridItem(data)
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier
                .padding(top = 12.dp)
                .fillMaxWidth()
                .heightIn(max = 1980.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            userScrollEnabled = false,
        ) {
            items(count = data.itemList.size) { index ->
                with(gridItem) { invoke(index) }
            }
        }
        // The refresh button appears only when the server gives its text.
        if (data.refreshButtonText != null) {
            Box(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth()
                    .border(1.dp, data.buttonBorderColor.toComposeColorOrNull() ?: GDSColors.gray300())
                    .clickable(onClick = GalleryRefreshClickAction(data))
                    .semantics { role = Role.Button }
                    .padding(vertical = 12.dp),
                contentAlignment = Alignment.Center,
            ) {
                RefreshButtonContent(data)()
            }
        }
    }
}
