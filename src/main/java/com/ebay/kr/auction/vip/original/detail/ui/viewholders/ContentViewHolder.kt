package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import app.recentview.ui.Labeled
import com.ebay.kr.auction.benchmarkable.vip.viewholder.VipComparableItem

/**
 * Exposes the same DetailInfo to the comparable base as its Labeled data.
 */
class ContentViewHolder(val detailInfo: DetailInfo) : VipComparableItem(detailInfo) {
    override val data: Labeled
        get() = detailInfo
}
