/*
 * Wraps one AuctionServiceGroupM as a list row for the general services section.
 */
package com.ebay.kr.auction.data.serviceMenu

import com.ebay.kr.mage.arch.list.DiffItem

data class GeneralServiceListItem(val data: AuctionServiceGroupM) : DiffItem<GeneralServiceListItem> {
    /**
     * Both checks use the same equals test on data, so they always return the same answer.
     */
    override fun isItemsSame(target: GeneralServiceListItem): Boolean {
        return data == target.data
    }

    override fun isContentsSame(target: GeneralServiceListItem): Boolean {
        return data == target.data
    }
}
