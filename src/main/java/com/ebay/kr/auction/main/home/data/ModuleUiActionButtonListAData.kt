/*
 * Bundles the UI state for an action-button module: its header, an immutable button list, an
 * optional thumbnail URL and a click callback that defaults to a no-op.
 */
package com.ebay.kr.auction.main.home.data

import androidx.compose.runtime.Stable
import com.ebay.kr.auction.ui.common.data.ModuleTitleHeaderData
import kotlinx.collections.immutable.ImmutableList

@Stable
data class ModuleUiActionButtonListAData(
    val moduleTitleHeaderData: ModuleTitleHeaderData,
    val buttonList: ImmutableList<InnerItemActionButtonListAData>,
    val thumbnailImageUrl: String? = null,
    val onThumbnailClick: () -> Unit = {}
)
