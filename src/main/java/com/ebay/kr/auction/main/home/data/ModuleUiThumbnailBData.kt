/*
 * Holds an optional list of thumbnail items, plus a flag, click callback and alt text for a
 * show-more button, which is hidden by default.
 */
package com.ebay.kr.auction.main.home.data

import androidx.compose.runtime.Stable
import kotlinx.collections.immutable.ImmutableList

@Stable
data class ModuleUiThumbnailBData(
    val itemList: ImmutableList<ModuleUiThumbnailBItem>?,
    val isShowMoreButton: Boolean = false,
    val onShowMoreButton: () -> Unit = {},
    val showMoreButtonAltText: String? = null,
)
