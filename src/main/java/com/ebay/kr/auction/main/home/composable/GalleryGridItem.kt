/*
 * Draws one gallery grid cell by taking the item at the given index from the wrapped data's
 * itemList and showing it as a HomeItemCard.
 */
package com.ebay.kr.auction.main.home.composable

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ebay.kr.auction.main.home.data.ModuleUiGroupItemGalleryABData
import com.ebay.kr.auction.ui.common.compose.HomeItemCard

class GalleryGridItem(private val thisRun: ModuleUiGroupItemGalleryABData) {
    @Composable
    operator fun LazyGridItemScope.invoke(index: Int) {
        HomeItemCard(thisRun.itemList[index], Modifier)
    }
}
