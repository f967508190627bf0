/*
 * Compose-stable state for an item carousel module: a title header, optional item cards and line
 * navigation color, and a chevron button that is hidden and does nothing by default.
 */
package com.ebay.kr.auction.main.home.data

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import com.ebay.kr.auction.ui.common.data.HomeItemCardData
import com.ebay.kr.auction.ui.common.data.ModuleTitleHeaderData
import kotlinx.collections.immutable.ImmutableList

@Stable
data class ModuleUiItemCarouselCData(
    val moduleTitleHeaderData: ModuleTitleHeaderData,
    val lineNavigationColor: Color? = null,
    val items: ImmutableList<HomeItemCardData>? = null,
    val isShowChevronButton: Boolean = false,
    val onClickChevronButton: () -> Unit = {}
)
