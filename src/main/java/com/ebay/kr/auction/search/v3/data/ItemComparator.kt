/*
 * Both checks compare with ==. Since no equals is declared, they match only the identical
 * instance.
 */
package com.ebay.kr.auction.search.v3.data

import com.ebay.kr.mage.arch.list.DiffItem

class ItemComparator : SearchResultItemMarker, DiffItem<ItemComparator> {

    override fun isItemsSame(other: ItemComparator): Boolean {
        return this == other as ItemComparator?
    }

    override fun isContentsSame(other: ItemComparator): Boolean {
        return this == other as ItemComparator?
    }
}
