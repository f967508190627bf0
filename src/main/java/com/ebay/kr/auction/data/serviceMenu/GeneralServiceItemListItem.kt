/*
 * Wraps one AuctionServiceGroupItemM as a list row for the general services section.
 */
package com.ebay.kr.auction.data.serviceMenu

import com.ebay.kr.mage.arch.list.DiffItem

data class GeneralServiceItemListItem(val data: AuctionServiceGroupItemM) : DiffItem<GeneralServiceItemListItem> {
    /**
     * Both checks compare the wrapped item with equals, so they always agree with each other.
     */
    override fun isItemsSame(target: GeneralServiceItemListItem): Boolean {
        return data == target.data
    }

    override fun isContentsSame(target: GeneralServiceItemListItem): Boolean {
        return data == target.data
    }
}
