/*
 * Diffable list row carrying no data.
 */
package com.ebay.kr.auction.main.home.data

import com.ebay.kr.mage.arch.list.DiffItem

class HomeEmptyListItem : DiffItem<HomeEmptyListItem> {

    override fun isContentsSame(data: HomeEmptyListItem) = false
    /**
     * Not a data class, so only the same instance matches.
     */
    override fun isItemsSame(data: HomeEmptyListItem) = this == data
}
