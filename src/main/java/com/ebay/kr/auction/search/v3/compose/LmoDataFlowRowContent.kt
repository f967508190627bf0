/*
 * Emits one cell per entry into the enclosing flow row, in list order, and leaves wrapping across
 * lines to the row.
 */
package com.ebay.kr.auction.search.v3.compose

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import com.ebay.kr.auction.search.v3.data.ImageTextInfo
import kotlinx.collections.immutable.ImmutableList

/** 루트 딜 LMO 목록입니다. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun FlowRowScope.LmoDataFlowRowContent(
    lmoDataList: ImmutableList<ImageTextInfo>,
) {
        // An empty list emits nothing.
        for (lmoData in lmoDataList) {
            RootDealLmoCell(lmoData = lmoData)
        }
}
