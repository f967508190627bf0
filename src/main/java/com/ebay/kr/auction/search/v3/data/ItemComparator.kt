package com.ebay.kr.auction.search.v3.data

import com.ebay.kr.mage.arch.list.DiffItem

/**
 * Not a data class and has no fields, so equality is reference identity.
 */
class ItemComparator : SearchResultItemMarker, DiffItem {

    override fun isItemsSame(other: Any?): Boolean {
        // Only the same instance matches, and a non-null object of another type throws on the
        // cast.
        return this == other as ItemComparator?
    }

    override fun isContentsSame(other: Any?): Boolean {
        return this == other as ItemComparator?
    }
}
