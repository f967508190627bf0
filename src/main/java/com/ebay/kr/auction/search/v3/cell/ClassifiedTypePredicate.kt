package com.ebay.kr.auction.search.v3.cell

import com.ebay.kr.auction.search.v3.data.SearchResultData
import com.ebay.kr.mage.arch.list.DiffItem

/**
 * Returns whether the item is an item card.
 */
class ClassifiedTypePredicate : Function1<Any?, Boolean> {

    /**
     * A null value gives false. A non-null value that is not a DiffItem throws ClassCastException.
     */
    override fun invoke(p1: Any?): Boolean {
        val data = p1 as DiffItem<*>?
        return data is SearchResultData.ItemCard
    }
}
