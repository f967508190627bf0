/*
 * Wraps ItemReturnInfo with an expanded flag as a list row. Both identity and content checks
 * compare only the info, so a change to expanded alone counts as no change.
 */
package com.ebay.kr.auction.vip.original.detail.ui.data

import arch.state.BaseDataItem
import app.vip.ItemReturnInfo

data class VipItemReturnComposeViewHolderData(
    val itemReturnInfo: ItemReturnInfo,
    val expanded: Boolean,
) : BaseDataItem<VipItemReturnComposeViewHolderData>() {
    override fun isContentsSame(other: VipItemReturnComposeViewHolderData): Boolean = itemReturnInfo == other.itemReturnInfo

    override fun isItemsSame(other: VipItemReturnComposeViewHolderData): Boolean = itemReturnInfo == other.itemReturnInfo
}
