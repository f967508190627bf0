/*
 * Wraps item-name data as a diffable list row. Rows match when their item numbers are equal, and
 * they count as unchanged only when the whole name data is equal.
 */
package com.ebay.kr.auction.vip.original.detail.ui.data

import arch.state.BaseDataItem
import app.vip.VipNameData

data class VipItemNameComposeViewHolderData(
    val vipNameData: VipNameData,
) : BaseDataItem<VipItemNameComposeViewHolderData>() {
    override fun isContentsSame(other: VipItemNameComposeViewHolderData): Boolean = vipNameData == other.vipNameData

    override fun isItemsSame(other: VipItemNameComposeViewHolderData): Boolean = vipNameData.itemNo == other.vipNameData.itemNo
}
