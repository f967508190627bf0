package com.ebay.kr.auction.main.home.data

import androidx.compose.runtime.Stable
import com.ebay.kr.auction.ui.common.data.TabListRowInnerItemData
import kotlinx.collections.immutable.c_2

/**
 * Equality compares onTabClicked by reference, so a fresh lambda makes rows unequal.
 */
@Stable
data class TabListRowData(
    val lists: c_2<TabListRowInnerItemData>,
    val onTabClicked: (Int) -> Unit,
    val selectedIndex: Int,
)
