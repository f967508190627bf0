package com.ebay.kr.auction.search.v3.compose

import androidx.compose.runtime.Composable

/** 배송 태그 사이의 구분선입니다. */
@Composable
internal fun TierItemDivider() {
    BarSpacer()
}
