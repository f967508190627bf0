/*
 * Wraps a DetailInfo as a VipComparableItem, exposing that same instance as its data.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import com.ebay.kr.auction.benchmarkable.vip.viewholder.VipComparableItem

class ContentViewHolder(val detailInfo: DetailInfo) : VipComparableItem<DetailInfo>(detailInfo) {
    override val data: DetailInfo
        get() = detailInfo
}
