package com.ebay.kr.auction.search.v3.compose

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import com.ebay.kr.auction.search.v3.data.ImageTextInfo
import kotlinx.collections.immutable.c_2

/** 루트 딜 LMO 목록입니다. */
internal class LmoDataFlowRowContent(
    private val lmoDataList: c_2<ImageTextInfo>,
) : @Composable FlowRowScope.() -> Unit {
    @Composable
    override fun invoke(flowRowScope: FlowRowScope) {
        // One RootDealLmoCell per entry, in list order; an empty list emits no cells.
        for (lmoData in lmoDataList) {
            RootDealLmoCell(lmoData = lmoData)
        }
    }
}
