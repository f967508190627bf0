/*
 * Compose-stable state for a paged item gallery module: a title header, item cards, an optional
 * tab row, page counters defaulting to 0, and a refresh button's text, image, border color and
 * click callback.
 */
package com.ebay.kr.auction.main.home.data

import androidx.compose.runtime.Stable
import com.ebay.kr.auction.ui.common.data.HomeItemCardData
import com.ebay.kr.auction.ui.common.data.ModuleTitleHeaderData
import kotlinx.collections.immutable.ImmutableList

@Stable
data class ModuleUiGroupItemGalleryABData(
    val moduleTitleHeaderData: ModuleTitleHeaderData,
    val itemList: ImmutableList<HomeItemCardData>,
    val refreshButtonText: CharSequence? = null,
    val currentPage: Int = 0,
    val totalPageCount: Int = 0,
    val onRefreshButtonClick: () -> Unit = {},
    val tabListRowData: TabListRowData? = null,
    val buttonImageUrl: String? = null,
    val buttonBorderColor: String? = null
)
