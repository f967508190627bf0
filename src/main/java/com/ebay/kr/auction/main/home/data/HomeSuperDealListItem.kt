/*
 * Wraps one banner as a diffable list row.
 */
package com.ebay.kr.auction.main.home.data

import ad.model.Banner
import com.ebay.kr.mage.arch.list.DiffItem

data class HomeSuperDealListItem (
    val banner: Banner
) : DiffItem<Any> {
    override fun isItemsSame(o: Any): Boolean {
        return this == o as HomeSuperDealListItem
    }

    /**
     * Returns false for every HomeSuperDealListItem; any other type makes the cast throw.
     */
    override fun isContentsSame(o: Any): Boolean {
        o as HomeSuperDealListItem
        return false
    }
}
