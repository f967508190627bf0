/*
 * Immutable state for a tab list row: the items, a click callback given a tab index, and the
 * selected index.
 */
package com.ebay.kr.auction.main.home.data

import androidx.compose.runtime.Stable
import com.ebay.kr.auction.ui.common.data.TabListRowInnerItemData
import kotlinx.collections.immutable.ImmutableList

@Stable
data class TabListRowData(
    val lists: ImmutableList<TabListRowInnerItemData>,
    val onTabClicked: (Int) -> Unit,
    val selectedIndex: Int,
)
