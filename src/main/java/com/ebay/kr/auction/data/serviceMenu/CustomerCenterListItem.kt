/*
 * Wraps one AuctionServiceCustomerCenterM as a list row for the customer center section.
 */
package com.ebay.kr.auction.data.serviceMenu

import com.ebay.kr.mage.arch.list.DiffItem

data class CustomerCenterListItem(val data: AuctionServiceCustomerCenterM) : DiffItem<CustomerCenterListItem> {
    /**
     * Both checks compare the wrapped model with equals, so they always agree with each other.
     */
    override fun isItemsSame(target: CustomerCenterListItem): Boolean {
        return data == target.data
    }

    override fun isContentsSame(target: CustomerCenterListItem): Boolean {
        return data == target.data
    }
}
