/*
 * Wraps one AuctionServiceGroupM as a list row for the benefit services section.
 */
package com.ebay.kr.auction.data.serviceMenu

import com.ebay.kr.mage.arch.list.DiffItem

data class BenefitServiceListItem(val data: AuctionServiceGroupM) : DiffItem<BenefitServiceListItem> {
    /**
     * Both checks use the same equals test on data, so they always return the same answer.
     */
    override fun isItemsSame(target: BenefitServiceListItem): Boolean {
        return data == target.data
    }

    override fun isContentsSame(target: BenefitServiceListItem): Boolean {
        return data == target.data
    }
}
