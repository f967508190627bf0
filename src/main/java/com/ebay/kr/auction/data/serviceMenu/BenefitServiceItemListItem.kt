/*
 * Wraps one AuctionServiceGroupItemM as a list row for the benefit services section.
 */
package com.ebay.kr.auction.data.serviceMenu

import com.ebay.kr.mage.arch.list.DiffItem

data class BenefitServiceItemListItem(val data: AuctionServiceGroupItemM) : DiffItem<BenefitServiceItemListItem> {
    /**
     * Both checks compare the wrapped item with equals, so they always agree with each other.
     */
    override fun isItemsSame(target: BenefitServiceItemListItem): Boolean {
        return data == target.data
    }

    override fun isContentsSame(target: BenefitServiceItemListItem): Boolean {
        return data == target.data
    }
}
