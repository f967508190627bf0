/*
 * Lays out a thumbnail list as a five-column lazy grid on a white, padded background, optionally
 * ending in a "more" cell. Items come from the data's item list, and ThumbnailItemBuilder renders
 * each one by index. A click on the more cell goes to the data's onShowMoreButton callback.
 */
package com.ebay.kr.auction.main.home.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ebay.kr.auction.R
import com.ebay.kr.auction.main.home.data.ModuleUiThumbnailBData
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.toAnnotatedString
import gds.theme.GDSColors

@Composable
fun ModuleUiThumbnailB(data: ModuleUiThumbnailBData, modifier: Modifier = Modifier) {
    // A null item list renders nothing at all, not even the empty padded background.
    data.itemList?.run {
        // The 1980dp height cap gives the lazy grid a finite maximum, so it can still be measured
        // inside a parent that allows unbounded height.
        LazyVerticalGrid(
            columns = GridCells.Fixed(5),
            modifier = modifier
                .fillMaxWidth()
                .heightIn(max = 1980.dp)
                .background(GDSColors.white())
                .padding(horizontal = 16.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            content = {
                items(count = this@run.size, itemContent = ThumbnailItemBuilder(itemList = this@run))
                if (data.isShowMoreButton) {
                    // The more cell takes one grid slot after the items, so 9 items plus this cell
                    // fill exactly two rows of 5.
                    item {
                        // The label keeps its 11 size in the annotated text.
                        InnerItemThumbnailMore(
                            text = DisplayText(
                                text = stringResource(R.string.item_text_more),
                                size = 11,
                                color = "#2c2c2c"
                            ).toAnnotatedString(), onClick = data.onShowMoreButton
                        )
                    }
                }
            },
        )
    }
}
